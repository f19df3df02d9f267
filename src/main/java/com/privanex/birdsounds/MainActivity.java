/*
 * Runs a portrait sound board on AndEngine: a 4-by-6 grid of animated bird buttons on a fixed
 * 480x800 camera, a menu overlay over that grid, a continue scene, and ad and analytics providers
 * around them. The engine calls onCreateEngineOptions, onCreateResources (logo only),
 * onCreateScene (GameSceneLoader) and onPopulateScene in turn. onPopulateScene reads the stored
 * consentMode and schedules StartupTimerCallback; loadResources and the static createGameScene
 * then build the remaining textures, sounds and sprites. The String currentScene is the shared
 * state that onBackPressed, onResume, setMenuVisible, switchScene and the dialogs read and set to
 * drive navigation, touch areas and master volume. consentMode, from 0 to 3, decides which AdMob
 * requests are built and whether the Unity and AppBrain paths run.
 */
package com.privanex.birdsounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.i_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.d_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * As a BaseGameActivity subclass it gets its engine callbacks in a fixed order. Most fields are
 * package-private because the helper classes built with this activity read and write them
 * directly.
 */
public class MainActivity extends BaseGameActivity {
	
	/**
	 * Logical camera size; most layout in createGameScene is derived from these, e.g. a grid
	 * button side of 480 / 4 = 120.
	 */
	static int screenWidth = 480;
	static int screenHeight = 800;

	Camera camera;
	Scene gameScene;
	com.google.android.gms.ads.i interstitialAd;
	com.google.android.gms.ads.g bannerAd;
	private SharedPreferences preferences;
	String packageName="com.example.illusion";
	com.google.firebase.remoteconfig.a remoteConfig;
	AppPromoHelper promoHelper;
	private com.appbrain.aa appBrainAd;
	ShowAdPlacementContent unityAdPlacement;
	FirebaseAnalytics analytics;
	View placeholderView;
	View unityBannerView;
	com.appbrain.AppBrainBanner uiAd;
	FrameLayout rootLayout;
	private EngineOptions engineOptions;
	/**
	 * The 24 grid buttons, each created, positioned, tiled and registered in createGameScene.
	 */
	AnimatedSprite birdButton1,birdButton2,birdButton3,birdButton4,birdButton5,birdButton6,birdButton7,birdButton8,birdButton9,birdButton10,birdButton11,birdButton12,birdButton13,birdButton14,
			birdButton15,birdButton16,birdButton17,birdButton18,birdButton19,birdButton20,birdButton21,birdButton22,birdButton23,birdButton24;

	private BuildableBitmapTextureAtlas textureAtlas;
	private ITextureRegion animatedButtonRegion;
	ITiledTextureRegion tiledButtonRegion;
	public ITextureRegion region14,region15,
	logoRegion,backgroundRegion,playRegion,optionRegion,region11,region16,region17;
	ITextureRegion moreAppsRegion,exitRegion,moreGamesRegion,facebookRegion,vkRegion,rateAppRegion,
	shareRegion,closeDialogRegion, bottomBarRegion, moreGamesLabelRegion, delayedActionRegion;
	
	VertexBufferObjectManager vertexBufferObjectManager;
	
	private GameSceneLoader gameSceneLoader;
	InGameLoadingScene inGameScene;
	MenuScene continueScene;
	private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * soundEffectN is loaded from mfx/N.ogg in loadResources; any of them can stay null if loading
	 * stopped early.
	 */
	Sound soundEffect1,soundEffect2,soundEffect3,soundEffect4,
	soundEffect5,soundEffect6,soundEffect7,soundEffect8,
	soundEffect9,soundEffect10,soundEffect11,soundEffect12,
	soundEffect13,soundEffect14,soundEffect15,soundEffect16,
	soundEffect17,soundEffect18,soundEffect19,soundEffect20,
	soundEffect21,soundEffect22,soundEffect23,soundEffect24;

	Sprite backgroundSprite, emptyTouchSprite, closeDialogButton, moreAppsButton, facebookButton, vkButton, rateAppButton,
	moreGamesGrid, delayedActionButton, shareButton, bottomBarSprite, moreGamesLabel;
	/**
	 * Raw list that createGameScene fills with the 24 bird buttons; setMenuVisible iterates it
	 * with an unchecked cast, so only AnimatedSprite items may be added.
	 */
	protected ArrayList levelSprites = new ArrayList<>();
	protected ArrayList loadedScenes = new ArrayList<>();
	
	/**
	 * Name of the active scene or overlay, compared with equals against the name strings below. A
	 * new scene needs its own name and a branch in onBackPressed if Back should act on it; the
	 * starting value loadingScene makes Back do nothing.
	 */
	String currentScene = "loadingScene";
	private String startSceneName = "startScene", gameSceneName = "gameScene", optionsSceneName = "optionsScene", mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene", resultSceneName = "resultScene",loadingSceneName = "loadingScene",promoSceneName = "promoScene";
	private String alertDialogSceneName = "alertDialogScene";
	
	private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	
	BaseGameActivity activityRef;
	
	private String soundFolderName = "bird_sounds"; 

	MainMenuScene mainMenuScene;
	d_2 bannerRequest, interstitialRequest;
	
	int adCounter = 0;
	
	/**
	 * Incremented by maybeShowAd and maybeShowAdWhenOnline before their test; starting from 2, the
	 * first call already makes it 3 and passes launchCount > 2.
	 */
	int launchCount = 2;
	private String loadingInGameSceneName = "loadingInGameScene";
	
	/**
	 * Epoch milliseconds of the last ad; the starting 0 makes the first elapsed value huge.
	 * Nothing in this class updates it; the time now is handed to SceneLoadThread and
	 * AdDelayThread.
	 */
	long lastAdTime = 0L;
	/**
	 * Minimum gap between ads: a call 10000 ms after the last one has elapsed < 15000 and falls
	 * back to resumeGameScene.
	 */
	long adIntervalMillis = 15000L;
	private String homeAdsSceneName = "homeAdsScene";
	/**
	 * True between onPause and onResume.
	 */
	private boolean paused = false;
	
	boolean adShowing = false;

	int alertShownCount = 0;
	boolean feedbackShown = false;
	
	IEaseFunction easeFunction = EaseCubicOut.getInstance();
	private String continueSceneName = "continueScene";

	Random random = new Random();
	/**
	 * Stored ad consent level, default 0 when nothing is saved. 0 builds no AdMob request, 1 sends
	 * only the rating extra, 2 adds npa=1, and 3 adds npa=1 plus the under-age tag. Unity
	 * initialises only for 1 and 2, and the Unity video and AppBrain paths run only below 3.
	 */
	int consentMode = 0;
	boolean interstitialLoaded = false, bannerLoaded = false;
	
	private String unityGameId = "YOUR_UNITY_GAME_ID";
	
	/**
	 * unityInitialized is set before UnityMonetization.initialize is called, so it stays true even
	 * if that call throws. bannerPending records that setupUnityBanners was asked for a banner
	 * before unityBannersEnabled was true.
	 */
	boolean unityBannersEnabled = false, bannerPending = false, unityInitialized = false;
	boolean appBrainEnabled = false;

	/**
	 * Sent as max_ad_content_rating by both AdMob request builders.
	 */
	String maxRating = "G";
    private static final String KEY_CONSENT_MODE = "consentMode";
    private static final String KEY_CONSENT_RESULT = "consentResult";
    private static final String KEY_maxRating = "max_ad_content_rating";

	/**
	 * When true, Back on the main menu shows the ready exit scene instead of leaving, and
	 * createGameScene preloads mainMenuScene.
	 */
	boolean exitAdEnabled = false;
	
	private boolean debugBuild = false;
	boolean childBannerEnabled =true;
	/**
	 * createGameScene starts promoHelper only if this is already true when it runs.
	 */
	boolean startupDone = false;

	/**
	 * Ignores value: always sets interstitialLoaded to true and returns true.
	 */
	static boolean setInterstitialLoaded(MainActivity activity, boolean value) {
		activity.interstitialLoaded = true;
		return true;
	}

	/**
	 * Ignores value: always sets exitAdEnabled to true and returns true.
	 */
	static boolean setExitAdEnabled(MainActivity activity, boolean value) {
		activity.exitAdEnabled = true;
		return true;
	}

	/**
	 * Ignores value: always sets childBannerEnabled to false and returns false.
	 */
	static boolean setChildBannerEnabled(MainActivity activity, boolean value) {
		activity.childBannerEnabled = false;
		return false;
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		activityRef = this;
		
		// The camera keeps 480x800 on every device; only the render surface adapts to the display.
		this.camera = new Camera(0, 0, screenWidth, screenHeight);
		
		ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		RatioResolutionPolicy resolutionPolicy;

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// The policy gets the display's own aspect ratio, so the surface fills the screen and the
		// 480x800 view is scaled to fit. On a 1080x1920 display the ratio is 0.5625 against the
		// camera's 0.6, so content is squeezed slightly in width.
		float ratio = (float)dm.widthPixels/(float)dm.heightPixels;
		resolutionPolicy = new RatioResolutionPolicy(ratio);

		engineOptions = new EngineOptions(true, screenOrientation, resolutionPolicy, this.camera);   
		
        // AndEngine creates the music and sound managers only when these flags are set, and the
        // master-volume calls and SoundFactory in this class rely on both.
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
		
		return engineOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The render view goes into the rlp frame first, so views added later, such as the banner
		// in loadBannerAd, are drawn on top of the game.
		rootLayout = findViewById(R.id.rlp);

		rootLayout.addView(mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
		// Both ad objects are created here, but a request is built only if consentMode is above 0.
		// The field still holds its default until onPopulateScene reads preferences, so the
		// request builders must run later for a request to exist.
		loadBannerAd();
		loadInterstitialAd();

		// getApplication is cast to MyApplication, so the application class must be that type or
		// this line throws.
		MyApplication application = (MyApplication) getApplication();
		application.getTracker(TrackerName.APP_TRACKER); 
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		
		// Paired with the matching call on the same analytics object in onStop; keep the two in
		// step.
		com.google.android.gms.analytics.c.a(this).a(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		com.google.android.gms.analytics.c.a(this).c(this);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Cached for every sprite and button built in createGameScene.
		vertexBufferObjectManager = getVertexBufferObjectManager();
 		try {
 			// Only the logo texture is loaded here, before any scene exists; all other textures
 			// wait for loadResources.
 			ITexture logoTexture = new BitmapTexture(this.getTextureManager(), new LogoTextureOpener(this));
 			logoTexture.load();
			logoRegion = TextureRegionFactory.extractFromTexture(logoTexture);
			
		} catch (IOException e) {
			Debug.e(e);
		}

 			// Reached even after an IOException, so the engine carries on with logoRegion left
 			// null.
 			pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
		
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		
			// GameSceneLoader is the first scene the engine shows; the bird grid scene is built
			// later by createGameScene.
			gameSceneLoader = new GameSceneLoader(this);
			pOnCreateSceneCallback.onCreateSceneFinished(gameSceneLoader);
	}
	
	@Override
	public void onPopulateScene(Scene pScene,IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {		
		float delay;
		preferences = getPreferences(MODE_PRIVATE);
		// Reads consentMode from the activity's private preferences, 0 when nothing is stored.
		consentMode = preferences.getInt(KEY_CONSENT_MODE, 0);
		// StartupThread runs in parallel with the timer registered below.
		new StartupThread(this).start();
		// With no stored consent the timer fires after 1 second and nothing is loaded yet; with a
		// stored value the loader starts at once and the timer waits 3 seconds.
		if (consentMode == 0) {
		    delay = 1f;
		} else {
			gameSceneLoader.load();
		    delay = 3f;
		}
		// A TimerHandler built this way does not reset, so StartupTimerCallback runs once after
		// the chosen delay.
		mEngine.registerUpdateHandler(new TimerHandler(delay, new StartupTimerCallback(this)));
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Loads the button atlas, the 19 single-image textures and the 24 sounds; createGameScene
	 * takes its regions from here, so this must finish first.
	 */
	public final void loadResources() {
		// A 1024x1024 atlas with default options holds the animated button image.
		this.textureAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		this.animatedButtonRegion = 
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.textureAtlas, this.getAssets(), "gfx/animatedbutton2.png");
		// A builder failure skips load and leaves tiledButtonRegion null, and every bird button in
		// createGameScene uses that region.
		try {
			// The builder arguments (0, 1, 0) leave no atlas border, 1 pixel between packed
			// sources and no padding.
			this.textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.textureAtlas.load();
			// 8 columns x 8 rows of button tiles
			this.tiledButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.textureAtlas, this.getAssets(), "gfx/animatedbutton2.png", 8, 8);
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
		ITexture backgroundTexture, exitTexture, moreTexture, facebookTexture, vkTexture, rateAppTexture, playTexture, optionTexture, moreGamesTexture,
		shareTexture, closeDialogTexture, region11Texture, bottomBarTexture, moreGamesLabelTexture, region14Texture, region15Texture, region16Texture, region17Texture, delayedActionTexture;

		// A single try covers every texture here, and regions are extracted only after all of them
		// load. An IOException from any constructor or load call therefore leaves every region in
		// this block null.
		try {
			
			backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundTextureOpener(this));
			exitTexture = new BitmapTexture(this.getTextureManager(), new ExitTextureOpener(this));
			moreTexture = new BitmapTexture(this.getTextureManager(), new MoreTextureOpener(this));
			facebookTexture = new BitmapTexture(this.getTextureManager(), new FbLogoStreamOpener(this));
			vkTexture = new BitmapTexture(this.getTextureManager(), new VkLogoStreamOpener(this));
			rateAppTexture = new BitmapTexture(this.getTextureManager(), new RateImageStreamOpener(this));
			
			playTexture = new BitmapTexture(this.getTextureManager(), new PlayTextureOpener(this));
			optionTexture = new BitmapTexture(this.getTextureManager(), new OptionTextureOpener(this));
			moreGamesTexture = new BitmapTexture(this.getTextureManager(), new MoreGamesTextureOpener(this));
			shareTexture = new BitmapTexture(this.getTextureManager(), new ShareTextureOpener(this));
			closeDialogTexture = new BitmapTexture(this.getTextureManager(), new YesImageStreamOpener(this));
			region11Texture = new BitmapTexture(this.getTextureManager(), new Region11TextureOpener(this));
			bottomBarTexture = new BitmapTexture(this.getTextureManager(), new BottomBarTextureOpener(this));
			moreGamesLabelTexture = new BitmapTexture(this.getTextureManager(), new MoreGamesLabelTextureOpener(this));
			region14Texture = new BitmapTexture(this.getTextureManager(), new Region14TextureOpener(this));
			region15Texture = new BitmapTexture(this.getTextureManager(), new Region15TextureOpener(this));
			region16Texture = new BitmapTexture(this.getTextureManager(), new Region16TextureOpener(this));
			region17Texture = new BitmapTexture(this.getTextureManager(), new Region17TextureOpener(this));
			delayedActionTexture = new BitmapTexture(this.getTextureManager(), new DelayedActionTextureOpener(this));
						
			// All textures are loaded before any region is taken; each region spans its texture's
			// full size.
			backgroundTexture.load();
			exitTexture.load();
			moreTexture.load();
			facebookTexture.load();
			vkTexture.load();
			rateAppTexture.load();
			
			playTexture.load();
			optionTexture.load();
			moreGamesTexture.load();
			shareTexture.load();
			closeDialogTexture.load();
			region11Texture.load();
			bottomBarTexture.load();
			moreGamesLabelTexture.load();
			region14Texture.load();
			region15Texture.load();
			region16Texture.load();
			region17Texture.load();
			
			delayedActionTexture.load();
			
			backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
			moreAppsRegion = TextureRegionFactory.extractFromTexture(moreTexture);
			exitRegion = TextureRegionFactory.extractFromTexture(exitTexture);
			facebookRegion = TextureRegionFactory.extractFromTexture(facebookTexture);
			vkRegion = TextureRegionFactory.extractFromTexture(vkTexture);
			rateAppRegion = TextureRegionFactory.extractFromTexture(rateAppTexture);
			
			playRegion = TextureRegionFactory.extractFromTexture(playTexture);
			optionRegion = TextureRegionFactory.extractFromTexture(optionTexture);
			moreGamesRegion = TextureRegionFactory.extractFromTexture(moreGamesTexture);
			shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
			closeDialogRegion = TextureRegionFactory.extractFromTexture(closeDialogTexture);
			region11 = TextureRegionFactory.extractFromTexture(region11Texture);
			bottomBarRegion = TextureRegionFactory.extractFromTexture(bottomBarTexture);
			moreGamesLabelRegion = TextureRegionFactory.extractFromTexture(moreGamesLabelTexture);
			region14 = TextureRegionFactory.extractFromTexture(region14Texture);
			region15 = TextureRegionFactory.extractFromTexture(region15Texture);
			region16 = TextureRegionFactory.extractFromTexture(region16Texture);
			region17 = TextureRegionFactory.extractFromTexture(region17Texture);

			delayedActionRegion = TextureRegionFactory.extractFromTexture(delayedActionTexture);
		} catch (IOException e) {
			Debug.e(e);
		}

		
		// Sounds load in order from 1 to 24. The first failure stops the rest, so later fields
		// stay null; exceptions other than IOException are swallowed without any trace.
		try {
			soundEffect1 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/1.ogg");
			soundEffect2 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/2.ogg");
			soundEffect3 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/3.ogg");
			soundEffect4 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/4.ogg");
			soundEffect5 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/5.ogg");
			soundEffect6 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/6.ogg");
			soundEffect7 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/7.ogg");
			soundEffect8 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/8.ogg");
			soundEffect9 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/9.ogg");
			soundEffect10 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/10.ogg");
			soundEffect11 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/11.ogg");
			soundEffect12 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/12.ogg");
			soundEffect13 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/13.ogg");
			soundEffect14 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/14.ogg");
			soundEffect15 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/15.ogg");
			soundEffect16 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/16.ogg");
			soundEffect17 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/17.ogg");
			soundEffect18 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/18.ogg");
			soundEffect19 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/19.ogg");
			soundEffect20 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/20.ogg");
			soundEffect21 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/21.ogg");
			soundEffect22 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/22.ogg");
			soundEffect23 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/23.ogg");
			soundEffect24 = SoundFactory.createSoundFromAsset(getSoundManager(),getApplicationContext(),"mfx/24.ogg");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
		}
	}

	/**
	 * true shows the continue scene and mutes music and sound; false returns to the game scene at
	 * full volume. onBackPressed uses it as a toggle, and nothing happens while mEngine is null.
	 */
	public final void switchScene(boolean isContinuePossible) {
		if (mEngine != null) {
	    if (isContinuePossible == true) { 
	    	currentScene = continueSceneName;
	    mEngine.setScene(continueScene);
	    		try {
				// activityRef is this activity, so this is the same engine; the catch keeps a
				// volume error from undoing the scene change above.
				if (activityRef != null && activityRef.getEngine() != null) {
	    			activityRef.getEngine().getMusicManager().setMasterVolume(0f);
					activityRef.getEngine().getSoundManager().setMasterVolume(0f);
				}
				} catch(Exception e) {
					logDebug("ERROR!!!");	
				}
	    	}
	    else {
	    	currentScene = gameSceneName;
	    	mEngine.setScene(gameScene);
	    	try {
				if (activityRef != null && activityRef.getEngine() != null) {
	    			activityRef.getEngine().getMusicManager().setMasterVolume(1f);
					activityRef.getEngine().getSoundManager().setMasterVolume(1f);
				}
				} catch(Exception e) {
					logDebug("ERROR!!!");
				}
	    }
		}
	    }
	
	/**
	 * Swaps which sprites take touches. Showing the overlay registers the nine menu sprites,
	 * unregisters the bottom bar and every level button, dims them to alpha 0.1 and mutes; hiding
	 * does the reverse at alpha 1 and full volume. It also sets currentScene, which Back and
	 * onResume follow, and every sprite must already exist from createGameScene.
	 */
	public final void setMenuVisible(boolean isVisible) {
		backgroundSprite.setVisible(isVisible);
		emptyTouchSprite.setVisible(isVisible);
		closeDialogButton.setVisible(isVisible);
		moreAppsButton.setVisible(isVisible);
		facebookButton.setVisible(isVisible);
		vkButton.setVisible(isVisible);
		rateAppButton.setVisible(isVisible);
		
		moreGamesGrid.setVisible(isVisible);
		shareButton.setVisible(isVisible);
		// moreGamesLabel is only shown or hidden here, never registered for touches.
		moreGamesLabel.setVisible(isVisible);
		
		delayedActionButton.setVisible(isVisible);
		
		if (isVisible == true) {
			Log.d("MYLOG\t","VISIBLE");
		gameScene.registerTouchArea(facebookButton);
		gameScene.registerTouchArea(vkButton);
		gameScene.registerTouchArea(rateAppButton);
		gameScene.registerTouchArea(shareButton);
		gameScene.registerTouchArea(delayedActionButton);
		gameScene.registerTouchArea(emptyTouchSprite);
		gameScene.registerTouchArea(closeDialogButton);
		gameScene.registerTouchArea(moreAppsButton);
		gameScene.registerTouchArea(moreGamesGrid);
		
		// bottomBarSprite stays visible in both states; only its alpha and touch registration
		// change.
		gameScene.unregisterTouchArea(bottomBarSprite);
		currentScene = mainMenuSceneName;
		
		bottomBarSprite.setAlpha(0.1f);
		
		for (AnimatedSprite b : (ArrayList<AnimatedSprite>) levelSprites) {
			gameScene.unregisterTouchArea(b);
			b.setAlpha(0.1f);

		}
		try {
			if (activityRef != null && activityRef.getEngine() != null) {
				activityRef.getEngine().getMusicManager().setMasterVolume(0f);
				activityRef.getEngine().getSoundManager().setMasterVolume(0f);
			}
			} catch(Exception e) {
				logDebug("ERROR!!!");
			}
		} else {
			Log.d("MYLOG\t","INVISIBLE");
			gameScene.unregisterTouchArea(facebookButton);
			gameScene.unregisterTouchArea(vkButton);
			gameScene.unregisterTouchArea(rateAppButton);
			gameScene.unregisterTouchArea(shareButton);
			gameScene.unregisterTouchArea(delayedActionButton);
			gameScene.unregisterTouchArea(emptyTouchSprite);
			gameScene.unregisterTouchArea(closeDialogButton);
			gameScene.unregisterTouchArea(moreAppsButton);
			gameScene.unregisterTouchArea(moreGamesGrid);
			
			gameScene.registerTouchArea(bottomBarSprite);
			bottomBarSprite.setAlpha(1f);
			
			currentScene = gameSceneName;
			for (AnimatedSprite b : (ArrayList<AnimatedSprite>) levelSprites) {
				
				gameScene.registerTouchArea(b);
				b.setAlpha(1.0f);

			}
			try {
				if (activityRef != null && activityRef.getEngine() != null) {
					activityRef.getEngine().getMusicManager().setMasterVolume(1f);
					activityRef.getEngine().getSoundManager().setMasterVolume(1f);
				}
				} catch(Exception e) {
					logDebug("ERROR!!!");
				}
		}
	}

	@Override
	public void onBackPressed() {
		// Game and continue scenes toggle through switchScene and return before any default Back
		// handling.
		if (currentScene.equals(gameSceneName)) {
			switchScene(true);
			return;
		}
		else if (currentScene.equals(continueSceneName)) {
			switchScene(false);
			return;
		}
		
		// Only the promo scene and the main menu can reach super.onBackPressed; every other scene,
		// including the starting loadingScene, ignores Back.
		if (!currentScene.equals(promoSceneName)) {

			if (!currentScene.equals(mainMenuSceneName)) {
				return;
			}
			// With the exit ad enabled and mainMenuScene ready, Back shows the UI views and
			// dismisses the menu instead of leaving. In any other case the default Back runs.
			if (exitAdEnabled) {
				if (mainMenuScene != null && mainMenuScene.ready) {
					showUiAd();
					mainMenuScene.dismiss();
					return;
				} 
			}
		}
		super.onBackPressed();
				

	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
		try {
			// The menu overlay and the continue scene keep audio muted.
			if (activityRef != null && activityRef.getEngine() != null && !currentScene.equals(continueSceneName)
					&& (backgroundSprite == null || !backgroundSprite.isVisible())) {
				activityRef.getEngine().getMusicManager().setMasterVolume(1f);
				activityRef.getEngine().getSoundManager().setMasterVolume(1f);
			}
			} catch(Exception e) {
				logDebug("ERROR!!!");
			}
	}

	@Override
	public void onPause() {
	// Audio is muted on pause and restored in onResume unless the menu overlay or the continue
	// scene is shown; the paused flag also blocks
	// showInterstitialAd.
	super.onPause();
	paused = true;
	try {
		if (activityRef != null && activityRef.getEngine() != null) {
			activityRef.getEngine().getMusicManager().setMasterVolume(0f);
			activityRef.getEngine().getSoundManager().setMasterVolume(0f);
		}
		} catch(Exception e) {
			logDebug("ERROR!!!");
		}
	}
	
	
	/**
	 * Tries one source per call in fixed order: the AdMob interstitial when its a() check passes,
	 * then the Unity video placement, then a ready mainMenuScene, then AppBrain; the first match
	 * ends the chain. Any exception is swallowed, so a failing provider shows nothing rather than
	 * falling through to the next one.
	 */
	public final void showInterstitialAd() {
		try
		{
			if (paused) return;
			if (interstitialAd != null && interstitialAd.a()) {
			
				interstitialAd.b();
				// adShowing is cleared right after the AdMob path, whatever that ad later does.
				adShowing = false;
			} else if (UnityMonetization.getPlacementContent("video") != null
					&& UnityMonetization.isReady("video")
					&& unityAdPlacement != null && consentMode < 3) {
				if (UnityMonetization.isReady("video")
						&& unityAdPlacement.getType().equalsIgnoreCase("SHOW_AD")) {

					unityAdPlacement.show(this, new UnityShowAdListener(this));

				}
			} else if(mainMenuScene != null && mainMenuScene.ready) {
				mainMenuScene.show();

			} 
			else {
				// AppBrain needs appBrainAd and consentMode below 3. The mainMenuScene load sits
				// inside this branch, so with consent 3 or no appBrainAd nothing starts it from
				// here.
				if (appBrainAd != null && consentMode < 3) {
					appBrainAd.b(this);

				if(mainMenuScene != null 
				&& !mainMenuScene.ready 
				&& !mainMenuScene.isLoading()) {
					mainMenuScene.load();
				}	
				}
			}
		} catch (Exception e){
		}
		
		

	}
	
	/**
	 * Each call replaces interstitialAd with a new object and passes it interstitialAdUnitId. It
	 * builds a request only for consentMode above 0, and attaches AdMobAdListener last.
	 */
	public final void loadInterstitialAd() {
		interstitialAd = new com.google.android.gms.ads.i(this);
		interstitialAd.a(interstitialAdUnitId);
	
		if (consentMode > 0) {
			buildInterstitialRequest();
		}
		interstitialAd.a(new AdMobAdListener(this));
	}

	/**
	 * The extras grow with consentMode: 1 sends max_ad_content_rating only, 2 adds npa=1, and 3
	 * adds npa=1 and tag_for_under_age_of_consent=true. For any other value no new request is
	 * built and the previous interstitialRequest, null at first, is used.
	 */
	public final void buildInterstitialRequest() {
		Bundle extras = new Bundle();
		extras.putString(KEY_maxRating, maxRating);
		if (consentMode == 1)
			interstitialRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();
		else if (consentMode == 2) {
			extras.putString("npa", "1");
			interstitialRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();
		}
		else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			interstitialRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();

		}
		// The request reaches interstitialAd only when both exist.
		if (interstitialAd != null && interstitialRequest != null)
			interstitialAd.a(interstitialRequest);
	}

	/**
	 * Starts SceneLoadThread with the current time once launchCount exceeds 2 and at least
	 * adIntervalMillis have passed since lastAdTime; otherwise it returns straight to the game
	 * scene. Example: with lastAdTime 0 the first call gives launchCount 3 and a huge elapsed
	 * value, so the thread starts.
	 */
	final void maybeShowAd() {
		long now = System.currentTimeMillis();
		long elapsed = now - lastAdTime;
		launchCount++;
		if(launchCount > 2 &&  elapsed >= adIntervalMillis) {
			new SceneLoadThread(this, now)
			.start();
		} else {
			resumeGameScene();	
		}
	}
	
	/**
	 * Same gate as maybeShowAd plus isNetworkAvailable, using AdDelayThread; launchCount still
	 * increments when the offline check fails.
	 */
	final void maybeShowAdWhenOnline() {
		long now = System.currentTimeMillis();
		long elapsed = now - lastAdTime;
		launchCount++;
		if(launchCount > 2 &&  elapsed >= adIntervalMillis && isNetworkAvailable()) {
			new AdDelayThread(this,now)
			.start();
		} else {
			resumeGameScene();	
		}
	}
	
	/**
	 * SDK level 10 is Gingerbread MR1. On older systems, or after any exception, appBrainAd stays
	 * null and showInterstitialAd skips AppBrain; consentMode is not checked here.
	 */
	public final void initAppBrain() {
		try {
		if (Build.VERSION.SDK_INT >= 10) {
		i_2.a(this);
		appBrainAd = com.appbrain.aa.a();
		appBrainAd.a(new AppBrainAdListener(this));
		}
		} catch (Exception e) {
			
		}
    }
	
	/**
	 * Runs only for consentMode 1 or 2, so with 0 or 3 unityInitialized stays false; the last
	 * argument turns Unity test mode off.
	 */
	public final void initUnityMonetization() {
		try {
			if (consentMode > 0 && consentMode < 3) {
			unityInitialized = true;
			UnityMonetization.initialize(this, unityGameId, new UnityMonetizationListener(this), false);

			}
		} catch(Exception e) {
			logDebug(" Init exception " + e.toString());
		}
	}
	
	/**
	 * Unlike switchScene(false), this leaves master volume as it is.
	 */
	public final void resumeGameScene() {
		if (mEngine != null) {
			mEngine.setScene(gameScene);
			currentScene = gameSceneName;
		}
	}
	
	/**
	 * Keys must match loadPreferences exactly, including the spelling alertShowen; commit writes
	 * synchronously on the calling thread.
	 */
	final void savePreferences() {
		preferences = getPreferences(MODE_PRIVATE);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("alertShowen", alertShownCount);
		editor.putBoolean("feedbackShown", feedbackShown);

		editor.putInt(KEY_CONSENT_MODE, consentMode);
		editor.commit(); 
	}
	
	/**
	 * Defaults are 0, false and 0 when nothing has been saved.
	 */
	final void loadPreferences() {
		preferences = getPreferences(MODE_PRIVATE); 
		alertShownCount = preferences.getInt("alertShowen", 0);
		feedbackShown = preferences.getBoolean("feedbackShown", false);
		
		consentMode = preferences.getInt(KEY_CONSENT_MODE, 0);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy so the latest counters and consentMode are kept for the next
		// launch.
		savePreferences();
	}
	
	/**
	 * A connecting network counts as available; with no active network the result is false.
	 */
	public final boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo ni = cm.getActiveNetworkInfo();
	    return ni != null && ni.isConnectedOrConnecting();
	}
	
	/**
	 * View changes are posted to the UI thread, so engine and worker threads can call this; any
	 * error is dropped.
	 */
	public final void showUiAd() {
		try {
			runOnUiThread(new ShowViewsRunnable(this));
		} catch (Exception e) {}
	}
	
	/**
	 * Counterpart of showUiAd, posting HideViewsRunnable the same way.
	 */
	public final void dismissUiAd() {
		try {
			runOnUiThread(new HideViewsRunnable(this));
		} catch (Exception e) {}
	}
	/**
	 * Creates the AdMob banner hidden, passes it bannerAdUnitId and a size, and builds its request
	 * only for consentMode above 0. It then attaches InterstitialAdListener and adds the banner at
	 * the top centre of rootLayout, above the render view; any exception leaves it silently
	 * unattached.
	 */
	public final void loadBannerAd() {
		try {
			loadedScenes.add(mainMenuSceneName);
			bannerAd = new com.google.android.gms.ads.g(this);
			bannerAd.a(bannerAdUnitId);
			bannerAd.setVisibility(View.INVISIBLE);
			bannerAd.a(com.google.android.gms.ads.f.g);
			if (consentMode > 0) {
			buildBannerRequest();
		}

			bannerAd.a(new InterstitialAdListener(this));

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);

			rootLayout.addView(bannerAd, layoutParams);
			 
		} catch(Exception e) {
		}
	}

	/**
	 * Same consent steps as buildInterstitialRequest, with the same rule that other consentMode
	 * values build no new request; keep the two builders in step.
	 */
	public final void buildBannerRequest() {
		Bundle extras = new Bundle();
		extras.putString(KEY_maxRating, maxRating);
		if (consentMode == 1)
			bannerRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();
		else if (consentMode == 2) {
			extras.putString("npa", "1");
			bannerRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();
		}
		else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			bannerRequest = new com.google.android.gms.ads.e().a(AdMobAdapter.class, extras).a();

		}
		
		if (bannerAd != null && bannerRequest != null) {
			bannerAd.a(bannerRequest);
		}
		
	}

	/**
	 * Three states. Not enabled and not initialised: mark the banner pending and initialise Unity.
	 * Not enabled but initialised: only mark it pending. Enabled: clear pending, set the listener
	 * and the top-centre position, and load the banner only for consentMode 1 or 2.
	 */
	public final void setupUnityBanners() {
		if (!unityBannersEnabled
				&& !unityInitialized) {
			bannerPending = true;
			initUnityMonetization();
		
		}
		else if (!unityBannersEnabled
				&& unityInitialized) {
			bannerPending = true;
		} else if (unityBannersEnabled){
		
			try {
			bannerPending = false;
	        UnityBanners.setBannerListener(new UnityBannerListener(this));
	        UnityBanners.setBannerPosition(BannerPosition.TOP_CENTER);
	        if (consentMode > 0 && consentMode < 3) {

	        UnityBanners.loadBanner(this, "banner");
			}
			} catch (Exception e) {
				
			}
		}
    }
	
	/**
	 * Sends the event twice, each send in its own try so one failing does not stop the other. For
	 * Firebase, action and label are lower-cased with spaces turned into underscores, so Play
	 * Sound becomes play_sound; the app tracker gets them unchanged under &ea and &el, with a
	 * fixed category under &ec.
	 */
	public final void logAnalyticsEvent(String action, String label ) {
		try {
			
			Bundle parameters = new Bundle();
			
			parameters.putString("content_type", "");
			// A null label throws here and skips the Firebase event, but the tracker event below
			// still runs.
			parameters.putString("value", label.replace(" ", "_").toLowerCase());

			if (analytics != null) {
				analytics.a(action.replace(" ", "_").toLowerCase(), parameters);
			}
		} catch (Exception e) {
			
		}
		
		try {
		MyApplication application = (MyApplication) getApplication();
		com.google.android.gms.analytics.l mTracker = application.getTracker(
		TrackerName.APP_TRACKER); 
	    com.google.android.gms.analytics.g event = new com.google.android.gms.analytics.g();
		event.a("&ec", "Bird sounds");
		event.a("&ea", action);
		event.a("&el", label);
		mTracker.a(event.a());
		} catch (Exception e) {

			
		}
    }
    

	/**
	 * Every debug line uses the MYLOG tag.
	 */
	public static void logDebug(String msg) {
	Log.d("MYLOG",msg);
	}
	
	/**
     * Converts a hex string (e.g. "ff") into a color component between 0 and 1.
     */
    public static float parseHexComponent(String hex) {
        // Example: 80 gives 128 / 255, about 0.502. Only two hex digits stay within 0 to 1 (1ff
        // gives about 2.0), and input that is not hex throws NumberFormatException.
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    /**
     * Needs inGameScene from createGameScene and a live mEngine. It shows the prepared loading
     * scene at once, then after 0.2 seconds SoundLoaderTimerCallback gets levelId.
     */
    public final void startLevel(int levelId) {
			inGameScene.prepare();
			currentScene = loadingInGameSceneName;
            mEngine.setScene(inGameScene);
        TimerHandler loadGameHandler = new TimerHandler(0.2f, new SoundLoaderTimerCallback(this,levelId));	

        mEngine.registerUpdateHandler(loadGameHandler);
        
	}
	
	@Override
	public synchronized void onResumeGame() {
		// Skips the engine resume while mEngine is still null.
		if (mEngine != null) 
		super.onResumeGame();
		
	}
	
	/**
	 * Builds a scrolling consent dialog: description, current ad status, a withdraw or give
	 * consent link depending on consentMode, then privacy policy and EULA links.
	 * ConsentDialogHolder carries the activity and the dialog to every click listener.
	 */
	public final void showConsentDialog() {
	ConsentDialogHolder dialogHolder = new ConsentDialogHolder(this);
	// The builder gets the activity itself, since a dialog window needs an activity context; the
	// scroll container uses the application context.
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogHolder.activity.activityRef);
	alertDialogBuilder.setTitle(R.string.information);

	ScrollView scrollView = new ScrollView(dialogHolder.activity.getApplicationContext());
	LinearLayout linearLayout = new LinearLayout(dialogHolder.activity.getApplicationContext());
	linearLayout.setOrientation(LinearLayout.VERTICAL);
	scrollView.addView(linearLayout);
	
	TextView tv = new TextView(dialogHolder.activity.activityRef);
	tv.setText(R.string.description);
	linearLayout.addView(tv);
	TextView tv2 = new TextView(dialogHolder.activity.activityRef);
	// Only consentMode 1 reads personalized; every other value, including 0 and 3, shows
	// non-personalized.
	if (dialogHolder.activity.consentMode == 1)
		tv2.setText("\n" + dialogHolder.activity.getResources().getString(R.string.ads_status) + ": " + dialogHolder.activity.getResources().getString(R.string.personalized));
	else
		tv2.setText("\n" + dialogHolder.activity.getResources().getString(R.string.ads_status) + ": " + dialogHolder.activity.getResources().getString(R.string.non_personalized));
	linearLayout.addView(tv2);
	

	TextView tv4 = new TextView(dialogHolder.activity.activityRef); 
	SpannableString underlinedText = new SpannableString("\nWithdraw Consent");  
	underlinedText.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
	tv4.setText(underlinedText);
	
	tv4.setOnClickListener(new WithdrawConsentClickListener(dialogHolder));

	// The withdraw link appears only for 1 and the give link only for 2, so with 0 or 3 neither is
	// shown.
	if (dialogHolder.activity.consentMode == 1) {
		
		linearLayout.addView(tv4);
	}
	TextView tv5 = new TextView(dialogHolder.activity.activityRef); 
	SpannableString underlinedText2 = new SpannableString("\nGive Consent");  
	underlinedText2.setSpan(new UnderlineSpan(), 0, underlinedText2.length(), 0);
	tv5.setText(underlinedText2);
	
	tv5.setOnClickListener(new GiveConsentClickListener(dialogHolder));

	if (dialogHolder.activity.consentMode == 2) {
		
		linearLayout.addView(tv5);
	}
	
	TextView tv3 = new TextView(dialogHolder.activity.activityRef); 
	SpannableString underlinedText3 = new SpannableString("\nPrivacy Policy");  
	underlinedText3.setSpan(new UnderlineSpan(), 0, underlinedText3.length(), 0);
	tv3.setText(underlinedText3);
	tv3.setOnClickListener(new PrivacyPolicyClickListener(dialogHolder));

	linearLayout.addView(tv3);
	
	TextView tv6 = new TextView(dialogHolder.activity.activityRef); 
	SpannableString underlinedText4 = new SpannableString("EULA");  
	underlinedText4.setSpan(new UnderlineSpan(), 0, underlinedText4.length(), 0);
	tv6.setText(underlinedText4);
	
	tv6.setOnClickListener(new EulaClickListener(dialogHolder));

	linearLayout.addView(tv6);
	
	alertDialogBuilder.setView(scrollView);
	
	alertDialogBuilder.setPositiveButton("OK", new EmptyClickListener(dialogHolder.activity));
	
	// The builder's setOnDismissListener exists from API 17 on. Below that the dialog opens
	// without MenuDismissListener, without showUiAd and with currentScene unchanged.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {                    
		alertDialogBuilder.setOnDismissListener(new MenuDismissListener(dialogHolder.activity));      
		dialogHolder.activity.showUiAd();
        dialogHolder.activity.currentScene = alertDialogSceneName; 
     }
	
	// The dialog is stored on the holder before show, so the listeners created above can reach it
	// when clicked.
	dialogHolder.dialog = alertDialogBuilder.create();

	dialogHolder.dialog.show();
	}
	/**
	 * Starts RemoteConfigThread, loads the scene loader only if the engine and loader already
	 * exist, then starts SceneStartThread; the two threads run in parallel with this method.
	 */
	public final void startBackgroundTasks() {	 
		new RemoteConfigThread(this).start();
		 
		if (mEngine != null && gameSceneLoader != null) {
			gameSceneLoader.load();
		}
		new SceneStartThread(this).start();
	}
	/**
	 * Overwrites one text record under consentResult with the consent texts, providers, the chosen
	 * option and the local date and time. Any exception is dropped, so the record may be missing.
	 */
	public final void saveConsentRecord(String consentChoice) {
		try { 
			preferences = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			java.util.Calendar c = java.util.Calendar.getInstance();
			int year= c.get(java.util.Calendar.YEAR);
			int month= 1+c.get(java.util.Calendar.MONTH); //getMonth returns 0 for January
			int day= c.get(java.util.Calendar.DAY_OF_MONTH);
			int hour24= c.get(java.util.Calendar.HOUR_OF_DAY);
			int minutes= c.get(java.util.Calendar.MINUTE);
			int seconds= c.get(java.util.Calendar.SECOND);
			
			// Date and time fields are not zero-padded, so a choice at 09:04:07 is written as
			// 9:4:7.
			editor.putString(KEY_CONSENT_RESULT, "Consent_text: " + getResources().getString(R.string.consent_text) + " " + getResources().getString(R.string.if_you_are_under) + " " + getResources().getString(R.string.if_you_dont_want) + " " + getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + getResources().getString(R.string.if_you_are_under) + " / " + getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + consentChoice + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour24) + ":" + Integer.toString(minutes) + ":" + Integer.toString(seconds));
			editor.commit();
		}  catch(Exception e) {
			
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    
	   // Only results for request code 672491 are handled here, by hiding the UI views and
	   // returning currentScene to the main menu; all others go only to super.
	   if (requestCode == 672491) {
		   dismissUiAd();
		   currentScene = mainMenuSceneName;
	   }
	}

	/**
	 * Builds every scene and sprite the game uses, so loadResources must have run first; it may
	 * start the mainMenuScene load and the promo helper. The bird grid goes into gameScene
	 * registered and attached, followed by the bottom bar, the overlay sprites and the side
	 * buttons. It ends with the overlay shown.
	 */
	static void createGameScene(MainActivity activity) {
		activity.inGameScene = new InGameLoadingScene(activity);
		activity.mainMenuScene = new MainMenuScene(activity);
		activity.continueScene = new MenuScene(activity);
		// Both branches run the same load; it happens when Unity is initialized or the exit ad is
		// enabled, and only while the menu is neither ready nor already loading.
		if (activity.unityInitialized && activity.mainMenuScene != null
				&& !activity.mainMenuScene.ready
				&& !activity.mainMenuScene.isLoading()) {
			activity.mainMenuScene.load();
		} else if (activity.exitAdEnabled) {
			if (activity.mainMenuScene != null
					&& !activity.mainMenuScene.ready
					&& !activity.mainMenuScene.isLoading()) {
				activity.mainMenuScene.load();
			}
		}
		activity.promoHelper = new AppPromoHelper(activity);
		if (activity.startupDone) {
			activity.promoHelper.start();
		}
		activity.gameScene = new Scene();

		// 4 x 6 grid of bird buttons, each a quarter of the screen width
		activity.birdButton1 = new BirdButton1(activity, screenWidth * 0 / 4.0F, screenWidth * 0 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		// Tile index is row * 4 + column, so birdButton5 at column 1, row 1 shows tile 5; x is
		// column * 120 and y is row * 120.
		activity.birdButton1.setCurrentTileIndex(0);
		activity.gameScene.registerTouchArea(activity.birdButton1);
		activity.gameScene.attachChild(activity.birdButton1);
		activity.birdButton2 = new BirdButton2(activity, screenWidth * 1 / 4.0F, screenWidth * 0 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton2.setCurrentTileIndex(1);
		activity.gameScene.registerTouchArea(activity.birdButton2);
		activity.gameScene.attachChild(activity.birdButton2);
		activity.birdButton3 = new BirdButton3(activity, screenWidth * 2 / 4.0F, screenWidth * 0 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton3.setCurrentTileIndex(2);
		activity.gameScene.registerTouchArea(activity.birdButton3);
		activity.gameScene.attachChild(activity.birdButton3);
		activity.birdButton4 = new BirdButton4(activity, screenWidth * 0 / 4.0F, screenWidth * 1 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton4.setCurrentTileIndex(4);
		activity.gameScene.registerTouchArea(activity.birdButton4);
		activity.gameScene.attachChild(activity.birdButton4);
		activity.birdButton5 = new BirdButton5(activity, screenWidth * 1 / 4.0F, screenWidth * 1 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton5.setCurrentTileIndex(5);
		activity.gameScene.registerTouchArea(activity.birdButton5);
		activity.gameScene.attachChild(activity.birdButton5);
		activity.birdButton6 = new BirdButton6(activity, screenWidth * 2 / 4.0F, screenWidth * 1 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton6.setCurrentTileIndex(6);
		activity.gameScene.registerTouchArea(activity.birdButton6);
		activity.gameScene.attachChild(activity.birdButton6);
		activity.birdButton7 = new BirdButton7(activity, screenWidth * 0 / 4.0F, screenWidth * 2 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton7.setCurrentTileIndex(8);
		activity.gameScene.registerTouchArea(activity.birdButton7);
		activity.gameScene.attachChild(activity.birdButton7);
		activity.birdButton8 = new BirdButton8(activity, screenWidth * 1 / 4.0F, screenWidth * 2 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton8.setCurrentTileIndex(9);
		activity.gameScene.registerTouchArea(activity.birdButton8);
		activity.gameScene.attachChild(activity.birdButton8);
		activity.birdButton9 = new BirdButton9(activity, screenWidth * 2 / 4.0F, screenWidth * 2 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton9.setCurrentTileIndex(10);
		activity.gameScene.registerTouchArea(activity.birdButton9);
		activity.gameScene.attachChild(activity.birdButton9);
		activity.birdButton10 = new BirdButton10(activity, screenWidth * 0 / 4.0F, screenWidth * 3 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton10.setCurrentTileIndex(12);
		activity.gameScene.registerTouchArea(activity.birdButton10);
		activity.gameScene.attachChild(activity.birdButton10);
		activity.birdButton11 = new BirdButton11(activity, screenWidth * 1 / 4.0F, screenWidth * 3 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton11.setCurrentTileIndex(13);
		activity.gameScene.registerTouchArea(activity.birdButton11);
		activity.gameScene.attachChild(activity.birdButton11);
		activity.birdButton12 = new BirdButton12(activity, screenWidth * 2 / 4.0F, screenWidth * 3 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton12.setCurrentTileIndex(14);
		activity.gameScene.registerTouchArea(activity.birdButton12);
		activity.gameScene.attachChild(activity.birdButton12);
		activity.birdButton13 = new BirdButton13(activity, screenWidth * 0 / 4.0F, screenWidth * 4 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton13.setCurrentTileIndex(16);
		activity.gameScene.registerTouchArea(activity.birdButton13);
		activity.gameScene.attachChild(activity.birdButton13);
		activity.birdButton14 = new BirdButton14(activity, screenWidth * 1 / 4.0F, screenWidth * 4 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton14.setCurrentTileIndex(17);
		activity.gameScene.registerTouchArea(activity.birdButton14);
		activity.gameScene.attachChild(activity.birdButton14);
		activity.birdButton15 = new BirdButton15(activity, screenWidth * 2 / 4.0F, screenWidth * 4 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton15.setCurrentTileIndex(18);
		activity.gameScene.registerTouchArea(activity.birdButton15);
		activity.gameScene.attachChild(activity.birdButton15);
		activity.birdButton16 = new BirdButton16(activity, screenWidth * 0 / 4.0F, screenWidth * 5 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton16.setCurrentTileIndex(20);
		activity.gameScene.registerTouchArea(activity.birdButton16);
		activity.gameScene.attachChild(activity.birdButton16);
		activity.birdButton17 = new BirdButton17(activity, screenWidth * 1 / 4.0F, screenWidth * 5 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton17.setCurrentTileIndex(21);
		activity.gameScene.registerTouchArea(activity.birdButton17);
		activity.gameScene.attachChild(activity.birdButton17);
		activity.birdButton18 = new BirdButton18(activity, screenWidth * 2 / 4.0F, screenWidth * 5 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton18.setCurrentTileIndex(22);
		activity.gameScene.registerTouchArea(activity.birdButton18);
		activity.gameScene.attachChild(activity.birdButton18);
		// Buttons 19 to 24 fill the fourth column at x = 360 with tiles 3, 7, 11, 15, 19 and 23.
		activity.birdButton19 = new BirdButton19(activity, screenWidth * 3 / 4.0F, screenWidth * 0 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton19.setCurrentTileIndex(3);
		activity.gameScene.registerTouchArea(activity.birdButton19);
		activity.gameScene.attachChild(activity.birdButton19);
		activity.birdButton20 = new BirdButton20(activity, screenWidth * 3 / 4.0F, screenWidth * 1 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton20.setCurrentTileIndex(7);
		activity.gameScene.registerTouchArea(activity.birdButton20);
		activity.gameScene.attachChild(activity.birdButton20);
		activity.birdButton21 = new BirdButton21(activity, screenWidth * 3 / 4.0F, screenWidth * 2 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton21.setCurrentTileIndex(11);
		activity.gameScene.registerTouchArea(activity.birdButton21);
		activity.gameScene.attachChild(activity.birdButton21);
		activity.birdButton22 = new BirdButton22(activity, screenWidth * 3 / 4.0F, screenWidth * 3 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton22.setCurrentTileIndex(15);
		activity.gameScene.registerTouchArea(activity.birdButton22);
		activity.gameScene.attachChild(activity.birdButton22);
		activity.birdButton23 = new BirdButton23(activity, screenWidth * 3 / 4.0F, screenWidth * 4 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton23.setCurrentTileIndex(19);
		activity.gameScene.registerTouchArea(activity.birdButton23);
		activity.gameScene.attachChild(activity.birdButton23);
		activity.birdButton24 = new BirdButton24(activity, screenWidth * 3 / 4.0F, screenWidth * 5 / 4.0F, screenWidth / 4.0F, screenWidth / 4.0F,
				activity.tiledButtonRegion, activity.vertexBufferObjectManager);
		activity.birdButton24.setCurrentTileIndex(23);
		activity.gameScene.registerTouchArea(activity.birdButton24);
		activity.gameScene.attachChild(activity.birdButton24);

		// Literal coordinates: y 720 plus height 80 reaches the camera bottom at 800, just below
		// the last grid row at 600 to 720.
		activity.bottomBarSprite = new BottomBarButton(activity, 0.0F, 720.0F, 480.0F, 80.0F, activity.bottomBarRegion, activity.vertexBufferObjectManager);
		// Rotation centre is the bar's middle, 240 by 40.
		activity.bottomBarSprite.setRotationCenter(activity.bottomBarSprite.getWidth() / 2.0F, activity.bottomBarSprite.getHeight() / 2.0F);
		activity.gameScene.attachChild(activity.bottomBarSprite);

		// levelSprites is created empty with the activity and filled here.
		activity.levelSprites.add(activity.birdButton1);
		activity.levelSprites.add(activity.birdButton2);
		activity.levelSprites.add(activity.birdButton3);
		activity.levelSprites.add(activity.birdButton4);
		activity.levelSprites.add(activity.birdButton5);
		activity.levelSprites.add(activity.birdButton6);
		activity.levelSprites.add(activity.birdButton7);
		activity.levelSprites.add(activity.birdButton8);
		activity.levelSprites.add(activity.birdButton9);
		activity.levelSprites.add(activity.birdButton10);
		activity.levelSprites.add(activity.birdButton11);
		activity.levelSprites.add(activity.birdButton12);
		activity.levelSprites.add(activity.birdButton13);
		activity.levelSprites.add(activity.birdButton14);
		activity.levelSprites.add(activity.birdButton15);
		activity.levelSprites.add(activity.birdButton16);
		activity.levelSprites.add(activity.birdButton17);
		activity.levelSprites.add(activity.birdButton18);
		activity.levelSprites.add(activity.birdButton19);
		activity.levelSprites.add(activity.birdButton20);
		activity.levelSprites.add(activity.birdButton21);
		activity.levelSprites.add(activity.birdButton22);
		activity.levelSprites.add(activity.birdButton23);
		activity.levelSprites.add(activity.birdButton24);
		// The buttons registered above are unregistered here; setMenuVisible(false) registers them
		// again.
		for (AnimatedSprite b : (ArrayList<AnimatedSprite>) activity.levelSprites) {
			activity.gameScene.unregisterTouchArea(b);
		}

		// y is 400 - 120 - 20 = 260 and height 240 + 40 = 280, so the panel spans 260 to 540; z
		// index 2 draws it above the grid.
		activity.backgroundSprite = new Sprite(0.0F, screenHeight / 2 - screenWidth / 4.0F - 20.0F, screenWidth, screenWidth / 2.0F + 40.0F,
				activity.backgroundRegion, activity.vertexBufferObjectManager);
		activity.backgroundSprite.setAlpha(0.8F);
		activity.backgroundSprite.setZIndex(2);
		activity.gameScene.attachChild(activity.backgroundSprite);

		// Lands at x 15, y 400 - 60 + 55 = 395, size 450 by 115.
		activity.moreAppsButton = new MoreAppsButton(activity, screenWidth / 2.0F - 225.0F, screenHeight / 2 - screenWidth / 8.0F + 55.0F,
				450.0F, 115.0F, activity.moreAppsRegion, activity.vertexBufferObjectManager);
		activity.moreAppsButton.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.moreAppsButton);
		activity.gameScene.attachChild(activity.moreAppsButton);

		// screenWidth * 2 / 4 is integer arithmetic giving 240, so x is 120; y is 400 - 60 - 120 +
		// 65 = 285 and the size is 240 by 120.
		activity.closeDialogButton = new CloseDialogButton(activity, screenWidth * 2 / 4 - screenWidth / 4.0F,
				screenHeight / 2 - screenWidth / 8.0F - screenWidth / 4.0F + 65.0F, screenWidth / 2.0F, screenWidth / 4.0F,
				activity.closeDialogRegion, activity.vertexBufferObjectManager);
		activity.closeDialogButton.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.closeDialogButton);
		activity.gameScene.attachChild(activity.closeDialogButton);

		// placed far below the visible area
		activity.emptyTouchSprite = new EmptyTouchSprite(activity, screenWidth * 3 / 4 - screenWidth / 4.0F, 5555.0F + (screenHeight / 2 - screenWidth / 8.0F),
				screenWidth / 2.0F, screenWidth / 4.0F, activity.exitRegion, activity.vertexBufferObjectManager);
		activity.emptyTouchSprite.setZIndex(3);
		activity.gameScene.registerTouchArea(activity.emptyTouchSprite);
		activity.gameScene.attachChild(activity.emptyTouchSprite);

		// The five side buttons sit at x 5 with y 740, 685, 630, 575 and 520, a 55 step that
		// leaves 5 pixels between them. None is registered here; setMenuVisible(true) registers
		// them.
		activity.facebookButton = new FacebookButton(activity, 0.0F, 0.0F, activity.facebookRegion, activity.vertexBufferObjectManager);
		activity.facebookButton.setSize(50.0F, 50.0F);
		activity.facebookButton.setPosition(5.0F, screenHeight - 50.0F - 10.0F);
		activity.facebookButton.setZIndex(3);
		activity.gameScene.attachChild(activity.facebookButton);

		activity.vkButton = new VkButton(activity, 0.0F, 0.0F, activity.vkRegion, activity.vertexBufferObjectManager);
		activity.vkButton.setSize(50.0F, 50.0F);
		activity.vkButton.setPosition(5.0F, screenHeight - 100.0F - 15.0F);
		activity.vkButton.setZIndex(3);
		activity.gameScene.attachChild(activity.vkButton);

		activity.rateAppButton = new RateAppButton(activity, 0.0F, 0.0F, activity.rateAppRegion, activity.vertexBufferObjectManager);
		activity.rateAppButton.setSize(50.0F, 50.0F);
		activity.rateAppButton.setPosition(5.0F, screenHeight - 150.0F - 20.0F);
		activity.rateAppButton.setZIndex(3);
		activity.gameScene.attachChild(activity.rateAppButton);

		activity.shareButton = new ShareButton(activity, 0.0F, 0.0F, activity.shareRegion, activity.vertexBufferObjectManager);
		activity.shareButton.setSize(50.0F, 50.0F);
		activity.shareButton.setPosition(5.0F, screenHeight - 200.0F - 25.0F);
		activity.shareButton.setZIndex(3);
		activity.gameScene.attachChild(activity.shareButton);

		activity.delayedActionButton = new DelayedActionButton(activity, 0.0F, 0.0F, activity.delayedActionRegion, activity.vertexBufferObjectManager);
		activity.delayedActionButton.setSize(50.0F, 50.0F);
		activity.delayedActionButton.setPosition(5.0F, screenHeight - 250.0F - 30.0F);
		activity.delayedActionButton.setZIndex(3);
		activity.gameScene.attachChild(activity.delayedActionButton);

		activity.moreGamesGrid = new MoreGamesGridSprite(activity, 0.0F, 0.0F, activity.moreGamesRegion, activity.vertexBufferObjectManager);
		activity.moreGamesGrid.setSize(640.0F, 320.0F);
		// With size 640 by 320, x is 480 - 640 + 160 + 65 = 65 and y is 800 - 320 - 5 + 80 = 555,
		// so the grid runs past the right edge to 705 and past the bottom to 875.
		activity.moreGamesGrid.setPosition(screenWidth - activity.moreGamesGrid.getWidth() + activity.moreGamesGrid.getWidth() / 4.0F + 65.0F,
				screenHeight - activity.moreGamesGrid.getHeight() - 5.0F + 80.0F);
		activity.moreGamesGrid.setZIndex(3);
		activity.gameScene.attachChild(activity.moreGamesGrid);

		// Placed at x 65, 30 above the grid at y 525, size 400 by 50.
		activity.moreGamesLabel = new Sprite(screenWidth / 2.0F - 175.0F, activity.moreGamesGrid.getY() - 30.0F, 400.0F, 50.0F,
				activity.moreGamesLabelRegion, activity.vertexBufferObjectManager);
		activity.moreGamesLabel.setZIndex(2);
		activity.gameScene.attachChild(activity.moreGamesLabel);

		// Applies the z indexes: grid buttons at the default 0, background and label at 2, overlay
		// buttons at 3.
		activity.gameScene.sortChildren();
		// The first call registers the bottom bar and level buttons and restores volume. The
		// second unregisters them, registers the menu sprites, dims the grid and mutes, so the
		// game starts under the overlay with currentScene set to mainMenuScene.
		activity.setMenuVisible(false);
		activity.setMenuVisible(true);
	}

	static void refreshBannerState(MainActivity activity) {
		// SceneCheckRunnable always runs on the UI thread, whatever thread calls this.
		activity.runOnUiThread(new SceneCheckRunnable(activity));
	}

	/**
	 * Always returns false; debugBuild is not read.
	 */
	static boolean isDebugBuild(MainActivity activity) {
		return false;
	}

}

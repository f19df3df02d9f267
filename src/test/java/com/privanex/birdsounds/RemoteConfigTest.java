/*
 * Checks how fetched Remote Config values reach MainActivity: ad content rating, interstitial
 * period, exit-ad flag and children's banner flag. fetch sets the given keys as config defaults,
 * starts a fetch and passes its task to the app's own completion listener. The values therefore go
 * through the same parsing the app uses.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void defaultsKeepTheAppsValuesAndFetchedValuesApply() {
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;
        assertEquals("G", a.maxRating);
        assertEquals(15000L, a.adIntervalMillis);
        assertFalse(a.exitAdEnabled);
        assertTrue(a.childBannerEnabled);

        // The period key carries the current interval in its name, interstitial_period_15000 while
        // adIntervalMillis is 15000, as the later fetches show.
        fetch(app, "max_ad_content_rating", "T", "interstitial_period_15000", "60000", "show_ad_on_exit", "true", "show_banner_for_children", "false");
        assertEquals("T", a.maxRating);
        assertEquals(60000L, a.adIntervalMillis);
        assertTrue(a.exitAdEnabled);
        assertFalse(a.childBannerEnabled);
        app.finish();
    }

    @Test
    public void unknownRatingsAndPeriodsOutOfRangeAreIgnored() {
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;
        // 300000 is accepted and 300001 below is not, so 300000 is the top of the accepted range.
        fetch(app, "max_ad_content_rating", "MA", "interstitial_period_15000", "300000");
        assertEquals("MA", a.maxRating);
        assertEquals(300000L, a.adIntervalMillis);
        // X is not a known rating, so MA stays.
        fetch(app, "max_ad_content_rating", "X", "interstitial_period_300000", "300001");
        assertEquals("MA", a.maxRating);
        assertEquals(300000L, a.adIntervalMillis);
        // Neither 0 nor text that is not a number changes the period.
        fetch(app, "interstitial_period_300000", "0");
        fetch(app, "interstitial_period_300000", "soon");
        assertEquals(300000L, a.adIntervalMillis);
        app.finish();
    }

    @Test
    public void underAgeTheRatingIsNotReadAndTheChildrensBannerFlagHidesTheBanner() {
        AppRun app = AppRun.startToMenu(3);
        MainActivity a = app.activity;
        // With consent mode 3 the rating stays G whatever is fetched, and a false children's flag
        // leaves the banner INVISIBLE.
        fetch(app, "max_ad_content_rating", "MA", "show_banner_for_children", "false");
        assertEquals("G", a.maxRating);
        assertFalse(a.childBannerEnabled);
        assertEquals(View.INVISIBLE, a.bannerAd.getVisibility());
        app.finish();
    }

    /** The stand-in answers from the defaults, so the values are given as defaults, then fetched as the app does. */
    private static void fetch(AppRun app, String... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        app.activity.remoteConfig.a(values);
        // The task completes from a task posted to the main looper, and runFor(20) lets it run and
        // call RemoteConfigThread.
        app.activity.remoteConfig.b().a(new RemoteConfigCompleteListener(new RemoteConfigThread(app.activity)));
        app.runFor(20);
    }
}

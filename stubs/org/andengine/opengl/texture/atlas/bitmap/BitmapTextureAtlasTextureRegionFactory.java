// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions of an atlas sized from
// image assets. A missing or unreadable asset is logged and gives a region of size 0.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager,
            String pAssetPath) {
        int[] size = readSize(pAssetManager, pAssetPath);
        TextureRegion region = new TextureRegion(pAtlas, size[0], size[1]);
        pAtlas.addTextureAtlasSource(region);
        return region;
    }

    public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas,
            AssetManager pAssetManager, String pAssetPath, int pTileColumns, int pTileRows) {
        int[] size = readSize(pAssetManager, pAssetPath);
        TiledTextureRegion region = new TiledTextureRegion(pAtlas, size[0], size[1], pTileColumns, pTileRows);
        pAtlas.addTextureAtlasSource(region);
        return region;
    }

    private static int[] readSize(AssetManager pAssetManager, String pAssetPath) {
        try {
            // Unlike AndEngine, this stub does not prepend the factory's asset base path to
            // pAssetPath; the path is opened as given.
            BitmapTexture image = new BitmapTexture(null, () -> pAssetManager.open(pAssetPath));
            return new int[] {image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            Debug.e(e);
            return new int[] {0, 0};
        }
    }
}

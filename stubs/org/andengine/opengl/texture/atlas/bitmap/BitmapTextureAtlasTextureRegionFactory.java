/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (AndEngine is served by no
 * registry here): reads an asset image's real size under the asset base path and cuts it into
 * columns x rows tiles.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Debug.e(e);
        }
        // For example, 256x128 over 4 columns and 2 rows gives 64x64 tiles; unlike in AndEngine,
        // the image is not added to the atlas.
        return new TiledTextureRegion(pBuildableBitmapTextureAtlas, (float) options.outWidth / pTileColumns,
                (float) options.outHeight / pTileRows);
    }
}

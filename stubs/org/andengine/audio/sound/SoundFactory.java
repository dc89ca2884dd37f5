/*
 * Stand-in for AndEngine's SoundFactory (AndEngine is served by no registry here): loads an asset
 * into the SoundPool; a missing file throws IOException.
 */
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {

    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
            return new Sound(pSoundManager, pSoundManager.getSoundPool().load(descriptor, 1));
        }
    }
}

/*
 * Stand-in for AndEngine's SoundManager (AndEngine is served by no registry here): owns the
 * android.media.SoundPool that the game's sounds are loaded into.
 */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

    public SoundPool getSoundPool() {
        return mSoundPool;
    }
}

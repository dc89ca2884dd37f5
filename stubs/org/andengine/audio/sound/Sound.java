/*
 * Stand-in for AndEngine's Sound (AndEngine is served by no registry here): one sound loaded in
 * the SoundPool.
 */
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;

    public Sound(SoundManager pSoundManager, int pSoundID) {
        mSoundManager = pSoundManager;
        mSoundID = pSoundID;
    }

    public void play() {
        // Always plays once at full volume and normal rate, unlike AndEngine's Sound, which uses
        // its own set volume, loop count and rate.
        mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
    }
}

/*
 * Plays one SoundPool id at the same left and right volume, lowest priority, no loop and normal
 * rate.
 */
package com.zalvato.holdem.framework.impl;

import android.media.SoundPool;

import com.zalvato.holdem.framework.Sound;

public class AndroidSound implements Sound {
    int soundId;
    SoundPool soundPool;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    public void play(float volume) {
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }
}

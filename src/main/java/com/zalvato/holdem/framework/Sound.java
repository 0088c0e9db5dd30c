/*
 * Plays a loaded sound effect at a given volume.
 */
package com.zalvato.holdem.framework;

public interface Sound {
    public void play(float volume);
}

/*
 * Loads sound effects for the game by asset file name.
 */
package com.zalvato.holdem.framework;

public interface Audio {
    public Sound newSound(String fileName);
}

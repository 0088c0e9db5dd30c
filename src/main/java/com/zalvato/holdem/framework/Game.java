/*
 * Gives screens their input, graphics and audio, swaps the current screen, and shows toasts and
 * resource strings.
 */
package com.zalvato.holdem.framework;

public interface Game {
    public Input getInput();

    public Graphics getGraphics();

    public Audio getAudio();

    /**
     * Returns the screen that was replaced.
     */
    public Screen setScreen(Screen screen);

    public Screen getCurrentScreen();

    public void showToast(String text);

    public String getString(int resId);
}

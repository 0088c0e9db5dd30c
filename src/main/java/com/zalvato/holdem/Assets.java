/*
 * Static fields hold the shared images and sounds. LoadingScreen.update assigns each of them, and
 * the screens and cards read them directly afterward.
 */
package com.zalvato.holdem;

import com.zalvato.holdem.framework.Pixmap;
import com.zalvato.holdem.framework.Sound;

public class Assets {
    public static Pixmap background;
    public static Pixmap table;

    public static Pixmap button;
    public static Pixmap button1;
    public static Pixmap buttons;
    public static Pixmap people;
    public static Pixmap rcallout;
    public static Pixmap lcallout;
    public static Pixmap blind;

    public static Pixmap busted;

    /**
     * There are 53 slots: the cards sit at suit block * 13 + position, and the drop image is at
     * 52.
     */
    public static Pixmap[] cardImage = new Pixmap[53];
    public static Pixmap logo;
    public static Pixmap drop;

    public static Sound deal;
    public static Sound shuffle;
    public static Sound win;
}

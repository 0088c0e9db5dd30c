/*
 * Loads every image and sound into the static fields of Assets in a single update call, then loads
 * Settings and hands control to GameScreen. Nothing is drawn in the meantime, since present is
 * empty. The card pictures go into Assets.cardImage in four blocks of 13, one per file-name prefix
 * s, c, d and h, and other screens index those blocks directly.
 */
package com.zalvato.holdem;

import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Screen;

public class LoadingScreen extends Screen
{
    public LoadingScreen(Game game)
    {
        super(game);
    }

    /**
     * All loading happens inside this one call, so it takes as long as reading every file listed
     * below.
     */
    public void update(float deltaTime)
    {
        Graphics g = game.getGraphics();
        // RGB565 stores no alpha channel, so background and table are drawn opaque. The ARGB4444
        // format used below keeps an alpha channel for images with see-through parts.
        Assets.background = g.newPixmap("background.png", Graphics.PixmapFormat.RGB565);
        Assets.table = g.newPixmap("table.png", Graphics.PixmapFormat.RGB565);
        Assets.button = g.newPixmap("button.png", Graphics.PixmapFormat.ARGB4444);
        Assets.button1 = g.newPixmap("button1.png", Graphics.PixmapFormat.ARGB4444);
        Assets.buttons = g.newPixmap("buttons.png", Graphics.PixmapFormat.ARGB4444);
        Assets.blind = g.newPixmap("blind.png", Graphics.PixmapFormat.ARGB4444);
        Assets.logo = g.newPixmap("logol.png", Graphics.PixmapFormat.ARGB4444);
        Assets.lcallout = g.newPixmap("rcallout.png", Graphics.PixmapFormat.ARGB4444);
        Assets.rcallout = g.newPixmap("lcallout.png", Graphics.PixmapFormat.ARGB4444);
        Assets.people = g.newPixmap("people.png", Graphics.PixmapFormat.ARGB4444);
        // Sounds are created through game.getAudio(). Card and the screens play deal when a card
        // starts moving or a button is hit, if Settings.soundEnabled is set.
        Assets.deal = game.getAudio().newSound("dealcard.wav");
        Assets.shuffle = game.getAudio().newSound("shufflecards.wav");
        Assets.win = game.getAudio().newSound("coinwin.wav");
        // drop.jpg is loaded here and again for cardImage[52], through two newPixmap calls.
        Assets.drop = g.newPixmap("drop.jpg", Graphics.PixmapFormat.ARGB4444);
        Assets.busted = g.newPixmap("busted.png", Graphics.PixmapFormat.ARGB4444);
        // The index is suit block * 13 + (number in the file name - 1), with j, q and k at 10, 11
        // and 12. For example, d5 is at 2 * 13 + 4 = 30.
        Assets.cardImage[0] = g.newPixmap("s1.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[1] = g.newPixmap("s2.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[2] = g.newPixmap("s3.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[3] = g.newPixmap("s4.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[4] = g.newPixmap("s5.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[5] = g.newPixmap("s6.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[6] = g.newPixmap("s7.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[7] = g.newPixmap("s8.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[8] = g.newPixmap("s9.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[9] = g.newPixmap("s10.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[10] = g.newPixmap("sj.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[11] = g.newPixmap("sq.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[12] = g.newPixmap("sk.png", Graphics.PixmapFormat.ARGB4444);
        // The c block covers indices 13 to 25.
        Assets.cardImage[13] = g.newPixmap("c1.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[14] = g.newPixmap("c2.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[15] = g.newPixmap("c3.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[16] = g.newPixmap("c4.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[17] = g.newPixmap("c5.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[18] = g.newPixmap("c6.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[19] = g.newPixmap("c7.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[20] = g.newPixmap("c8.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[21] = g.newPixmap("c9.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[22] = g.newPixmap("c10.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[23] = g.newPixmap("cj.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[24] = g.newPixmap("cq.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[25] = g.newPixmap("ck.png", Graphics.PixmapFormat.ARGB4444);
        // The d block covers indices 26 to 38.
        Assets.cardImage[26] = g.newPixmap("d1.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[27] = g.newPixmap("d2.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[28] = g.newPixmap("d3.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[29] = g.newPixmap("d4.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[30] = g.newPixmap("d5.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[31] = g.newPixmap("d6.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[32] = g.newPixmap("d7.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[33] = g.newPixmap("d8.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[34] = g.newPixmap("d9.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[35] = g.newPixmap("d10.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[36] = g.newPixmap("dj.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[37] = g.newPixmap("dq.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[38] = g.newPixmap("dk.png", Graphics.PixmapFormat.ARGB4444);
        // The h block covers indices 39 to 51. HelpScreen's sample hands depend on this order.
        Assets.cardImage[39] = g.newPixmap("h1.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[40] = g.newPixmap("h2.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[41] = g.newPixmap("h3.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[42] = g.newPixmap("h4.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[43] = g.newPixmap("h5.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[44] = g.newPixmap("h6.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[45] = g.newPixmap("h7.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[46] = g.newPixmap("h8.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[47] = g.newPixmap("h9.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[48] = g.newPixmap("h10.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[49] = g.newPixmap("hj.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[50] = g.newPixmap("hq.png", Graphics.PixmapFormat.ARGB4444);
        Assets.cardImage[51] = g.newPixmap("hk.png", Graphics.PixmapFormat.ARGB4444);
        // The last of the 53 slots holds the drop image rather than a card.
        Assets.cardImage[52] = g.newPixmap("drop.jpg", Graphics.PixmapFormat.ARGB4444);
        // This runs before the first GameScreen is built, so whatever Settings values it sets are
        // in place for that screen and for Card constructors, which read Settings.speed.
        Settings.load();
        // Every asset is assigned before GameScreen is constructed, so that screen can use them
        // from its constructor on.
        game.setScreen(new GameScreen(game));
    }
    public void present(float deltaTime) {

    }
    public void pause() {

    }
    public void resume() {

    }
    public void dispose() {
    }
    /**
     * Does nothing, so a back press during loading changes nothing.
     */
    public void onBackPressed()
    {
        return;
    }
}

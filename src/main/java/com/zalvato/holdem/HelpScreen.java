/*
 * Draws a static rules page and sample poker hands over the background, and goes to GameScreen
 * when a touch is lifted on the 90 px button at the lower right. present redraws everything from
 * fixed coordinates every frame, while update only looks at touch-up events. The sample cards are
 * picked by index into Assets.cardImage, so the pictures rely on the order in which LoadingScreen
 * loads them.
 */
package com.zalvato.holdem;

import android.graphics.Color;

import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Input;
import com.zalvato.holdem.framework.Screen;

import java.util.List;

public class HelpScreen extends Screen
{
    public HelpScreen(Game game)
    {
        super(game);
    }
    public void update(float deltaTime)
    {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and left unused, so keys do nothing in this update.
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {
                // This is the same 860, 610, 90 by 90 square where present draws the button icon.
                if (inBounds(event, 860, 610, 90, 90)) {
                    game.setScreen(new GameScreen(game));
                    if (Settings.soundEnabled)
                        Assets.deal.play(1);
                    // Returning keeps the loop from acting on further events once the screen has
                    // been replaced.
                    return;
                }
            }
        }
    }
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background, 0, 0);
        // y steps down 20 px per rules line after a 30 px gap below the title, so the last rule
        // lands at y = 310.
        int y = 100;
        int x = 20;
        g.drawText("Welcome to Texas Poker", 10, y, Color.WHITE, 40);
        y += 30;
        g.drawText(" This game is based on the primary version of Poker played in many", x, y, Color.WHITE, 20);
        y += 20;
        g.drawText(" casinos around the world.  Here is a summary of the rules.", x, y, Color.WHITE, 20);
        y += 20;
        g.drawText("1) The dealer shuffles a standard 52-card deck. ", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("2) Dealer is Random.  Small Blind and Big Blind bet first", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("3) Betting for PreFlop is first, then 3 cards are dealt (The Flop)", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("4) After Betting, another card is drawn (The Turn)", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("5) After Further Betting, another card is drawn (The River)", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("6) Betting now occurs (The Showdown)", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("7) Bets can only occur up to the All-In of any player", 30, y,  Color.WHITE, 20);
        y += 20;
        g.drawText("8) You can only lose up to the amount Bet by the winning player", 30, y,  Color.WHITE, 20);
        g.drawText("Winning Hards (In order of precedence)", 10, 360, Color.WHITE, 40);
        // Card indices are suit * 13 + position, in the s, c, d, h file order loaded by
        // LoadingScreen. For example, 0, 13, 26 and 39 are the s1, c1, d1 and h1 images.
        // The first row starts at 310 + 60 = 370, and each later row adds 70 (440, 510, 580, 650).
        // Each label is drawn 50 px below the top of its row.
        y+=60;
        // Each card is scaled to 50 by 70 and placed 55 px from the previous one, which leaves a 5
        // px gap.
        g.drawScaledPixmap(Assets.cardImage[0], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[12], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[11], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[10], x+165, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[9], x+220, y, 50, 70);
        g.drawText("Royal Flush", 320, 420,  Color.WHITE, 30);
        y+=70;
        g.drawScaledPixmap(Assets.cardImage[10], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[9], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[8], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[7], x+165, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[6], x+220, y, 50, 70);
        g.drawText("Straight Flush", 320, 490,  Color.WHITE, 30);
        y+=70;
        // Indices 0, 13, 26 and 39 are the same position in each of the four suit blocks, which
        // gives four of a kind.
        g.drawScaledPixmap(Assets.cardImage[0], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[13], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[26], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[39], x+165, y, 50, 70);
        g.drawText("Four of a Kind", 320, 560,  Color.WHITE, 30);
        y+=70;
        // Indices 10, 23 and 36 share position 10, and 6 and 19 share position 6, making three of
        // one and two of another.
        g.drawScaledPixmap(Assets.cardImage[10], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[23], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[36], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[6], x+165, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[19], x+220, y, 50, 70);
        g.drawText("Full House", 320, 630,  Color.WHITE, 30);
        y+=70;
        // Every index from 27 to 33 lies in the d block (26 to 38), so these five cards share a
        // suit.
        g.drawScaledPixmap(Assets.cardImage[27], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[29], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[30], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[31], x+165, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[33], x+220, y, 50, 70);
        g.drawText("Flush", 320, 700,  Color.WHITE, 30);
        // The second column starts at x = 530 and resets y so its rows line up with the first
        // column from y = 370. Its first label sits at x = 830 and the rest at 750.
        x+=510;
        y=300;
        y+=70;
        g.drawScaledPixmap(Assets.cardImage[0], x, y, 50, 70);
        // Indices 0, 38, 11, 36 and 9 are block positions 0, 12, 11, 10 and 9, spread across three
        // suits.
        g.drawScaledPixmap(Assets.cardImage[38], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[11], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[36], x+165, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[9], x+220, y, 50, 70);
        g.drawText("Straight", 830, 420,  Color.WHITE, 30);
        y+=70;
        g.drawScaledPixmap(Assets.cardImage[0], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[13], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[26], x+110, y, 50, 70);
        g.drawText("Three of a Kind", 750, 490,  Color.WHITE, 30);
        y+=70;
        g.drawScaledPixmap(Assets.cardImage[13], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[26], x+55, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[12], x+110, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[25], x+165, y, 50, 70);
        g.drawText("Two Pairs", 750, 560,  Color.WHITE, 30);
        y+=70;
        g.drawScaledPixmap(Assets.cardImage[11], x, y, 50, 70);
        g.drawScaledPixmap(Assets.cardImage[24], x+55, y, 50, 70);
        g.drawText("One Pair", 750, 630,  Color.WHITE, 30);
        // Part of the buttons sheet is drawn at the 860, 610 square that update checks for
        // touches.
        g.drawPixmap(Assets.buttons, 860, 610, 595, 0, 90, 90);
}
    /**
     * The comparisons are strict, so the edge pixels do not count. With x = 860 and width = 90,
     * only event.x values 861 to 948 hit.
     */
    private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        if(event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height - 1)
            return true;
        else
            return false;
    }

    /**
     * The width grows 20 px per character, counting at least 4, so a 3-letter label gets a 100 px
     * button and a 10-letter one gets 220 px. The label sits 10 px in and 50 px down.
     */
    private void drawButton(int x, int y, String s)
    {
        Graphics g = game.getGraphics();
        int len = s.length();
        if (len < 4 )
            len = 4;
        g.drawScaledPixmap(Assets.button, x, y, len * 20 + 20, 100);
        g.drawText(s, x + 10, y + 50, Color.WHITE, 30);

    }


    public void pause() {
            }

    public void resume() {
    }
    public void dispose() {
    }
    /**
     * Does nothing, so a back press that reaches this screen changes nothing.
     */
    public void onBackPressed()
    {
        return;
    }
}

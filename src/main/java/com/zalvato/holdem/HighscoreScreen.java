/*
 * Lists achievement counts and total winnings from Settings, and returns to GameScreen when a
 * touch is lifted on the continue button. Settings is saved on pause and on dispose, and loaded
 * again on resume.
 */
package com.zalvato.holdem;

import android.graphics.Color;

import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Input;
import com.zalvato.holdem.framework.Screen;

import java.util.List;

public class HighscoreScreen extends Screen
{
    public HighscoreScreen(Game game)
    {
        super(game);
    }
    public void update(float deltaTime)
    {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {
                // The touch area is a fixed 250 by 80 box at 360, 500. The drawn button's width
                // follows the label length, so the two can differ.
                if (inBounds(event, 360, 500, 250, 80)) {
                    if (Settings.soundEnabled)
                        Assets.deal.play(1);
                    game.setScreen(new GameScreen(game));
                    return;
                }
            }
        }
    }

    /**
     * These are plain public static ints numbered 0 to 19. They are not final, so other code can
     * reassign them. strings below has one slot for each number.
     */
    public static int HEAVENLY_HAND = 0;
    public static int BEAUTIFUL_HAND =1;
    public static int THIRTEEN_ORPHANS =2;
    public static int BIG_DRAGONS =3;
    public static int LITTLE_DRAGONS =4;
    public static int ALL_CHARACTERS =5;
    public static int ALL_BAMBOO =6;
    public static int ALL_STONES =7;
    public static int ALL_CHARACTER_PONGS =8;
    public static int ALL_BAMBOO_PONGS =9;
    public static int ALL_STONES_PONGS =10;
    public static int SELF_DRAWN =11;
    public static int CONCEALED_HAND =12;
    public static int ROUND_WIND =13;
    public static int PLAYER_WIND =14;
    public static int CHICKEN_LEVEL =15;
    public static int TOTAL_GAME_WINS =16;
    public static int TOTAL_ROUND_WINS =17;
    public static int TOTAL_LAST =18;
    public static int TOTAL_BANK =19;
    String strings[] = new String[20];



    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        String cont = game.getString(R.string.continue_label);
        // The background is scaled to 1000 by 800 instead of drawn at its own size.
        g.drawScaledPixmap(Assets.background, 0, 0, 1000, 800);
        int y = 100;
        g.drawText("High Scores and Achievements", 20, y, Color.WHITE, 40);
        y = y + 30;
        // Entries are drawn from index 12 down to 0, 20 px apart from y = 130. The total line
        // therefore lands at 130 + 13 * 20 = 390.
        for ( int i = 12; i >= 0; i--){
            // Settings.AchievementStrings and Settings.Achievements must each hold at least 13
            // entries, since index 12 is read first.
            g.drawText(Settings.AchievementStrings[i], 20, y, Color.WHITE, 20);
            g.drawText(Integer.toString(Settings.Achievements[i]), 300, y, Color.WHITE, 20);
            y = y + 20;
        }
        // This line shares the x = 300 column used by the counts above it.
        g.drawText("Total Winnings:" + Settings.leaderboardScore, 300, y, Color.WHITE, 20);
        drawButton(360, 500, cont);
    }

    private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        if(event.x > x && event.x < x + width - 1 &&
           event.y > y && event.y < y + height - 1)
            return true;
        else
            return false;
    }

    private void drawButton(int x, int y, String s)
    {
        Graphics g = game.getGraphics();
        int len = s.length();
        // The width is 20 px per character plus 60, so a 5-character label gets a 160 px button,
        // 80 px tall, with the text placed 35 px in.
        g.drawScaledPixmap(Assets.button, x, y, len * 20 + 60, 80);
        g.drawText(s, x + 35, y + 45, Color.WHITE, 30);

    }


    public void pause() {
        Settings.save();
    }

    public void resume() {
        Settings.load();
    }
    public void dispose() {
        Settings.save();
    }
    /**
     * Does nothing, so a back press that reaches this screen changes nothing.
     */
    public void onBackPressed()
    {
        return;
    }
}

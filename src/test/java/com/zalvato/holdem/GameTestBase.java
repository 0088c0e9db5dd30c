package com.zalvato.holdem;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.games.Games;
import com.zalvato.holdem.framework.Screen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts PokerGame as Android would and plays the host's part: frames of the current screen and
 * taps on the render view, as a press and a release with a frame between.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h800dp-land-mdpi")
public abstract class GameTestBase {
    ActivityController<PokerGame> controller;
    PokerGame game;

    @Before
    public void startGame() {
        // The game keeps its table and counters in statics, which outlive a test.
        Settings.Achievements = new int[13];
        Settings.leaderboardScore = 0;
        World.CurrentCard = 0;
        Games.Leaderboards.scores.clear();
        Games.Achievements.steps.clear();
        Games.Achievements.unlocked.clear();
        start();
    }

    void start() {
        controller = Robolectric.buildActivity(PokerGame.class).setup();
        game = controller.get();
        frame();
    }

    GameScreen screen() {
        return (GameScreen) game.getCurrentScreen();
    }

    void frame() {
        Screen screen = game.getCurrentScreen();
        screen.update(0.033f);
        screen.present(0.033f);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++)
            frame();
    }

    void press(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
    }

    void release(int x, int y) {
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    void tap(int x, int y) {
        press(x, y);
        release(x, y);
    }

    private void touch(int action, int x, int y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 1000f, y * view.getHeight() / 800f, 0));
    }

    /** Play on the Start menu, with no waits, up to the first betting round. */
    void deal() {
        tap(195, 545);
        dealOut();
    }

    /** From Ready, with no waits, up to the first betting round. */
    void dealOut() {
        screen().delaytime = 0;
        for (int i = 0; i < 100 && screen().state != GameScreen.GameState.PreFlop; i++)
            frame();
    }

    /** The text drawn by the frames since the last call. */
    List<String> drawnText() {
        ShadowCanvas canvas = shadowOf((Canvas) ReflectionHelpers.getField(game.getGraphics(), "canvas"));
        List<String> text = new ArrayList<String>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++)
            text.add(canvas.getDrawnTextEvent(i).text);
        canvas.resetCanvasHistory();
        return text;
    }

    /** A card by its name, as "AS", "10H" or "KD": 0 to 51, spades, clubs, diamonds, hearts. */
    static int card(String name) {
        int suit = "SCDH".indexOf(name.charAt(name.length() - 1));
        return suit * 13 + Arrays.asList("A 2 3 4 5 6 7 8 9 10 J Q K".split(" "))
                .indexOf(name.substring(0, name.length() - 1));
    }

    /**
     * Sets up a showdown: the board, and a seat a string of two cards and a bet ("QS KS 300");
     * a null or missing seat has folded.
     */
    void showdown(String board, String... seats) {
        for (int i = 0; i < 6; i++) {
            World.players[i].pass = i >= seats.length || seats[i] == null;
            World.players[i].winner = false;
            if (!World.players[i].pass) {
                String[] seat = seats[i].split(" ");
                World.Hand[i][0].Card = card(seat[0]);
                World.Hand[i][1].Card = card(seat[1]);
                World.players[i].Bet = Integer.parseInt(seat[2]);
            } else {
                World.players[i].Bet = 0;
            }
        }
        String[] center = board.split(" ");
        for (int i = 0; i < 5; i++)
            World.Center[i] = card(center[i]);
        screen().state = GameScreen.GameState.ShowDown;
        frame();
    }
}

/*
 * Checks the Start menu and what hangs off it through taps on the running game: asset loading, the
 * help screen, the leaderboard, achievements and share intents, exit and the back key, settings
 * kept across pause and restart, the first-run counter, the achievements screen, and the app-wall
 * activity.
 */
package com.zalvato.holdem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.games.Games;
import com.zalvato.holdem.framework.impl.AndroidGame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MenuTest extends GameTestBase {

    /**
     * The preferences file where the game keeps its achievements and leaderboard score.
     */
    SharedPreferences prefs() {
        return game.getSharedPreferences("name_icons_list", 0);
    }

    @Test
    public void startLoadsEveryAssetAndShowsTheStartMenu() {
        assertEquals(GameScreen.GameState.Start, screen().state);
        for (Object pixmap : new Object[] {Assets.background, Assets.table, Assets.button,
                Assets.button1, Assets.buttons, Assets.people, Assets.lcallout, Assets.rcallout,
                Assets.blind, Assets.busted, Assets.logo, Assets.drop, Assets.deal, Assets.shuffle,
                Assets.win})
            assertNotNull(pixmap);
        // Card images are indexed 0 to 52, one more than the deck.
        for (int i = 0; i < 53; i++)
            assertNotNull(Assets.cardImage[i]);
        frame();
        assertTrue(drawnText().contains("Welcome to Texas Poker"));
    }

    @Test
    public void helpOpensAndItsButtonGoesBack() {
        GameScreen menu = screen();
        // Menu buttons sit along y 545: Play 195, leaderboard 295, achievements 395, help 495,
        // share 595, exit 725.
        tap(495, 545);
        assertTrue(game.getCurrentScreen() instanceof HelpScreen);
        // MainMenu holds the replaced menu; Help's button at 890, 640 brings back a GameScreen.
        assertSame(menu, AndroidGame.MainMenu);
        frame();
        assertTrue(drawnText().contains("Royal Flush"));
        tap(890, 640);
        assertTrue(game.getCurrentScreen() instanceof GameScreen);
    }

    @Test
    public void leaderboardAndAchievementsStartTheirIntents() {
        ShadowActivity activity = shadowOf(game);
        tap(295, 545);
        ShadowActivity.IntentForResult leaderboards = activity.getNextStartedActivityForResult();
        // Only the intents' actions are checked, not their extras.
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboards.intent.getAction());
        tap(395, 545);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
                activity.getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void shareOffersTheSavedBank() {
        // The share text reads the bank from the saved leaderboardScore string, not from Settings.
        prefs().edit().putString("leaderboardScore", "1234").commit();
        tap(595, 545);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("my bank is 1234."));
    }

    @Test
    public void exitAndTheBackKeySaveAndFinish() {
        Settings.Achievements[Settings.PAIR] = 3;
        // Back reaches the screen as a key down and up; the menu screen finishes the activity,
        // having saved the PAIR counter under achievement8.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        assertEquals("3", prefs().getString("achievement8", null));

        // A fresh activity; exit submits the 700 stored before it to the leaderboard and leaves it
        // in the preferences.
        start();
        prefs().edit().putString("leaderboardScore", "700").commit();
        assertFalse(game.isFinishing());
        tap(725, 545);
        assertTrue(game.isFinishing());
        assertEquals("700", prefs().getString("leaderboardScore", null));
        assertEquals(Long.valueOf(700), Games.Leaderboards.scores.get("leaderboard_texas_poker_leaderboard"));
    }

    @Test
    public void settingsSavedOnPauseComeBackOnResumeAndAtTheNextStart() {
        Settings.Achievements[Settings.FLUSH] = 4;
        Settings.leaderboardScore = 77;
        // Pausing saves the settings and resuming loads them back over the zeroed values; a
        // destroyed activity and a new start load them again.
        controller.pause();
        Settings.Achievements[Settings.FLUSH] = 0;
        Settings.leaderboardScore = 0;
        controller.resume();
        assertEquals(4, Settings.Achievements[Settings.FLUSH]);
        assertEquals(77, Settings.leaderboardScore);

        controller.pause().stop().destroy();
        Settings.Achievements = new int[13];
        Settings.leaderboardScore = 0;
        start();
        assertEquals(4, Settings.Achievements[Settings.FLUSH]);
        assertEquals(77, Settings.leaderboardScore);
    }

    @Test
    public void appWallLoadsItsPageWithJavaScript() {
        // The app wall is its own activity, built apart from the game.
        DisplayAppWall wall = Robolectric.buildActivity(DisplayAppWall.class).setup().get();
        WebView webView = wall.findViewById(R.id.texasappview);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://ad.leadboltads.net/show_app_wall"));
    }

    @Test
    public void firstRunIsToldFromARunAndFromAnUpgrade() {
        // The first call reports 0 and the next 1; once the stored app_first_time is overwritten
        // with 56, the call reports 2, which the test name reads as an upgrade.
        assertEquals(0, Settings.appGetFirstTimeRun());
        assertEquals(1, Settings.appGetFirstTimeRun());
        game.getSharedPreferences("MyAPP", 0).edit().putInt("app_first_time", 56).commit();
        assertEquals(2, Settings.appGetFirstTimeRun());
    }

    @Test
    public void highscoreScreenShowsTheAchievementsAndContinues() {
        Settings.Achievements[Settings.LOSSES] = 9;
        // Set directly, bypassing the menu; every achievement label and the LOSSES value 9 must
        // appear, and 400, 540 goes back to a GameScreen.
        game.setScreen(new HighscoreScreen(game));
        frame();
        java.util.List<String> text = drawnText();
        for (String label : Settings.AchievementStrings)
            assertTrue(label, text.contains(label));
        assertTrue(text.contains("9"));
        tap(400, 540);
        assertTrue(game.getCurrentScreen() instanceof GameScreen);
    }
}

/*
 * Plays hands through the running game by taps and frames, from the deal through each of the
 * human's buttons and the betting rounds to settling the pot and ending the game. Tests write
 * seats' bets, banks and flags straight into World before the tap or frame that acts on them.
 */
package com.zalvato.holdem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.Games;
import com.zalvato.holdem.GameScreen.GameState;
import com.zalvato.holdem.framework.impl.AndroidGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

public class HandTest extends GameTestBase {

    @Test
    public void playDealsANewTable() {
        deal();
        assertEquals(GameState.PreFlop, screen().state);
        Set<String> names = new HashSet<String>();
        int dealers = 0;
        int blinds = 0;
        for (int i = 0; i < 6; i++) {
            Player player = World.players[i];
            names.add(player.playerName);
            // Every seat starts with 5000, one deals, the blinds post 100 and 200, and only seat
            // 0's cards are face up.
            assertEquals(5000, player.Bank);
            if (player.isDealer())
                dealers++;
            if (player.isBlind()) {
                blinds++;
                assertEquals(100, player.Bet);
            }
            if (player.isBigBlind()) {
                blinds++;
                assertEquals(200, player.Bet);
            }
            for (int j = 0; j < 2; j++) {
                assertTrue(World.Hand[i][j].isDealt());
                assertEquals(i == 0, World.Hand[i][j].isDeclared());
            }
        }
        assertEquals(6, names.size());
        assertTrue(names.contains("You"));
        assertEquals(1, dealers);
        assertEquals(2, blinds);
        assertTrue(ShadowToast.showedToast("Dealing...."));
        assertTrue(ShadowToast.showedToast("Blind bets taken..."));
        assertTrue(ShadowToast.showedToast("Taking Pre Flop Bets..."));
    }

    /** The human's turn with the highest bet at 200. */
    Player humansTurn(int bet, int bank) {
        // Seat 0 acts with its flags cleared, so a call costs 200 minus its own bet.
        Player you = World.players[0];
        you.pass = false;
        you.allin = false;
        you.check = false;
        you.Bet = bet;
        you.Bank = bank;
        World.players[1].Bet = 200;
        screen().player = 0;
        return you;
    }

    @Test
    public void theHumanFoldsChecksCallsGoesAllInAndExits() {
        deal();
        Player you = humansTurn(0, 5000);
        // The action buttons sit along y 660: exit 280, fold 380, check or call 480, raise 580,
        // all-in 700.
        tap(380, 660);
        assertTrue(you.isPass());
        assertEquals(1, screen().player);

        humansTurn(200, 5000);
        World.players[1].Bet = 0;
        tap(480, 660);
        assertTrue(you.isChecked());
        assertEquals(200, you.Bet);
        assertEquals(1, screen().player);

        humansTurn(0, 5000);
        tap(480, 660);
        assertEquals(200, you.Bet);
        assertFalse(you.isAllIn());

        // The 150 bank can't cover the 200 call, so the whole bank goes in.
        humansTurn(0, 150);
        tap(480, 660);
        assertEquals(150, you.Bet);
        assertTrue(you.isAllIn());

        humansTurn(0, 5000);
        tap(700, 660);
        assertEquals(5000, you.Bet);
        assertTrue(you.isAllIn());

        humansTurn(0, 5000);
        tap(280, 660);
        assertEquals(GameState.Start, screen().state);
        assertFalse(AndroidGame.interstitial.isLoaded());
    }

    @Test
    public void raiseBetsTheHighestBetPlusTheAmount() {
        deal();
        Player you = humansTurn(0, 5000);
        tap(580, 660);
        assertEquals(GameState.Raise, screen().state);
        drawnText();
        frame();
        assertTrue(drawnText().contains("900"));
        // Tapping raise again on the panel backs out to PreFlop with the human still to act.
        tap(580, 660);
        assertEquals(GameState.PreFlop, screen().state);
        assertEquals(0, screen().player);
        tap(580, 660);
        // The panel button at x 300 raises to 500: the 200 high bet plus 300.
        tap(300, 565);
        assertEquals(GameState.PreFlop, screen().state);
        assertEquals(500, you.Bet);
        assertFalse(you.isAllIn());
        assertTrue(screen().player != 0);

        // With only 500 banked, the x 400 button asks for more, so the bet stops at the bank and
        // the seat is all in.
        humansTurn(0, 500);
        tap(580, 660);
        tap(400, 565);
        assertEquals(500, you.Bet);
        assertTrue(you.isAllIn());
    }

    @Test
    public void theRoundsBringTheBoardAndCloseTheBetting() {
        deal();
        World.players[0].setPass();
        // The board grows 3, 4, 5; a round in which no seat can bet closes in the same frame.
        String board = "0";
        boolean computersActed = false;
        for (int i = 0; i < 5000 && screen().state != GameState.ShowDown; i++) {
            frame();
            int cards = 0;
            for (int n = 0; n < 5; n++)
                if (World.Center[n] != -1)
                    cards++;
            // A count is appended only when it changes, so a complete run reads 0345.
            if (!board.endsWith("" + cards))
                board += cards;
            for (int p = 1; p < 6; p++)
                computersActed |= World.players[p].callout != 0;
        }
        assertEquals(GameState.ShowDown, screen().state);
        assertTrue(computersActed);
        assertTrue(board, board.matches("03?4?5"));
        for (String toast : new String[] {"Taking Flop Bets...", "Taking Turn Bets...",
                "Taking River Bets...", "Showdown..."})
            assertTrue(toast, ShadowToast.showedToast(toast));
    }

    @Test
    public void showdownNamesTheWinnerAndContinueSettlesTheBanks() {
        deal();
        World.players[2].Bank = 300;
        String board = "9H 10H JH 2C 4H";
        // QH KH with 9H 10H JH give the human a king-high straight flush, beating seat 1's heart
        // flush and seat 2's eights.
        String[] seats = {"QH KH 300", "2H 5H 800", "8C 8D 300"};
        showdown(board, seats);
        assertTrue(drawnText().contains(" You win with Straight Flush"));
        tap(280, 640);
        assertEquals(GameState.Start, screen().state);
        assertFalse(AndroidGame.interstitial.isLoaded());

        showdown(board, seats);
        tap(450, 640);
        // The human's 300 bet caps its take from each loser at 300: 5000 + 600, seat 1 keeps 4700,
        // and seat 2 loses its whole 300 bank.
        assertEquals(5600, World.players[0].Bank);
        assertEquals(4700, World.players[1].Bank);
        assertTrue(World.players[2].isBusted());
        assertEquals(1, Settings.Achievements[Settings.WINS]);
        assertEquals(1, Settings.Achievements[Settings.STRAIGHTFLUSH]);
        assertEquals(600, Settings.Achievements[Settings.WINNINGS]);
        assertEquals(Integer.valueOf(1), Games.Achievements.steps.get("achievement_1000_game_wins"));
        assertEquals(GameState.Ready, screen().state);
    }

    @Test
    public void withTheHumanBustedTheShowdownSettlesOnItsOwn() {
        deal();
        World.players[0].setBusted();
        World.players[1].Bank = 300;
        // With the human busted no tap is needed: seat 1 doubles its 300 to 600, and seat 2 loses
        // only the 300 it matched.
        showdown("9H 10H JH 2C 4H", null, "QH KH 300", "8C 8D 800");
        for (int i = 0; i < 10 && screen().state == GameState.ShowDown; i++)
            frame();
        assertEquals(600, World.players[1].Bank);
        assertEquals(4700, World.players[2].Bank);
    }

    @Test
    public void bustedSeatsAreSkippedByTheDealAndTheBlinds() {
        // Seats are busted after Play but before the deal, so only seats 0 and 1 get cards and
        // blinds.
        tap(195, 545);
        for (int i = 2; i < 6; i++)
            World.players[i].setBusted();
        dealOut();
        for (int i = 0; i < 6; i++) {
            Player player = World.players[i];
            assertEquals(i < 2, World.Hand[i][0].isDealt());
            assertEquals(i < 2, player.isBlind() || player.isBigBlind());
            assertEquals(i < 2 ? player.isBlind() ? 100 : 200 : 0, player.Bet);
        }
    }

    @Test
    public void gameOverWhenOneSeatIsLeftSubmitsTheScore() {
        deal();
        showdown("9H 10H JH 2C 4H", "QH KH 300");
        // The five folded seats each lose a 300 bet equal to their bank, so continuing busts them
        // all and ends the game; 1500 equals the five bets.
        for (int i = 1; i < 6; i++) {
            World.players[i].Bet = 300;
            World.players[i].Bank = 300;
        }
        tap(450, 640);
        assertEquals(GameState.GameOver, screen().state);
        drawnText();
        frame();
        assertTrue(drawnText().contains(" Your Achievements"));
        // The game-over button at 680, 340 submits and saves the score, then returns to Start.
        tap(680, 340);
        assertEquals(Long.valueOf(1500), Games.Leaderboards.scores.get("leaderboard_texas_poker_leaderboard"));
        assertEquals("1500", game.getSharedPreferences("name_icons_list", 0).getString("leaderboardScore", null));
        assertEquals(GameState.Start, screen().state);
    }
}

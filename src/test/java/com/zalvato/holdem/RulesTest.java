/*
 * Checks showdown outcomes and the computer's betting against the game's own logic, using the
 * deal, showdown, tap, frame and drawn-text helpers inherited from GameTestBase. Each showdown
 * call takes a board and seat hands written as two cards plus a bet, and the test then reads the
 * winner flags, banks and banner text that result. The cases counter is shared across the
 * assertBeats calls in one test so that the stronger hand alternates between seats 1 and 2.
 * computersTurn resets seat 1's turn fields before each decision, so each assertion sees only that
 * turn's outcome.
 */
package com.zalvato.holdem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.Games;
import com.zalvato.holdem.GameScreen.GameState;

import org.junit.Test;

public class RulesTest extends GameTestBase {
    /**
     * JUnit makes a new instance for each test method, so the count restarts at 0 in each test.
     */
    int cases = 0;

    /**
     * Seats 1 and 2 meet at a showdown, the stronger hand in either seat: the stronger one alone
     * is flagged, and the banner names its hand when named is given.
     */
    void assertBeats(String board, String stronger, String weaker, String named) {
        // Post-increment: the first call gives 0 % 2 + 1 = seat 1, the second gives seat 2, and so
        // on.
        int seat = cases++ % 2 + 1;
        if (seat == 1)
            showdown(board, null, stronger + " 200", weaker + " 200");
        else
            showdown(board, null, weaker + " 200", stronger + " 200");
        String hands = board + ": " + stronger + " over " + weaker;
        assertTrue(hands, World.players[seat].winner);
        // 3 - seat picks the other seat: seat 1 gives 2 and seat 2 gives 1.
        assertFalse(hands, World.players[3 - seat].winner);
        if (named != null) {
            boolean shown = false;
            // Any one drawn string ending in the phrase is enough, and the loop keeps going after
            // a match.
            for (String text : drawnText())
                shown |= text.endsWith(" with " + named);
            assertTrue(hands + " named " + named, shown);
        }
    }

    @Test
    public void eachHandRankBeatsTheOneBelow() {
        deal();
        // Each line pits a rank against the next one down, for example A-K-Q-J-10 of hearts here
        // against the 8-to-Q straight flush that 9H 8H makes.
        assertBeats("10H JH QH 2C 3D", "AH KH", "9H 8H", "Royal Flush");
        assertBeats("9S 10S JS 2C 2D", "QS KS", "2S 2H", "Straight Flush");
        assertBeats("7C 7D 3S 3C KD", "7S 7H", "3D KH", "Four of a Kind");
        assertBeats("5H 8H JH 5C 2S", "5D 8C", "2H KH", "a Full House");
        // Here the full house is built on trips from the board, and the weaker hand is a heart
        // flush.
        assertBeats("9H 9D 9C 4H KH", "4D 4S", "2H 7H", "a Full House");
        assertBeats("4D 9D QD 6C 7S", "2D KD", "5H 8C", "a Flush");
        assertBeats("3S 4C 5D 9H KS", "6H 7C", "9S 9C", "a Straight");
        assertBeats("2C 6D 9S JH KC", "2S 2D", "9D JC", "Three of a Kind");
        assertBeats("3C 8D JS 4H QC", "3S 8S", "JD 6H", "Two Pairs");
        assertBeats("2D 5S 9C JH KD", "5H 7C", "AS QH", "One Pair");
    }

    @Test
    public void theSameRankIsSettledByItsTieBreak() {
        deal();
        // The ranks are equal, so the higher cards must decide, for example a 5-to-9 straight
        // flush over a 4-to-8 one.
        assertBeats("5H 6H 7H 8H 2C", "9H 2S", "4H 2D", null);
        assertBeats("6C 6D 10C 10D 2S", "10S 10H", "6S 6H", null);
        assertBeats("9C 9D 4S 4C KH", "9H 2S", "4D KD", null);
        assertBeats("AC KC 7D 7S 2H", "AS AD", "KS KD", null);
        assertBeats("2H 5H 9H JS 3C", "KH 4H", "QH 6H", null);
        assertBeats("2S 5S 9S JH 3C", "AS 4S", "KS 6S", null);
        assertBeats("5C 6D 7H 8S KC", "9D 2C", "4D 2H", null);
        assertBeats("6C 7D 8H 9S KC", "10D JD", "10H 2C", null);
        assertBeats("8C 8D 2S 5H JC", "8S KD", "8H QD", null);
        assertBeats("KC KD 4S 7H 2C", "7S 3D", "4D QC", null);
        assertBeats("2D 5S 9C JH 3D", "KH KC", "QH QC", null);
        assertBeats("9C 9D 2S 5H JC", "AH 3D", "KD 4C", null);
        assertBeats("2D 5S 9C JH 3D", "AH 7C", "KD 8C", null);
    }

    @Test
    public void anEqualHandSplitsThePot() {
        deal();
        // Both hands play the board's 5-to-9 straight, so neither hole card counts and both seats
        // must be flagged.
        showdown("5C 6D 7H 8S 9C", null, "2S 3D 400", "2H 3C 400");
        assertTrue(World.players[1].winner && World.players[2].winner);
        showdown("9C 9D 2S 5H JC", null, "AH 3D 400", "AS 3C 400");
        assertTrue(World.players[1].winner && World.players[2].winner);
        showdown("KC KD 7S 7H 2C", null, "KH 7D 400", "KS 2D 400");
        assertTrue(World.players[1].winner && World.players[2].winner);
        // This repeats the first split, this time with a bet from seat 3 and a check of the banks
        // that follow.
        showdown("5C 6D 7H 8S 9C", null, "2S 3D 400", "2H 3C 400");
        // Seat 3 puts 600 into the pot but is not flagged as a winner, so its bank must end below
        // the two equal shares.
        World.players[3].Bet = 600;
        tap(450, 640);
        assertEquals(5200, World.players[1].Bank);
        assertEquals(5200, World.players[2].Bank);
        assertEquals(4600, World.players[3].Bank);
        assertEquals(1, Settings.Achievements[Settings.LOSSES]);
        assertEquals(Integer.valueOf(1), Games.Achievements.steps.get("achievement_1000_game_losses"));
    }

    /** Seat 1's turn in the given round: its ranking and bet against a highest bet. */
    Player computersTurn(GameState state, int ranking, int raised, int bet, int highest) {
        Player computer = World.players[1];
        // Clearing pass and callout means a stale result from an earlier turn cannot satisfy the
        // assertions.
        computer.pass = false;
        computer.callout = 0;
        computer.Ranking = ranking;
        computer.numRaised = raised;
        computer.Bet = bet;
        World.players[0].Ranking = 0;
        // Seat 2's bet sets the highest bet the computer faces.
        World.players[2].Bet = highest;
        screen().state = state;
        screen().player = 1;
        screen().oneTime = false;
        // Two frames run before the fields are read back.
        frames(2);
        return computer;
    }

    @Test
    public void aComputerFoldsCallsAndRaises() {
        deal();
        // With ranking 0 and ten raises already, facing 1000 against its own 100, the computer
        // must fold and report callout 2.
        Player computer = computersTurn(GameState.PreFlop, 0, 10, 100, 1000);
        assertTrue(computer.isPass());
        assertEquals(2, computer.callout);

        // At ranking 18 it must call: its Bet rises from 200 to the highest bet of 300, and
        // callout is 3.
        computer = computersTurn(GameState.FlopBet, 18, 0, 200, 300);
        assertEquals(3, computer.callout);
        assertEquals(300, computer.Bet);

        // At ranking 36 it must raise: Bet goes to 400, which is 100 over the highest bet, and
        // numRaised counts 1.
        computer = computersTurn(GameState.FlopBet, 36, 0, 200, 300);
        assertEquals(4, computer.callout);
        assertEquals(400, computer.Bet);
        assertEquals(1, computer.numRaised);

        // A turn whose noise lands either side of the call and raise line still acts.
        for (int i = 0; i < 40; i++) {
            // Forty repeats at ranking 24 against an equal bet; each must end in a call or a
            // raise, never a fold.
            computer = computersTurn(GameState.FlopBet, 24, 0, 200, 200);
            assertTrue(computer.callout == 3 || computer.callout == 4);
        }
    }
}

/*
 * Runs a six-seat Texas hold'em table as a state machine: update sends each frame to the handler
 * for the current GameState and present draws the matching view, taking a hand from dealing
 * through four betting rounds to showdown. World's static arrays hold the table, while player,
 * counter, oneTime and snapshotTime track the seat to act, the turns used this round and a timed
 * pause. Cards are ints 0 to 51: suit is the block of 13, rank is card % 13 with 0 as the ace. The
 * check methods classify hole cards plus the board cards getNumCards admits; evaluate_hands feeds
 * computerBet, and getWinningPlayer sets the winner flags that showdown pays out.
 */
package com.zalvato.holdem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.games.Games;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Input;
import com.zalvato.holdem.framework.Pixmap;
import com.zalvato.holdem.framework.Screen;
import com.zalvato.holdem.framework.impl.AndroidGame;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class GameScreen extends Screen {
	
	/**
	 * Cards animated apart from the table: update advances each one by deltaTime and present draws
	 * them after everything else, so they appear on top. The list is static and the constructor
	 * replaces it, so each new GameScreen starts with none.
	 */
	static LinkedList<Card> movingCard;

	
	
	/**
	 * Stage of a hand. The usual order is Start, Ready, Deal, Blind, PreFlop, Flop, FlopBet, Turn,
	 * TurnBet, River, RiverBet, ShowDown, then Ready for the next hand or GameOver. Raise is a
	 * side stage opened from a betting round that goes back to the stage kept in returnState.
	 * Flop, Turn and River each run in one frame to turn up board cards.
	 */
	public enum GameState {
		Start, Ready, Deal, Raise, Blind, PreFlop, Flop, FlopBet, Turn, TurnBet, 
		River, RiverBet, ShowDown, GameOver
	}
	
	
	final int RC_RESOLVE = 5000;
	/**
	 * Request code handed to startActivityForResult when the leaderboard and achievement screens
	 * are opened from the welcome menu.
	 */
	final int RC_UNUSED = 5001;
	
	/**
	 * Seat of the human. Drawing code also tests seat 0 directly for the larger upright cards, so
	 * changing this index means changing those tests too.
	 */
	int PLAYER = 0;
	
	/**
	 * Action codes stored in Player.callout and returned by computerBet. IDLE must stay 0, the
	 * value World.initialise writes.
	 */
	final int IDLE = 0;
	final int CHECK = 1;
	final int DROPPING = 2;
	final int CALLING = 3;
	final int RAISING = 4;
	final int ALLIN = 5;
	/**
	 * Higher beats lower.
	 */
	final int ROYALFLUSH = 100;
	final int STRAIGHTFLUSH = 90;
	final int FOURS =	 80;
	final int FULLHOUSE =	 70;
	final int FLUSH = 60;
	final int STRAIGHT = 50;
	final int THREES = 40;
	final int TWOPAIRS = 30;
	final int PAIR = 20;
	/**
	 * The preflop branch of evaluate_hands writes its own values, such as 40 and 15, which overlap
	 * this scale, so Ranking values from before and after the flop are on different scales.
	 */
	final int HIGH = 10;
	
	

	
	/**
	 * Current stage. update and present branch on it, getNumCards reads it to decide how many
	 * board cards the hand checks count, and computerBet picks its strategy from it.
	 */
	GameState state;
	/**
	 * Betting stage to resume when the raise panel closes; takeBets stores it just before
	 * switching to Raise, and updateRaise restores it.
	 */
	public GameState returnState;
	World world;
	/**
	 * Turns taken in the current deal or betting round. updateDeal gives first hole cards while it
	 * runs 1 to 6 and second ones at 7 to 12; moreBetting keeps a round open while it is at most 6
	 * even if every Bet matches. Each stage change resets it to 0.
	 */
	int counter = 0;

	/**
	 * Seat to act or to be dealt next, 0 to 5; handlers add one and wrap past 5 back to 0.
	 */
	public int player;
	/**
	 * Dealer seat, drawn at random in updateReady among seats that are not busted; setDealer
	 * places the blinds and the first actor relative to it.
	 */
	public int Dealer;
	public int card;
	
	public long snapshotTime = System.nanoTime();
	/**
	 * oneTime and snapshotTime form a two-call timer: the first call stores System.nanoTime and
	 * sets oneTime, later calls wait until more than delaytime nanoseconds have passed, then clear
	 * oneTime and act. Stage changes clear oneTime so the next stage starts its own wait.
	 */
	public boolean oneTime = false;
	/**
	 * 300000000 nanoseconds is 0.3 seconds between dealt cards and between computer actions; the
	 * showdown for a busted human waits ten times this, 3 seconds.
	 */
	public int delaytime = 300000000;

	public boolean hasPlayed = false;
	/**
	 * Small blind; updateBlind charges this to the small blind and twice it to the big blind, then
	 * sets it to 200, so on one GameScreen the first hand's blinds are 100 and 200 and every later
	 * hand's 200 and 400.
	 */
	public int betAmount = 100;
	public int turn;
	
	int adrotator = 0;
	
	Settings settings;

	/**
	 * Starts at the welcome menu with a new World and loaded settings, and begins connecting the
	 * Games API client when it is not connected yet; the menu's leaderboard and achievement
	 * buttons respond only once that client reports connected.
	 */
	public GameScreen(Game game) {
		super(game);
		state = GameState.Start;
		world = new World();
		this.settings = new Settings();
		this.settings.load();
		
		if (!AndroidGame.mGoogleApiClient.isConnected()) {
			Log.d("GameScreen","Google Connect");
			    AndroidGame.mGoogleApiClient.connect();
			} else {
				Log.d("GameScreen","isSignedIn True");
			}

		
		movingCard = new LinkedList<Card>();
		
	}
	
	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		// The stage tests are separate ifs, not else-ifs, so when a handler changes state the next
		// matching handler runs in the same frame with the same touch events. Deal can go on to
		// Blind and then PreFlop in one frame, and RiverBet to ShowDown; a handler that must not
		// pass a tap on clears the list, as updateRaise does.
		if (state == GameState.Start) 
			updateStart(touchEvents);
		if (state == GameState.Ready) 
			updateReady(touchEvents);
		if (state == GameState.Deal) 
			updateDeal(touchEvents);
		if (state == GameState.Raise)	
			updateRaise(touchEvents);
		if (state == GameState.Blind)	 
			updateBlind(touchEvents);
		if (state == GameState.PreFlop)	
			updatePreFlop(touchEvents);
		if (state == GameState.Flop)								
			updateFlop(touchEvents);
		if (state == GameState.FlopBet)	
			updateFlopBet(touchEvents);
		if (state == GameState.Turn) 
			updateTurn(touchEvents);
		if (state == GameState.TurnBet)						
			updateTurnBet(touchEvents);
		if (state == GameState.River)							
			updateRiver(touchEvents);
		if (state == GameState.RiverBet)				
			updateRiverBet(touchEvents);
		if (state == GameState.ShowDown) 							
			updateShowDown(touchEvents);
		if (state == GameState.GameOver) 	
			updateGameOver(touchEvents);
		
		// Show all "off-the-table" moving cards
		for (Card d : movingCard) {
			d.update(deltaTime);

		}
	}

	/**
	 * Welcome menu. Each button is a 90 by 90 area on the row at y 500 whose x must match the
	 * pixmaps drawStartUI places; the first release that hits one decides the action. Settings are
	 * reloaded on every frame here, so the share text shows the last saved score.
	 */
	private void updateStart(List<Input.TouchEvent> touchEvents) {
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		this.settings.load();
		
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Play resets the table through World.initialise and hands over to Ready, which
				// prepares the first deal.
				if (inBounds(event, 150, 500, 90, 90)) {
					world.initialise();
					state = GameState.Ready;
					
					return;
				}

				if (inBounds(event, 250, 500, 90, 90)) {					
					// Leaderboards and achievements open only while the Games API client is
					// connected; otherwise the tap has no effect but still ends the loop.
					if (AndroidGame.mGoogleApiClient.isConnected()) {
						((Activity) AndroidGame.appContext)
								.startActivityForResult(
										Games.Leaderboards
												.getAllLeaderboardsIntent(AndroidGame.mGoogleApiClient),
										RC_UNUSED);
					} 
					return;
				}

				if (inBounds(event, 350, 500, 90, 90)) {
					if (AndroidGame.mGoogleApiClient.isConnected()) {
						((Activity) AndroidGame.appContext)
								.startActivityForResult(
										Games.Achievements
												.getAchievementsIntent(AndroidGame.mGoogleApiClient),
										RC_UNUSED);
					} 

					return;
				}

				if (inBounds(event, 450, 500, 90, 90)) {
					// Help replaces this screen with HelpScreen; the value setScreen returns is
					// stored in AndroidGame.MainMenu.
					AndroidGame.MainMenu = game.setScreen(new HelpScreen(game));			
					return;
				}

				if (inBounds(event, 550, 500, 90, 90)) {

					// Builds a plain-text share message containing the saved leaderboard score and
					// lets the system chooser pick the target app.
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					String shareBody = "I am playing Texas Poker and my bank is "
							+ this.settings.leaderboardScore
							+ ". Download it from the Play Store https://play.google.com/store/apps/details?id=com.example.pokergame";
					share.putExtra(Intent.EXTRA_SUBJECT, "Play Texas Poker");
					share.putExtra(Intent.EXTRA_TEXT, shareBody);

					((Activity) game).startActivity(Intent.createChooser(share,
							"Share via"));

					return;
				}

				// Exit saves settings, submits the saved leaderboard score, then closes the
				// activity through onBackPressed, which saves once more.
				if (inBounds(event, 680, 500, 90, 90)) {				
					this.settings.save();
					this.settings.addScore(this.settings.leaderboardScore);
					onBackPressed();
				}

			}

		}

	}
	
	/**
	 * Prepares a new hand. The whole body runs on every frame until the pause ends: it may
	 * reshuffle, clears the per-hand flags, lays out and then clears hole cards, picks a random
	 * dealer and sets the blinds, so each frame can choose a different dealer. Only when delaytime
	 * has passed since the first call does the stage move to Deal.
	 */
	private void updateReady(List<Input.TouchEvent> touchEvents) {
		int i;
		int j;
		
		Random random = new Random();

		// Check if time for a new deck of cards
		
		if (World.CurrentCard > 1) {
			// A draw index above 1 means cards have been taken since the last reset; the deck is
			// then reshuffled, the shuffle sound plays when enabled and drawing restarts at slot
			// 0.
			World.shuffledeck();
			if (this.settings.soundEnabled)
				Assets.shuffle.play(1);
			World.CurrentCard = 0;
		}

		// Reset the Players
		for (i = 0; i < 6; i++) {
			// Clears every per-hand flag, the ranking, the raise count and the callout for all six
			// seats. Bank, Bet and the busted state are left alone, so busted seats stay out of
			// play.
			World.players[i].online = false;
			World.players[i].allin = false;
			World.players[i].pass = false;
			World.players[i].winner = false;
			World.players[i].Dealer = false;
			World.players[i].Blind = false;
			World.players[i].BigBlind = false;
			World.players[i].check = false;
			World.players[i].Ranking = 0;
			World.players[i].numRaised = 0;
			World.players[i].callout = IDLE;

		}

		
		// Gives each seat two cards from the deck in seat order, 12 draws from the current index,
		// and calls setDeclared on seat 0's cards on every pass so the human's cards are face up.
		for (i = 0; i < 6; i++) {
			for (j = 0; j < 2; j++) {
				World.Hand[i][j] = new playerHand();
				World.Hand[i][j].Card = World.Deck[World.CurrentCard++];
				World.Hand[i][j].setDealt();
				World.Hand[i][j].resetDeclared();
				World.Hand[0][j].setDeclared();
			}

		}

		// Shuffle the Deck
		World.shuffledeck();
		// A second shuffle with the index back at 0 gives updateDeal a fresh order to deal from.
		World.CurrentCard = 0;

		// Set the Dealer
		Dealer = random.nextInt(6); // Random dealer
		// Retries random seats until one is not busted. When Ready follows a showdown, that
		// showdown only came here with at least two seats left, so a candidate exists.
		while (World.players[Dealer].isBusted())
			Dealer = random.nextInt(6);
		// resetHand replaces every Hand entry with an undealt, face-down card 0, so the cards laid
		// out above are cleared and updateDeal deals the real ones one at a time. Dealer and blind
		// flags are set after it, and counter restarts at 0 so the deal count begins fresh.
		resetHand();
		setDealer();
		counter = 0;
		resetCheckedPlayers();
		setDealer();
		
		// Shuffle + Setup Cards on the table + take blind bets
		if (!oneTime) {
			// The first frame starts the pause; once more than delaytime has passed the stage
			// becomes Deal. Until then every frame repeats all the steps above.
			snapshotTime = System.nanoTime();
			oneTime = true;
		} else if ((System.nanoTime() - snapshotTime) > delaytime) {
			oneTime = false;
			state = GameState.Deal;
			game.showToast("Dealing....");
		}
		
		
	}
	
	/**
	 * Sets a fixed table for checking the showdown: every seat's Bet is 100, seats 1 to 4 are
	 * marked busted, fixed hole and board cards are placed, and the stage jumps straight to
	 * ShowDown.
	 */
	private void debug_setup() {
			
	//For Testing Only
		World.players[PLAYER].Bet = 100;
		World.players[1].Bet = 100;
		World.players[1].setBusted();
		World.players[2].Bet = 100;
		World.players[2].setBusted();
		World.players[3].Bet = 100;
		World.players[3].setBusted();
		World.players[4].Bet = 100;
		World.players[4].setBusted();
		World.players[5].Bet = 100;
		World.Hand[PLAYER][0].Card = 2;
		World.Hand[PLAYER][1].Card = 44;
		World.Hand[PLAYER][0].setDealt();
		World.Hand[PLAYER][1].setDealt();
		World.Hand[1][0].Card = 0;
		World.Hand[1][1].Card = 13;
		World.Hand[1][0].setDealt();
		World.Hand[1][1].setDealt();
		World.Hand[1][0].setDeclared();
		World.Hand[1][1].setDeclared();
		World.Hand[2][0].Card = 16;
		World.Hand[2][1].Card = 26;
		World.Hand[2][0].setDealt();
		World.Hand[2][1].setDealt();
		World.Hand[3][0].Card = 16;
		World.Hand[3][1].Card = 26;
		World.Hand[3][0].setDealt();
		World.Hand[3][1].setDealt();
		World.Hand[4][0].Card = 16;
		World.Hand[4][1].Card = 26;
		World.Hand[4][0].setDealt();
		World.Hand[4][1].setDealt();
		World.Hand[5][0].Card = 26;
		World.Hand[5][1].Card = 16;
		World.Hand[5][0].setDealt();
		World.Hand[5][1].setDealt();
		
		World.Center[0] = 47;
		World.Center[1] = 43;
		World.Center[2] = 23;
		World.Center[3] = 32;
		World.Center[4] = 14;
		
		state = GameState.ShowDown;
		
	}

	/**
	 * Deals one card per pause, going round from the seat setDealer chose: steps 1 to 6 give each
	 * seat its first hole card and steps 7 to 12 its second. A busted seat receives nothing but
	 * still uses a step and a pause. On step 13 the hands are ranked and the stage becomes Blind.
	 */
	private void updateDeal(List<Input.TouchEvent> touchEvents) {

		if (!oneTime) {
			Log.d("com.texas updateDeal", "updateDeal");
			snapshotTime = System.nanoTime();
			oneTime = true;
		} else if ((System.nanoTime() - snapshotTime) > delaytime) {
			oneTime = false;
			
			Log.d("com.texas updateDeal", "Deal card: Player-" + player + " counter:" + counter);
			counter++;
			
			if (counter <= 6) {
				if (!World.players[player].isBusted()) {
					World.Hand[player][0].Card = World.Deck[World.CurrentCard++];
					World.Hand[player][0].setDealt();
					// Only seat 0's card is turned face up as it lands; the index is fixed at 0
					// rather than player, so computer cards stay face down.
					World.Hand[0][0].setDeclared();
					if (this.settings.soundEnabled)
						Assets.deal.play(1);
				}
									
			} else if (counter <= 12) {
				if (!World.players[player].isBusted()) {
					World.Hand[player][1].Card = World.Deck[World.CurrentCard++];
					World.Hand[player][1].setDealt();
					World.Hand[0][1].setDeclared();
					if (this.settings.soundEnabled)
						Assets.deal.play(1);
				}					
									
			} else {

				// state is still Deal here, so evaluate_hands uses its two-card preflop scale.
				evaluate_hands();

				state = GameState.Blind;
				game.showToast("Blind bets taken...");
				return;
			}
			player++;
			
			if (player > 5)
				player = 0;
			
			// Restarts the draw index after the last deck slot, 51.
			if (World.CurrentCard > 51)
				World.CurrentCard = 0;
			
		}		
	}

	/**
	 * Raise panel. A chosen amount sets the human's Bet to the highest Bet plus that amount, or to
	 * the whole Bank with all-in when that total is not below the Bank; e.g. highest Bet 400 and a
	 * tap on 300 give Bet 700 with a Bank of 1000, but a Bank of 700 gives Bet 700 and all-in. The
	 * turn then passes on and the stage returns to returnState.
	 */
	private void updateRaise(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Exit goes straight back to the welcome menu without settling the hand.
				if (inBounds(event, 230, 630, 100, 80)) { // Exit
					state = GameState.Start;
					return;
				}

				// Closes the raise panel without betting; the turn stays with the human. The
				// release is used up here, so the betting state that update runs next in this
				// frame does not read it as a tap on Raise, whose button lies under this one.
				if (inBounds(event, 530, 630, 100, 80)) {
					touchEvents.clear();
					state = returnState;
					return;
				}

				// Raise buttons for 100 to 900, placed 100 pixels apart from x = 50
				for (int amount = 100; amount <= 900; amount += 100) {
					// Each button spans 100 pixels centred on its amount; e.g. 300 tests x from
					// 250, matching drawButton(250, 530, "300") in drawRaiseUI.
					if (inBounds(event, amount - 50, 530, 100, 80)) {
						if ((getMaxBet() + amount) < World.players[PLAYER].Bank) {
							World.players[PLAYER].Bet = getMaxBet() + amount;
						} else {
							World.players[PLAYER].Bet = World.players[PLAYER].Bank;
							World.players[PLAYER].setAllIn();
						}
						// Raising counts as a finished turn: counter grows by one and the turn
						// moves to the next seat, wrapping past 5.
						counter++;
						player++;
						if (player > 5)
							player = 0;
						// Clearing the events keeps the betting handler that runs next in this
						// frame from reading this release as a tap on its own buttons.
						touchEvents.clear();
						state = returnState;
						return;
					}
				}
			}
		}
	}

	/**
	 * Posts the blinds by setting Bet only; Bank is not touched, as the only Bank updates in this
	 * class are made at showdown. It runs in a single frame: the turn goes to the dealer seat,
	 * counter and Check flags reset, and the stage becomes PreFlop.
	 */
	private void updateBlind(List<Input.TouchEvent> touchEvents) {
		
		Log.d("com.texas updateBlind", "updateBlind");
		
		for (int i = 0; i < 6; i++) {
			// If one seat carries both blind flags, the second test runs last and it posts only
			// the small blind.
			if (World.players[i].isBigBlind())
				World.players[i].Bet = betAmount * 2;

			if (World.players[i].isBlind())
				World.players[i].Bet = betAmount;
		}

		betAmount = 200; // now takes 400 blind
		player = Dealer;
		counter = 0;
		resetCheckedPlayers();
		oneTime = false;
		state = GameState.PreFlop;
		game.showToast("Taking Pre Flop Bets...");
	}

	/**
	 * While moreBetting finds a seat still to act, each frame runs one step of takeBets, which may
	 * wait on a pause or on the human; when the round closes, hands are re-ranked, the round
	 * counters reset and the flop follows.
	 */
	private void updatePreFlop(List<Input.TouchEvent> touchEvents) {
		if (moreBetting()) {
			card = World.CurrentCard;
			takeBets(touchEvents);

		} else {
			Log.d("com.texas updatePreFlop", "updatePreFlop");
			
			evaluate_hands();
			
			counter = 0;
			resetCheckedPlayers();
			// setDealer is run again for its last step, which hands the first turn to two seats
			// below the dealer, wrapping -1 to 5 and -2 to 4; the dealer and blind flags it sets
			// are already set.
			setDealer();
			oneTime = false;
			state = GameState.Flop;
			game.showToast("Taking Flop Bets...");
		}
	}

	/**
	 * Runs in one frame: turns up three board cards, ranks hands with five cards, since
	 * getNumCards maps Flop to 5, and opens the flop betting round.
	 */
	private void updateFlop(List<Input.TouchEvent> touchEvents) {

		Log.d("com.texas updateFlop", "updateFlop");
		World.Center[0] = World.Deck[World.CurrentCard++];
		World.Center[1] = World.Deck[World.CurrentCard++];
		World.Center[2] = World.Deck[World.CurrentCard++];
		// Ranking is zeroed before evaluate_hands refills it; busted or folded seats end with 0
		// either way.
		for (int i = 0; i < 6; i++) {
			World.players[i].Ranking = 0;
		}

		evaluate_hands();

		counter = 0;
		resetCheckedPlayers();
		oneTime = false;
		state = GameState.FlopBet;
	}

	/**
	 * Same betting loop as preflop. Nothing is re-ranked when it ends, so Ranking stays as
	 * computed at the flop until the turn card is added.
	 */
	private void updateFlopBet(List<Input.TouchEvent> touchEvents) {

		if (moreBetting()) {
			card = World.CurrentCard;
			takeBets(touchEvents);
		} else {
			counter = 0;
			resetCheckedPlayers();
			setDealer();
			oneTime = false;
			state = GameState.Turn;
			game.showToast("Taking Turn Bets...");
		}
	}

	/**
	 * Turns up the fourth board card, ranks hands with six cards, as getNumCards maps Turn to 6,
	 * and opens the turn betting round.
	 */
	private void updateTurn(List<Input.TouchEvent> touchEvents) {
		Log.d("com.texas updateTurn", "updateTurn");
		World.Center[3] = World.Deck[World.CurrentCard++];

		evaluate_hands();

		counter = 0;
		resetCheckedPlayers();
		oneTime = false;
		state = GameState.TurnBet;
	}

	private void updateTurnBet(List<Input.TouchEvent> touchEvents) {

		if (moreBetting()) {
			card = World.CurrentCard;
			takeBets(touchEvents);
		} else {
			counter = 0;
			resetCheckedPlayers();
			setDealer();
			oneTime = false;
			state = GameState.River;
			game.showToast("Taking River Bets...");
		}
	}

	/**
	 * Turns up the fifth board card and ranks hands with all seven cards before the river betting
	 * round.
	 */
	private void updateRiver(List<Input.TouchEvent> touchEvents) {
		Log.d("com.texas updateRiver", "updateRiver");
		World.Center[4] = World.Deck[World.CurrentCard++];

		evaluate_hands();

		counter = 0;
		resetCheckedPlayers();
		oneTime = false;
		state = GameState.RiverBet;
	}

	/**
	 * When the last betting round closes, state is set to ShowDown before evaluate_hands, so
	 * ranking sees seven cards. Because update tests ShowDown after RiverBet, the showdown handler
	 * runs in this same frame. setDealer is not called here, so player stays where betting left
	 * it.
	 */
	private void updateRiverBet(List<Input.TouchEvent> touchEvents) {

		if (moreBetting()) {
			card = World.CurrentCard;
			takeBets(touchEvents);
		} else {
			counter = 0;
			oneTime = false;
			resetCheckedPlayers();
			state = GameState.ShowDown;
			game.showToast("Showdown...");
			evaluate_hands();

		}
	}

	/**
	 * Runs on every frame while the result is shown. Each frame it reveals the hands still in,
	 * recomputes the winners and fills Winnings for the summary without changing Bank. Banks
	 * change when the human taps Continue, or after a three-second wait if the human is busted;
	 * both paths cap every Bet at the smallest winning Bet, move the losers' Bets into the pot,
	 * split it, mark busted seats, then start a new hand or end the game.
	 */
	private void updateShowDown(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();

		// Turns up the cards of every seat not busted or folded, so DisplayCurrentWinningHand
		// draws them; folded computer hands stay face down.
		for (int i = 0; i < 6; i++) {
			if (!World.players[i].isBusted() && !World.players[i].isPass())
				for (int j = 0; j < 2; j++) {
					World.Hand[i][j].setDeclared();
				}
		}

		// getWinningPlayer sets the winner flags that the pot loops and tiedGame read, and returns
		// one winning seat.
		int winningPlayer = getWinningPlayer();

		// Bets of Non-Winners goes to Winners

		int pot = 0;
		// Preview only: the pot is the sum of every non-winner's Bet before any cap, folded seats
		// included, and each loser's Winnings is set negative so the summary shows what it stands
		// to lose.
		for (int n = 0; n < 6; n++) {
			if (!World.players[n].winner) {
				pot += World.players[n].Bet;
				World.players[n].Winnings = -World.players[n].Bet;
			}
		}
		if (!tiedGame()) {
			World.players[winningPlayer].Winnings = pot;
		} else {
			// Count Number of Winners
			int noWinners = 0;
			for (int n = 0; n < 6; n++) {
				if (World.players[n].winner)
					noWinners++;
			}
			// Now distribute Winnings
			for (int n = 0; n < 6; n++) {
				// Winners split the preview pot by integer division; e.g. 500 over three winners
				// shows 166 each.
				if (World.players[n].winner) {
					World.players[n].Winnings = pot / noWinners;
				}
			}
		}

		// Only a human who is not busted gets the Exit and Continue buttons; otherwise the hand
		// settles on the timer in the else branch.
		if (!World.players[PLAYER].isBusted()) {
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);

				if (event.type == Input.TouchEvent.TOUCH_UP) {
					// Exit returns to the welcome menu without settling the hand, and asks the UI
					// thread to show the interstitial ad when one has loaded.
					if (inBounds(event, 230, 600, 100, 80)) {
						state = GameState.Start;

						((Activity) AndroidGame.appContext)
								.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (AndroidGame.interstitial
												.isLoaded()) {
											AndroidGame.interstitial.show();
										}
									}
								});

						return;
					}

					// Continue settles the hand for real and moves to the next hand or to
					// GameOver.
					if (inBounds(event, 400, 600, 100, 80)) {
						if (this.settings.soundEnabled)
							Assets.deal.play(1);
						// Update Score, Add Statistics, Increment Game Wins or
						// Losses

						((Activity) AndroidGame.appContext)
								.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (AndroidGame.interstitial
												.isLoaded()) {
											AndroidGame.interstitial.show();
										}
									}
								});

						winningPlayer = getWinningPlayer();
						// Adds one step to the games-won or games-lost achievement, depending on
						// whether the human's seat is the returned winner; add_achievement does
						// nothing unless signed in.
						if (winningPlayer == PLAYER) {
							add_achievement(game
									.getString(R.string.achievement_1000_game_wins), 1);
						} else {
							add_achievement(game
									.getString(R.string.achievement_1000_game_losses), 1);
						}

						// All Winners Bet
						int smallestBet = 1000000000;
						// Caps every seat's Bet at the smallest Bet among the winners, so nobody
						// pays more than a winner staked; e.g. winners at 300 and 500 and a loser
						// at 800 all end at 300.
						for (int z = 0; z < 6; z++) {
							if (World.players[z].winner)
								if (World.players[z].Bet < smallestBet)
									smallestBet = World.players[z].Bet;
						}
						// Make all bets the same as the smallest bet
						for (int z = 0; z < 6; z++) {
							if (World.players[z].Bet > smallestBet)
								World.players[z].Bet = smallestBet;
						}

						// Each non-winner's capped Bet is taken from its Bank and added to the
						// pot; winners' own Bets are never taken.
						pot = 0;
						for (int n = 0; n < 6; n++) {
							if (!World.players[n].winner) {
								pot += World.players[n].Bet;
								World.players[n].Bank -= World.players[n].Bet;
								World.players[n].Winnings = -World.players[n].Bet;
							}
						}
						// A single winner takes the whole pot; tied winners each get pot /
						// noWinners and the integer division drops any remainder, e.g. 700 over
						// two pays 350 each and 700 over three pays 233.
						if (!tiedGame()) {
							World.players[winningPlayer].Bank += pot;
							World.players[winningPlayer].Winnings = pot;
						} else // Tied Game Tie Player Wins share of the pot
						{
							// Count Number of Winners
							int noWinners = 0;
							for (int n = 0; n < 6; n++) {
								if (World.players[n].winner)
									noWinners++;
							}
							for (int n = 0; n < 6; n++) {
								if (World.players[n].winner) {
									World.players[n].Bank += pot / noWinners;
									World.players[n].Winnings = pot / noWinners;
								}
							}
						}

						// Statistics count the human's wins only: WINS, total WINNINGS, and one
						// counter for the best hand class found by the check chain; a loss adds to
						// LOSSES instead.
						if (winningPlayer == PLAYER) {
							Settings.Achievements[Settings.WINS]++;
							// Edit Achievements
							Settings.Achievements[Settings.WINNINGS] += pot;
							// The chain tests the human's seven cards from royal flush downward
							// and updates only the first match, so a royal flush does not also
							// count as a straight flush or flush.
							if (checkRoyalFlush(PLAYER)) {
								if (Settings.Achievements[Settings.ROYALFLUSH]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_royal_flush));
									game.showToast("Royal Flush Achievement");
								}
							} else if (checkStraightFlush(PLAYER)) {
								if (Settings.Achievements[Settings.STRAIGHTFLUSH]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_straight_flush));
									game.showToast("Straight Flush Achievement");
								}
							} else if (checkFours(PLAYER)) {
								if (Settings.Achievements[Settings.FOURS]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_four_of_a_kind));
									game.showToast("Four of a Kind Achievement");
								}
							} else if (checkFullHouse(PLAYER)) {
								if (Settings.Achievements[Settings.FULLHOUSE]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_full_house));
									game.showToast("Full House Achievement");
								}
							} else if (checkFlush(PLAYER)) {
								if (Settings.Achievements[Settings.FLUSH]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_flush));
									game.showToast("Flush Achievement");
								}
							} else if (checkStraight(PLAYER)) {
								if (Settings.Achievements[Settings.STRAIGHT]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_straight));
									game.showToast("Straight Achievement");
								}
							} else if (checkThrees(PLAYER)) {
								if (Settings.Achievements[Settings.THREES]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_three_of_a_kind));
									game.showToast("Three of a Kind Achievement");
								}
							} else if (checkTwoPairs(PLAYER)) {
								if (Settings.Achievements[Settings.TWOPAIRS]++ == 1) {
									add_achievement(game
											.getString(R.string.achievement_two_pairs));
								}
								game.showToast("Two Pairs Achievement");
							} else if (checkPairs(PLAYER)) {
								Settings.Achievements[Settings.PAIR]++;
								game.showToast("Pair Achievement");
								add_achievement(game
										.getString(R.string.achievement_pair_of_jacks_or_higher));

							} else
								Settings.Achievements[Settings.HIGH]++;

						} else
							Settings.Achievements[Settings.LOSSES]++;

						// Mark Busted Players
						for (int n = 0; n < 6; n++) {
							// Any seat whose Bank fell below 1 is marked busted and its all-in,
							// pass and winner flags are cleared, so later rounds skip it.
							if (World.players[n].Bank < 1) {
								World.players[n].setBusted();
								World.players[n].resetAllIn();
								World.players[n].resetPass();
								World.players[n].resetWinner();
							}
						}
						// Count number of Non Busted Players
						int numActive = 0;
						for (int n = 0; n < 6; n++) {
							if (!World.players[n].isBusted())
								numActive++;
						}

						// numActive counts the human too; with one seat or none left the game ends
						// before another hand is dealt.
						if (numActive <= 1) // Game Over
						{
							state = GameState.GameOver;
							return;
						}

						// Deal out New Hand
						for (int n = 0; n < 6; n++) {
							// Fills all five Hand entries of every seat from the deck; updateReady
							// later reshuffles and resetHand replaces these entries before the
							// next deal.
							for (int j = 0; j < 5; j++) {
								World.Hand[n][j].Card = World.Deck[World.CurrentCard++];
							}
						}

						// Bets return to 0 and board slots to -1, the value drawCenterCards treats
						// as empty, before Ready starts the next hand.
						for (int n = 0; n < 6; n++)
							World.players[n].Bet = 0;

						for (int n = 0; n < 5; n++)
							World.Center[n] = -1;

						resetCheckedPlayers();
						state = GameState.Ready;
						return;
					}

				}

			}
		} else {
			// Busted human: with nothing to tap, the hand settles after ten pauses, 3 seconds,
			// counted from the first frame of ShowDown, since RiverBet cleared oneTime.
			if (!oneTime) {
				snapshotTime = System.nanoTime();
				oneTime = true;
			} else if ((System.nanoTime() - snapshotTime) > delaytime * 10.0f) {

				oneTime = false;
				// No seat pays more than the smallest winning bet, as after Continue.
				int smallestBet = 1000000000;
				for (int z = 0; z < 6; z++) {
					if (World.players[z].winner)
						if (World.players[z].Bet < smallestBet)
							smallestBet = World.players[z].Bet;
				}
				for (int z = 0; z < 6; z++) {
					if (World.players[z].Bet > smallestBet)
						World.players[z].Bet = smallestBet;
				}
				pot = 0;
				for (int n = 0; n < 6; n++) {
					if (!World.players[n].winner) {
						pot += World.players[n].Bet;
						World.players[n].Bank -= World.players[n].Bet;
						World.players[n].Winnings = -World.players[n].Bet;
					}
				}

				// winningPlayer is the seat computed at the top of this frame; the winner flags
				// tiedGame reads come from the same call.
				if (!tiedGame()) {
					World.players[winningPlayer].Bank += pot;
					World.players[winningPlayer].Winnings = pot;
				} else // Tied Game Tie Player Wins share of the pot
				{
					// Count Number of Winners
					int noWinners = 0;
					for (int n = 0; n < 6; n++) {
						if (World.players[n].winner)
							noWinners++;
					}
					for (int n = 0; n < 6; n++) {
						if (World.players[n].winner) {
							World.players[n].Bank += pot / noWinners;
							World.players[n].Winnings = pot / noWinners;
						}
					}
				}

				// Mark Busted Players
				for (int n = 0; n < 6; n++) {
					if (World.players[n].Bank < 1) {
						World.players[n].setBusted();
						World.players[n].resetPass();
						World.players[n].resetWinner();
						World.players[n].resetAllIn();
					}
				}
				// Count number of Non Busted Players
				int numActive = 0;
				for (int n = 0; n < 6; n++) {
					if (!World.players[n].isBusted())
						numActive++;
				}

				if (numActive <= 1) // Game Over
				{
					state = GameState.GameOver;
					return;
				}

				// Deal out New Hand
				for (int n = 0; n < 6; n++) {
					for (int j = 0; j < 5; j++) {
						World.Hand[n][j].Card = World.Deck[World.CurrentCard++];
					}
				}


				for (int n = 0; n < 6; n++)
					World.players[n].Bet = 0;

				for (int n = 0; n < 5; n++)
					World.Center[n] = -1;

				resetCheckedPlayers();
				state = GameState.Ready;
			}
		}

	}

	/**
	 * Reports a split pot when the last getWinningPlayer call left more than one winner flag set.
	 */
	private boolean tiedGame() {
		int noWinners = 0;
		for (int n = 0; n < 6; n++) {
			if (World.players[n].winner)
				noWinners++;
		}
		if (noWinners > 1)
			return true;
		else
			return false;
	}

	/**
	 * Waits for Continue at (630, 300). On it, the human's Bank change from World's default bank
	 * is added as a score and settings are saved, one of two ad kinds is shown with equal odds,
	 * the stage returns to the welcome menu, and a new interstitial request is loaded on the UI
	 * thread for later.
	 */
	private void updateGameOver(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		Input.TouchEvent event;

		Random random = new Random();
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);
			
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event, 630, 300, 100, 80)) {
					if (this.settings.soundEnabled)
						Assets.deal.play(1);
					
					// Update Statistics
					this.settings.addScore(World.players[PLAYER].Bank - world.DEFAULTBANK);
					this.settings.save();
					
					
					// This local hides the field of the same name; nextInt(2) returns 0 or 1, each
					// about half the time.
					int adrotator = random.nextInt(2);
					Log.d("addscore","adrotator:" + adrotator);

					if (adrotator == 1) {
						((Activity) AndroidGame.appContext)
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AdBuddiz.showAd((Activity) AndroidGame.appContext);
							}
						});						
					} else {
					((Activity) AndroidGame.appContext)
							.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (AndroidGame.interstitial.isLoaded()) {
										AndroidGame.interstitial.show();
									}
								}
							});
					}
					state = GameState.Start;
					((Activity) AndroidGame.appContext)
					.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AdRequest adRequest = new AdRequest.Builder().build();	
							AndroidGame.interstitial.loadAd(adRequest);
						}
					});
					return;

				}

			}
		}		

	}

	// ****************** Draw All Relevant UI *************
	@Override
	public void present(float deltaTime) {
		// Draws the background, the table and five grey placeholder buttons, then the view for the
		// current stage; active buttons from drawButton share those positions and sizes and cover
		// them. Moving cards are drawn last so they lie over everything.
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.background, 0, 0);
		g.drawScaledPixmap(Assets.table, 10, 50, 970, 650);

		drawDisabledButton(330, 630, "Fold");
		drawDisabledButton(430, 630, "Check");
		drawDisabledButton(545, 630, "Raise");
		drawDisabledButton(660, 630, "All In");
		drawDisabledButton(230, 630, "Exit");

		if (state == GameState.Start)
			drawStartUI();
		
		if (state == GameState.Ready)
			drawReadyUI();

		if (state == GameState.Deal)
			drawDealUI();
		
		if (state == GameState.Raise) 
			drawRaiseUI();
		
		if (state == GameState.Blind)
			drawBlindUI();

		if (state == GameState.PreFlop)
			drawPreFlopUI();

		if (state == GameState.Flop)
			drawFlopUI();

		if (state == GameState.FlopBet)
			drawFlopBetUI();

		if (state == GameState.Turn)
			drawTurnUI();

		if (state == GameState.TurnBet)
			drawTurnBetUI();

		if (state == GameState.River)
			drawRiverUI();

		if (state == GameState.RiverBet)
			drawRiverBetUI();

		if (state == GameState.ShowDown)
			drawShowDownUI(deltaTime);

		if (state == GameState.GameOver)
			drawGameOverUI();

		for (Card d : movingCard) {
			d.draw(game);

		}

	}

	/**
	 * Covers the table with the background and draws the menu. The six button positions and 90 by
	 * 90 sizes must match the inBounds tests in updateStart; the third and fourth arguments pick
	 * each icon's place in the buttons sheet.
	 */
	private void drawStartUI() { 	// Draw Button

		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);

		// For Welcome Screen

		g.drawPixmap(Assets.logo, 30, 85);
		g.drawText("Welcome to Texas Poker", 130, 270, Color.WHITE, 40);
		g.drawText(" This is a traditional Texas Poker game that pits you",
				160, 300, Color.WHITE, 20);
		g.drawText(" against 5 computer players in a fast paced poker game",
				160, 320, Color.WHITE, 20);
		g.drawText(" Press PLAY button to start a game", 160, 360, Color.WHITE,
				20);

		g.drawPixmap(Assets.buttons, 150, 500, 500, 0, 90, 90);	// Play
		g.drawPixmap(Assets.buttons, 250, 500, 195, 0, 90, 90);		// Leaderboard
		g.drawPixmap(Assets.buttons, 350, 500, 395, 0, 90, 90);		// Achievements
		g.drawPixmap(Assets.buttons, 450, 500, 690, 0, 90, 90);		// Help
		g.drawPixmap(Assets.buttons, 550, 500, 870, 0, 90, 90);		// Share
		g.drawPixmap(Assets.buttons, 680, 500, 595, 0, 90, 90);		// Exit
	}
	
	private void drawReadyUI() {

	} 
	
	private void drawBlindUI() {

	}

	private void drawDealUI() {
		DisplayCurrentHand();
	}
	
	/**
	 * Shows an amount button only when the seat's Bank minus its Bet covers it; e.g. Bank 1000 and
	 * Bet 400 show 100 to 600. The Raise label at (530, 630) is the control that updateRaise
	 * treats as closing the panel.
	 */
	private void drawRaiseUI() {
		
		DisplayCurrentHand();
		
		if (World.players[player].Bet <= getMaxBet()) {
			drawButton(530, 630, "Raise");
		}
		
		if ((World.players[player].Bank - World.players[player].Bet) >= 100) 
			drawButton(50, 530, "100");
		if (( World.players[player].Bank - World.players[player].Bet) >= 200) 
			drawButton(150, 530, "200");
		if ((World.players[player].Bank - World.players[player].Bet) >= 300) 
			drawButton(250, 530, "300");
		if ((World.players[player].Bank - World.players[player].Bet) >= 400) 
			drawButton(350, 530, "400");
		if ((World.players[player].Bank - World.players[player].Bet) >= 500) 
			drawButton(450, 530, "500");
		if ((World.players[player].Bank - World.players[player].Bet) >= 600) 
			drawButton(550, 530, "600");
		if ((World.players[player].Bank - World.players[player].Bet) >= 700) 
			drawButton(650, 530, "700");
		if ((World.players[player].Bank - World.players[player].Bet) >= 800) 
			drawButton(750, 530, "800");
		if ((World.players[player].Bank - World.players[player].Bet) >= 900) 
			drawButton(850, 530, "900");
		
		drawButton(230, 630, "Exit");
		
		
	}

	/**
	 * Action buttons appear only on the human's turn while not busted or folded. Check shows when
	 * its Bet equals the highest Bet and Call when it is below, both at x 430, which is why
	 * takeBets tells them apart with the same Bet test.
	 */
	private void drawPreFlopUI() {

		DisplayCurrentHand();

		if (player == PLAYER && !World.players[PLAYER].isBusted() && !World.players[PLAYER].isPass()) {
			drawButton(330, 630, "Fold");
			if (World.players[player].Bet == getMaxBet())
				drawButton(430, 630, "Check");
			if (World.players[player].Bet < getMaxBet())
				drawButton(430, 630, "Call ");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(545, 630, "Raise");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(660, 630, "All In");
		}

		drawButton(230, 630, "Exit");

	}

	private void drawFlopUI() {

		DisplayCurrentHand();

	}

	private void drawFlopBetUI() {

		DisplayCurrentHand();

		if (player == PLAYER && !World.players[PLAYER].isBusted() && !World.players[PLAYER].isPass()) {

			drawButton(330, 630, "Fold");
			if (World.players[player].Bet == getMaxBet())
				drawButton(430, 630, "Check");
			if (World.players[player].Bet < getMaxBet())
				drawButton(430, 630, "Call ");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(545, 630, "Raise");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(660, 630, "All In");

		}
		drawButton(230, 630, "Exit");

	}

	private void drawTurnUI() {

		DisplayCurrentHand();

	}

	private void drawTurnBetUI() {
		
		DisplayCurrentHand();

		if (player == PLAYER && !World.players[PLAYER].isBusted() && !World.players[PLAYER].isPass()) {

			drawButton(330, 630, "Fold");
			if (World.players[player].Bet == getMaxBet())
				drawButton(430, 630, "Check");
			if (World.players[player].Bet < getMaxBet())
				drawButton(430, 630, "Call ");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(545, 630, "Raise");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(660, 630, "All In");

		}
		drawButton(230, 630, "Exit");

	}

	private void drawRiverUI() {

		DisplayCurrentHand();

	}

	private void drawRiverBetUI() {

		DisplayCurrentHand();

		if (player == PLAYER && !World.players[PLAYER].isBusted() && !World.players[PLAYER].isPass()) {

			drawButton(330, 630, "Fold");
			if (World.players[player].Bet == getMaxBet())
				drawButton(430, 630, "Check");
			if (World.players[player].Bet < getMaxBet())
				drawButton(430, 630, "Call ");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(545, 630, "Raise");
			if (World.players[player].Bet <= getMaxBet())
				drawButton(660, 630, "All In");

		}
		drawButton(230, 630, "Exit");

	}

	/**
	 * Builds the winner line from the winner flags: the human appears as You and computer winners
	 * follow by name, with a comma before each after the first. plural becomes true when the human
	 * wins or more than one seat wins, choosing win or wins; e.g. a lone human gives " You win
	 * with a Flush". The hand name comes from the last winner in seat order.
	 */
	private void drawShowDownUI(float deltaTime) {

		Graphics g = game.getGraphics();
		String winnerString = " ";
		int winningPlayer = 0;

		boolean plural = false;
		int nowinners = 0;

		g.drawPixmap(Assets.background, 0, 0);
		g.drawScaledPixmap(Assets.table, 10, 130, 970, 550);

		DisplayCurrentWinningHand();

		g.drawBox(220, 80, 600, 60, Color.WHITE, Color.BLACK);

		for (int i = 0; i < 6; i++) {
			if (World.players[i].winner) {
				winningPlayer = i;
				nowinners++;
				if (i == PLAYER) {
					winnerString += "You";
					plural = true;
				} else {
					if (nowinners > 1) {
						plural = true;
						winnerString += ",";
					}
					winnerString += " " + World.players[i].playerName;
				}
			}
		}

		if (plural)
			winnerString += " win" + " with " + getWinningHand(winningPlayer);
		else
			winnerString += " wins" + " with " + getWinningHand(winningPlayer);

		g.drawText(winnerString, 230, 108, Color.RED, 30);

		g.drawBox(600, 530, 350, 150, Color.WHITE, Color.BLACK);

		// Summary table: seats 0 to 2 in the left column and 3 to 5 in the right, each with its
		// Winnings, one row every 30 pixels.
		for (int i = 0; i < 3; i++) {
			g.drawText(World.players[i].playerName, 605, 580 + (i * 30), Color.WHITE, 20);
			g.drawText(Integer.toString(World.players[i].Winnings), 710, 580 + (i * 30), Color.WHITE, 20);
		}
		int k = 0;
		for (int i = 3; i < 6; i++) {
			g.drawText(World.players[i].playerName, 775, 580 + (k * 30), Color.WHITE, 20);
			g.drawText(Integer.toString(World.players[i].Winnings), 890, 580 + (k * 30), Color.WHITE, 20);
			k++;
		}

		drawButton(400, 600, "Continue");
		drawButton(230, 600, "Exit");
	}

	/**
	 * Shows the final table and the saved achievement counters; the title is drawn only when
	 * checkNumPlayers finds exactly one seat still in.
	 */
	private void drawGameOverUI() {

		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.background, 0, 0);
		g.drawScaledPixmap(Assets.table, 10, 130, 970, 550);
		DisplayCurrentWinningHand();
		g.drawBox(220, 80, 350, 60, Color.WHITE, Color.BLACK);

		if (checkNumPlayers() == 1) {
			getLastPlayer();
			
			g.drawText(" Your Achievements", 230, 108, Color.RED, 30);

		}
		g.drawBox(150, 130, 450, 400, Color.WHITE, Color.BLACK);
		// Reads 13 rows from AchievementStrings and Settings.Achievements, so both arrays need at
		// least 13 entries.
		for (int i = 0; i < 13; i++) {
			g.drawText(this.settings.AchievementStrings[i], 155, 155 + (i * 25), Color.WHITE, 20);
			g.drawText(" " + Settings.Achievements[i], 435, 155 + (i * 25), Color.WHITE, 20);
		}

		drawButton(630, 300, "Continue");

   }

	// ******** Hand and Player Ranking *********
	private void evaluate_hands() {
		
		// Before the flop, in Deal, Blind or PreFlop, only the two hole cards are scored; since
		// checkHigh returns true for any seat, a pocket pair scores 40 and any other two cards 15.
		// From the flop on the full class chain from ROYALFLUSH down is used, with getNumCards
		// limiting the board cards.
		if ((state == GameState.PreFlop) || (state == GameState.Deal) || (state == GameState.Blind)) {
				for (int p = 0; p < 6; p++) {
					if (checkPreFlopHighPair(p)) 
						World.players[p].Ranking = 40;
					else if (checkPreFlopPair(p)) 
						World.players[p].Ranking = 20;
					else if (checkHigh(p))
						World.players[p].Ranking = 15;
					else if (checkPreFlopFlush(p))
						 World.players[p].Ranking = 10;
					else if (checkPreFlopStraight(p))
						 World.players[p].Ranking = 10;				
					else 						// average face value of the two cards
						World.players[p].Ranking = ((World.Hand[p][0].Card % 13) + (World.Hand[p][1].Card % 13)) / 2;
					Log.d("com.texas evaluate", "preflop ranking=" +  World.players[p].Ranking);
				}
		} else {		
			for (int p = 0; p < 6; p++) {
				if (checkRoyalFlush(p)) 
					World.players[p].Ranking = ROYALFLUSH;
				else if (checkStraightFlush(p)) 
					World.players[p].Ranking = STRAIGHTFLUSH;
				else if (checkFours(p))
					World.players[p].Ranking = FOURS;
				else if (checkFullHouse(p))
					World.players[p].Ranking = FULLHOUSE;
				else if (checkFlush(p))
					World.players[p].Ranking = FLUSH;
				else if (checkStraight(p))
					World.players[p].Ranking = STRAIGHT;
				else if (checkThrees(p))
					World.players[p].Ranking = THREES;
				else if (checkTwoPairs(p))
					World.players[p].Ranking = TWOPAIRS;
				else if (checkPairs(p))
					World.players[p].Ranking = PAIR;
				else if (checkHigh(p))
					World.players[p].Ranking = HIGH;
			}				
		}
		
		// Folded and busted seats are set to 0 after ranking, whatever their cards.
		for (int i = 0; i < 6; i++) {
			if (World.players[i].isBusted() || World.players[i].isPass())
				World.players[i].Ranking = 0;
		}

	}

	/**
	 * Walks seats 0 to 5, skipping busted and folded ones, and classifies each with the same chain
	 * as evaluate_hands. highestRank holds the best class so far and wPlayer the leader: a
	 * stronger class clears all winner flags and makes the seat sole winner, an equal class goes
	 * to the which tie breakers, which move the lead or flag both seats on a tie, and a weaker
	 * class changes nothing. Returns the last seat to take the lead.
	 */
	private int getWinningPlayer() {

		int wPlayer = 0; // Temporary Placeholder
		// Starting at 0 means the first seat counted always beats highestRank, because every chain
		// ends with checkHigh, so resetWinningPlayers clears flags left from the previous call.
		int highestRank = 0;

		for (int x = 0; x < 6; x++) {
			if (!World.players[x].isBusted()) {
				if (!World.players[x].isPass()) {
						if (checkRoyalFlush(x)) {
							if (highestRank < ROYALFLUSH) {
								highestRank = ROYALFLUSH;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;

							} else if (highestRank == ROYALFLUSH) {
								World.players[wPlayer].winner = true;
								World.players[x].winner = true;
							}
						} else if (checkStraightFlush(x)) {
							if (highestRank < STRAIGHTFLUSH) {
								highestRank = STRAIGHTFLUSH;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == STRAIGHTFLUSH) {
								if (whichHighStraightFlush(x) > whichHighStraightFlush(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;
								} else if (whichHighStraightFlush(x) == whichHighStraightFlush(wPlayer)) { // Tie
									World.players[wPlayer].winner = true;
									World.players[x].winner = true;
								}
							}

						} else if (checkFours(x)) {
							if (highestRank < FOURS) {
								highestRank = FOURS;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == FOURS) {
								if (whichHighFours(x) > whichHighFours(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;

								} else if (whichHighFours(x) == whichHighFours(wPlayer)) { // Tie
									World.players[wPlayer].winner = true;
									World.players[x].winner = true;
								}

							}

						} else if (checkFullHouse(x)) {
							if (highestRank < FULLHOUSE) {
								highestRank = FULLHOUSE;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == FULLHOUSE) {
								int checkPlayer = whichHighFullHouse(x, wPlayer);
								if (checkPlayer == -1) { // Tie
									World.players[wPlayer].winner = true;
									World.players[x].winner = true;
								} else { // Loser
									World.players[wPlayer].winner = false;
									World.players[checkPlayer].winner = true;
									wPlayer = checkPlayer;
								}
							}

						} else if (checkFlush(x)) {
							if (highestRank < FLUSH) {
								highestRank = FLUSH;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == FLUSH) {
								int checkPlayer = whichHighFlush(x, wPlayer);
								if (checkPlayer == -1) { // Tie
									World.players[wPlayer].winner = true;
									World.players[x].winner = true;
								} else { // Loser
									World.players[wPlayer].winner = false;
									World.players[checkPlayer].winner = true;
									wPlayer = checkPlayer;
								}
							}

						} else if (checkStraight(x)) {
							if (highestRank < STRAIGHT) {
								highestRank = STRAIGHT;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == STRAIGHT) {
								int checkPlayer = whichHighStraight(x, wPlayer);
								if (checkPlayer == -1) { // Tie
									World.players[wPlayer].winner = true;
									World.players[x].winner = true;
								} else { // Loser
									World.players[wPlayer].winner = false;
									World.players[checkPlayer].winner = true;
									wPlayer = checkPlayer;
								}
							}

						} else if (checkThrees(x)) {
							if (highestRank < THREES) {
								highestRank = THREES;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == THREES) {
								if (whichThrees(x) > whichThrees(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;
								} else if (whichThrees(x) == whichThrees(wPlayer)) {
									if (whichHigh(x) > whichHigh(wPlayer)) { // Loser
										World.players[wPlayer].winner = false;
										World.players[x].winner = true;
										wPlayer = x;
									} else if (whichHigh(x) == whichHigh(wPlayer)) { // tie
										World.players[wPlayer].winner = true;
										World.players[x].winner = true;
									}
								}
							}

						} else if (checkTwoPairs(x)) {
							if (highestRank < TWOPAIRS) {
								highestRank = TWOPAIRS;
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
							} else if (highestRank == TWOPAIRS) {
								if (whichPair(x) > whichPair(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;
								} else if (whichPair(x) == whichPair(wPlayer)) {
									if (secondRankedPair(x) > secondRankedPair(wPlayer)) { // Loser
										World.players[wPlayer].winner = false;
										World.players[x].winner = true;
										wPlayer = x;
									} else if (secondRankedPair(x) == secondRankedPair(wPlayer)) {
										if (whichHigh(x) > whichHigh(wPlayer)) { // Loser
											World.players[wPlayer].winner = false;
											World.players[x].winner = true;
											wPlayer = x;
										} else if (whichHigh(x) == whichHigh(wPlayer)) {
											World.players[wPlayer].winner = true; // tie
											World.players[x].winner = true;
										}
									}
								}
							}

						} else if (checkPairs(x)) {
							if (highestRank < PAIR) {
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
								highestRank = PAIR;
							} else if (highestRank == PAIR) {
								if (whichPair(x) > whichPair(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;
								} else if (whichPair(x) == whichPair(wPlayer)) {
									if (whichHigh(x) > whichHigh(wPlayer)) { // Loser
										World.players[wPlayer].winner = false;
										World.players[x].winner = true;
										wPlayer = x;

									} else if (whichHigh(x) == whichHigh(wPlayer)) {
										// Last resort: sums the hole card ranks (card % 13). The
										// high cards match, so this compares the other hole card;
										// equal ranks split the pot.
										if ((World.Hand[x][0].Card % 13 + World.Hand[x][1].Card % 13) > (World.Hand[wPlayer][0].Card % 13 + World.Hand[wPlayer][1].Card % 13)) { // Loser
											World.players[wPlayer].winner = false;
											World.players[x].winner = true;
											wPlayer = x;
										} else if ((World.Hand[x][0].Card % 13 + World.Hand[x][1].Card % 13) == (World.Hand[wPlayer][0].Card % 13 + World.Hand[wPlayer][1].Card % 13)) { // tie
											World.players[wPlayer].winner = true;
											World.players[x].winner = true;
										}
									}
								}
							}

						} else if (checkHigh(x)) {
							if (highestRank < HIGH) {
								resetWinningPlayers();
								World.players[x].winner = true;
								wPlayer = x;
								highestRank = HIGH;
							} else if (highestRank == HIGH) {
								if (whichHigh(x) > whichHigh(wPlayer)) { // Loser
									World.players[wPlayer].winner = false;
									World.players[x].winner = true;
									wPlayer = x;
								} else if (whichHigh(x) == whichHigh(wPlayer)) {
									World.players[wPlayer].winner = true; // tie
									World.players[x].winner = true;
								}
							}

						}

				}
			}
		}// player loop

		// Flags the returned seat again; when every seat is busted or folded no seat was counted
		// and this flags seat 0.
		World.players[wPlayer].winner = true;
		return wPlayer;

	}

	private void resetWinningPlayers() {
		for (int i = 0; i < 6; i++) {
			World.players[i].winner = false;
		}

	}

	/**
	 * Uses the two hole cards only, not the board, and returns the higher rank on a 1 to 13 scale
	 * with the ace at 13; e.g. ranks 5 and 0 give 13, ranks 4 and 9 give 9.
	 */
	private int whichHigh(int iPlayer) {
		int Card[] = new int[15];
		int tHand[] = new int[7];
		int retHigh = 0;

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;

		for (int count = 0; count < 2; count++) {
			if ((tHand[count] % 13) == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array

		for (int count = 13; count >= 0; count--)
			if (Card[count] > 0) {
				retHigh = count;
				break;
			}

		return retHigh;
	}

	/**
	 * Compares two seats' straights using each seat's hole cards plus the shared board, scoring
	 * each by the value the loop comment describes; returns the seat with the higher top, or -1
	 * when equal. The ace counts at index 0 and 13, so the run ace to five, indices 0 to 4, scores
	 * 5.
	 */
	private int whichHighStraight(int iPlayer1, int iPlayer2) {
		int CountStraight = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];
		int highCard1 = 0;
		int highCard2 = 0;

		tHand[0] = World.Hand[iPlayer1][0].Card;
		tHand[1] = World.Hand[iPlayer1][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array
		for (int count = 13; count >= 0; count--) {
			// Scans downward and takes the value when the fifth card in a row is seen, so it is 5
			// plus the fifth index of the highest run, one over its top index. Ranks 9 to 13 give
			// 5 + 9 = 14, and a longer run below the top keeps that value.
			if (Card[count] > 0) {
				if (++CountStraight == 5) {
					highCard1 = 5 + count;
				}
			} else
				CountStraight = 0;
		}

		// Second Player

		CountStraight = 0;
		Card = new int[14];
		tHand[0] = World.Hand[iPlayer2][0].Card;
		tHand[1] = World.Hand[iPlayer2][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array
		for (int count = 13; count >= 0; count--) {
			if (Card[count] > 0) {
				if (++CountStraight == 5) {
					highCard2 = 5 + count;
				}
			} else
				CountStraight = 0;
		}

		// Calculate High Straight

		if (highCard1 > highCard2) {
			return iPlayer1;
		} else if (highCard1 < highCard2) {
			return iPlayer2;
		} else {
			return -1;
		}

	}

	/**
	 * Suit counts come from the first player's cards. Only hole cards in a suit with five or more
	 * count, as their ranks 1 to 13 with the ace highest; others count as 0. The higher card is
	 * compared first, then the second card. Returns -1 on a full tie.
	 */
	private int whichHighFlush(int iPlayer1, int iPlayer2) {

		int CountSpades = 0;
		int CountHearts = 0;
		int CountDiamonds = 0;
		int CountClubs = 0;
		int tHand[] = new int[7];
		int player1[] = new int[2];
		int player2[] = new int[2];

		tHand[0] = World.Hand[iPlayer1][0].Card;
		tHand[1] = World.Hand[iPlayer1][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (isClubs(tHand[count]))
				CountClubs++;
			if (isHearts(tHand[count]))
				CountHearts++;
			if (isDiamonds(tHand[count]))
				CountDiamonds++;
			if (isSpades(tHand[count]))
				CountSpades++;
		}

		// Clubs
		if (CountClubs >= 5) {
			for (int count = 0; count < 2; count++) {
				if (World.Hand[iPlayer1][count].isClubs()) {
					// e.g. card 13, rank 0, becomes 13, and card 17, rank 4, stays 4.
					player1[count] = (World.Hand[iPlayer1][count].Card + 12) % 13 + 1;
				} else
					player1[count] = 0;
				if (World.Hand[iPlayer2][count].isClubs()) {
					player2[count] = (World.Hand[iPlayer2][count].Card + 12) % 13 + 1;
				} else
					player2[count] = 0;

			}
		}

		// Spades
		if (CountSpades >= 5) {
			for (int count = 0; count < 2; count++) {
				if (World.Hand[iPlayer1][count].isSpades()) {
					player1[count] = (World.Hand[iPlayer1][count].Card + 12) % 13 + 1;
				} else
					player1[count] = 0;
				if (World.Hand[iPlayer2][count].isSpades()) {
					player2[count] = (World.Hand[iPlayer2][count].Card + 12) % 13 + 1;
				} else
					player2[count] = 0;

			}
		}

		// Diamonds

		if (CountDiamonds >= 5) {
			for (int count = 0; count < 2; count++) {
				if (World.Hand[iPlayer1][count].isDiamonds()) {
					player1[count] = (World.Hand[iPlayer1][count].Card + 12) % 13 + 1;
				} else
					player1[count] = 0;
				if (World.Hand[iPlayer2][count].isDiamonds()) {
					player2[count] = (World.Hand[iPlayer2][count].Card + 12) % 13 + 1;
				} else
					player2[count] = 0;

			}
		}

		// Hearts

		if (CountHearts >= 5) {
			for (int count = 0; count < 2; count++) {
				if (World.Hand[iPlayer1][count].isHearts()) {
					player1[count] = (World.Hand[iPlayer1][count].Card + 12) % 13 + 1;
				} else
					player1[count] = 0;
				if (World.Hand[iPlayer2][count].isHearts()) {
					player2[count] = (World.Hand[iPlayer2][count].Card + 12) % 13 + 1;
				} else
					player2[count] = 0;

			}
		}

		// Order the highest to lowest
		if (player1[1] > player1[0]) {
			// Ordering each pair high-first lets the comparison below look at the top card, then
			// the second.
			int temp = player1[0];
			player1[0] = player1[1];
			player1[1] = temp;
		}
		if (player2[1] > player2[0]) {
			int temp = player2[0];
			player2[0] = player2[1];
			player2[1] = temp;
		}

		if (player1[0] > player2[0]) {
			return iPlayer1;
		} else if (player1[0] < player2[0]) {
			return iPlayer2;
		} else { // Tie 
			if (player1[1] > player2[1]) {
				return iPlayer1;
			} else if (player1[1] < player2[1]) {
				return iPlayer2;
			} else {
				return -1; // Tie
			}
		}

	}

	/**
	 * Aces count at index 13 here, so they rank highest in a full house. The three is compared
	 * first, then the pair, and -1 means both are equal. When several ranks qualify, the highest
	 * index is kept.
	 */
	private int whichHighFullHouse(int iPlayer1, int iPlayer2) {

		int CountPairs = 0;
		int CountThrees = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];
		int player1Threes = 0;
		int player1Twos = 0;
		int player2Threes = 0;
		int player2Twos = 0;

		tHand[0] = World.Hand[iPlayer1][0].Card;
		tHand[1] = World.Hand[iPlayer1][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Count the Pairs and Threes
		for (int count = 0; count < 14; count++) {
			// e.g. a three at rank 7 and a pair at 12 give threes 7 and twos 12; threes at 4 and 9
			// give threes 9 and, through the max step, twos 4.
			if (Card[count] == 2) {
				player1Twos = count;
				CountPairs++;
			}
			if (Card[count] == 3) {
				// A lower three counts as the pair.
				player1Twos = Math.max(player1Twos, player1Threes);
				player1Threes = count;
				CountThrees++;
			}
		}

		// Second Player

		Card = new int[14];
		tHand[0] = World.Hand[iPlayer2][0].Card;
		tHand[1] = World.Hand[iPlayer2][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) // Ace
				Card[13]++;
			else {
				Card[tHand[count] % 13]++;
			}
		}

		// Count the Pairs and Threes
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 2) {
				player2Twos = count;
				CountPairs++;
			}
			if (Card[count] == 3) {
				// A lower three counts as the pair.
				player2Twos = Math.max(player2Twos, player2Threes);
				player2Threes = count;
				CountThrees++;
			}
		}

		// Calculate the highest FullHouse Threes

		if (player1Threes > player2Threes) {
			return iPlayer1;
		} else if (player1Threes < player2Threes) {
			return iPlayer2;
		} else { // Threes are a tie
				// Twos now count
			if (player1Twos > player2Twos) {
				return iPlayer1;
			} else if (player1Twos < player2Twos) {
				return iPlayer2;
			}
		}

		return -1;
	}

	/**
	 * Returns the index of the rank held four times, or 0 when none. An ace quad marks both 0 and
	 * 13, and the upward scan keeps 13, so it beats kings at 12.
	 */
	private int whichHighFours(int iPlayer) {

		int CountFours = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];
		int whichFour = 0;

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Count the Four kinds
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 4) {
				whichFour = count;
				CountFours++;
			}
		}

		return whichFour;
	}

	/**
	 * Scores a seat's straight by the rule used in whichHighStraight, counting all the seat's
	 * cards of any suit, and returns the top value of the highest run, or 0 when there is none.
	 */
	private int whichHighStraightFlush(int iPlayer) {

		int CountStraight = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];
		int highCard1 = 0;

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array
		for (int count = 13; count >= 0; count--) {
			if (Card[count] > 0) {
				if (++CountStraight == 5) {
					highCard1 = 5 + count;
				}
			} else
				CountStraight = 0;
		}

		// Calculate High Straight

		return highCard1;

	}

	/**
	 * Breaks two-pair ties after whichPair has matched; aces count at index 13, and 0 comes back
	 * when fewer than two pairs exist.
	 */
	private int secondRankedPair(int iPlayer) {
		// 2-Ace
		int retPair = 0;
		int Card[] = new int[15];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Records every pair that has another pair above it. Scanning upward leaves the
		// second-highest pair: pairs at 3, 7 and 11 give 7, and pairs at 3 and 7 give 3.
		for (int count = 0; count < 15; count++) {
			if (Card[count] == 2) {
				for (int y = count + 1; y < 15; y++)
					if (Card[y] == 2) {
						retPair = count;
					}
			}
		}

		return retPair;
	}

	private int rankedHighSuit(int iPlayer) {
		int retHigh = 0;
		int Card[] = new int[15];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		for (int count = 14; count >= 0; count--) {
			if (Card[count] > 1) {
				retHigh = count;
				break;
			}
		}

		if (World.Hand[iPlayer][0].Card == retHigh) {
			if (World.Hand[iPlayer][0].isHearts()) {
				retHigh = 4;
			} else if (World.Hand[iPlayer][0].isDiamonds()) {
				retHigh = 3;
			} else if (World.Hand[iPlayer][0].isClubs()) {
				retHigh = 2;
			} else if (World.Hand[iPlayer][0].isSpades())
				retHigh = 1;
		} else {
			if (World.Hand[iPlayer][1].isHearts()) {
				retHigh = 4;
			} else if (World.Hand[iPlayer][1].isDiamonds()) {
				retHigh = 3;
			} else if (World.Hand[iPlayer][1].isClubs()) {
				retHigh = 2;
			} else if (World.Hand[iPlayer][1].isSpades())
				retHigh = 1;
		}

		return retHigh;
	}

	/**
	 * Returns the highest rank index holding exactly three cards, aces at 13, or 0 when there is
	 * none; used to break ties between two threes.
	 */
	private int whichThrees(int iPlayer) {
		int retThree = 0;
		int Card[] = new int[15];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array

		for (int count = 14; count >= 0; count--)
			if (Card[count] == 3) {
				retThree = count; // which 3 Group
				break;
			}

		return retThree;
	}

	/**
	 * Returns the highest rank index holding exactly two cards, aces at 13, or 0 if none. A rank
	 * with three cards is not a pair here.
	 */
	private int whichPair(int iPlayer) {
		int retPair = 0;
		int Card[] = new int[15];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Find the Highest Array

		for (int count = 14; count >= 0; count--)
			if (Card[count] == 2) {
				retPair = count; // which pairs
				break;
			}

		return retPair;
	}

	private int getHighestPlayerRanking() {
		int maxRank = 0;

		for (int p = 0; p < 6; p++) {
			if (checkRoyalFlush(p)) {
				maxRank = ROYALFLUSH;
			} else if (checkStraightFlush(p)) {
				maxRank = STRAIGHTFLUSH;
			} else if (checkFours(p)) {
				maxRank = FOURS;
			} else if (checkFullHouse(p)) {
				maxRank = FULLHOUSE;
			} else if (checkFlush(p)) {
				maxRank = FLUSH;
			} else if (checkStraight(p)) {
				maxRank = STRAIGHT;
			} else if (checkThrees(p)) {
				maxRank = THREES;
			} else if (checkTwoPairs(p)) {
				maxRank = TWOPAIRS;
			} else if (checkPairs(p)) {
				maxRank = PAIR;
			} else if (checkHigh(p))
				maxRank = HIGH;
		}

		return maxRank;
	}
	
	/**
	 * Replaces all five Hand entries of every seat with new objects holding card 0, not dealt and
	 * face down; the drawing code draws nothing for entries that are not dealt.
	 */
	private void resetHand() {
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				World.Hand[i][j] = new playerHand();
				World.Hand[i][j].Card = 0;
				World.Hand[i][j].resetDealt();
				World.Hand[i][j].resetDeclared();	
			}
		}
	}

	// ***** Draw Cards and Players on the Screen *****


	private void DisplayCurrentWinningHand() {
		// Table view for showdown and game over. Winners get a red frame; face-up cards of the
		// human and of winners are drawn upright at 90 by 130, other face-up cards small and
		// rotated by the seat's angle; dealt cards still face down show the card back, and busted
		// seats get the busted image.
		int i;
		int j;

		// Drawing Ratio = 1:1.44

		int playerCardWidth = 90;
		int playerCardHeight = 130;

		Graphics g = game.getGraphics();

		drawPlayers();
		
		for (i = 0; i < 6; i++) {
			if (!World.players[i].isBusted() && World.players[i].winner) {
				g.drawRect(World.players[i].displayX - 2,
						World.players[i].displayY - 2, 90 + 80, 130 - 20,
						Color.RED);
			}
		}

		// Draw Players Cards
		for (i = 0; i < 6; i++) {
			if (!World.players[i].isBusted()) {
				for (j = 0; j < 2; j++) {
					if (World.Hand[i][j].isDealt())
						if (World.Hand[i][j].isDeclared ()) {
							if ((i != PLAYER) && (!World.players[i].winner)) {
								Pixmap cardPixmap = Assets.cardImage[World.Hand[i][j].Card];

								g.drawScaledRotatedPixmap(
										cardPixmap,
										j * World.players[i].deltaX
												+ World.players[i].displayX,
										(j * World.players[i].deltaY)
												+ World.players[i].displayY, 80,
										110, World.players[i].rotate);
							} else {
								Pixmap cardPixmap = Assets.cardImage[World.Hand[i][j].Card];
								g.drawScaledPixmap(cardPixmap, j * playerCardWidth
										+ World.players[i].displayX,
										(j * World.players[i].deltaY)
												+ World.players[i].displayY,
										playerCardWidth, playerCardHeight);
							}
						} else { // Question Cards
							g.drawScaledRotatedPixmap(
									Assets.drop,
									j * World.players[i].deltaX
											+ World.players[i].displayX,
									(j * World.players[i].deltaY)
											+ World.players[i].displayY, 80, 110,
									World.players[i].rotate);
						}
				}
			}
		}

		// Draw Center Cards

		drawCenterCards();

		// Draw Busted Players
		for (i = 0; i < 6; i++) {
			if (World.players[i].isBusted()) {
				if (i == PLAYER) {
					g.drawScaledRotatedPixmap(Assets.busted, World.players[i].displayX,
												World.players[i].displayY, 160, 100, 
												World.players[i].rotate);
				} else {
					g.drawScaledRotatedPixmap(Assets.busted, World.players[i].displayX,
							World.players[i].displayY,90,60,World.players[i].rotate);
				}

			}
		}
		// Computer seats get a speech bubble from drawCallOut and a name label; the Bet/Bank pair
		// shows only for seats not busted, offset differently for the human.
		for (i = 0; i < 6; i++) {

			if (i != PLAYER)
				drawCallOut(i);
			if ((!World.players[i].isPass()) && (!World.players[i].isBusted()) || (true)) {
				if (i != PLAYER) {
					g.drawText(World.players[i].playerName,
							World.players[i].nameX, World.players[i].nameY,
							Color.WHITE, 20);
					if (!World.players[i].isBusted())
						g.drawText(
								World.players[i].Bet + "/" + World.players[i].Bank,
								World.players[i].displayX + 100,
								World.players[i].displayY - 10, Color.WHITE, 20);
				} else {
					if (!World.players[i].isBusted())
						g.drawText(
								World.players[i].Bet + "/" + World.players[i].Bank,
								World.players[i].displayX + 180,
								World.players[i].displayY + 10, Color.WHITE, 20);
				}
			}

		}

	}

	/**
	 * Main table view during a hand: frames every seat not busted, then draws its cards, the
	 * board, the dealer chip and chip stacks, and finally callouts and labels.
	 */
	private void DisplayCurrentHand() {

		int i;
		int j;

		// Drawing Ratio = 1:1.44

		int playerCardWidth = 90;
		int playerCardHeight = 130;

		Graphics g = game.getGraphics();

		drawPlayers();

		// Highlight Current Active Player
		for (i = 0; i < 6; i++) {
			if (!World.players[i].isBusted()) {
				// The red turn frame is drawn only in the betting stages, not in Blind, Ready,
				// Deal or ShowDown; a folded seat whose turn it is gets grey outlines instead.
				if ((player == i) && (state != GameState.Blind) && (state != GameState.Ready)
						&& (state != GameState.Deal) && (state != GameState.ShowDown)) {
					if (!World.players[i].isPass()) {
						if (i == 0) {
							g.drawRect(World.players[i].displayX - 2,
									World.players[i].displayY - 2, 90 + 90 + 5,
									130 + 5, Color.RED);
						} else {
							g.drawRect(World.players[i].displayX - 2,
									World.players[i].displayY - 2, 90 + 50, 140 - 20,
									Color.RED);
						}
					} else {
						if (i == 0) {
							g.drawRect(World.players[i].displayX - 2,
									World.players[i].displayY - 2, playerCardWidth,
									playerCardHeight, Color.DKGRAY);
							g.drawRect(World.players[i].displayX - 2 + 90,
									World.players[i].displayY - 2, playerCardWidth,
									playerCardHeight, Color.DKGRAY);
						} else {
							g.drawRect(World.players[i].displayX - 2,
									World.players[i].displayY - 2, 80, 110,
									Color.DKGRAY);
							g.drawRect(World.players[i].displayX - 2
									+ World.players[i].deltaX,
									World.players[i].displayY - 2, 80, 110,
									Color.DKGRAY);
						}
					}
				} else {
					if (i == 0) {
						g.drawRect(World.players[i].displayX - 2,
								World.players[i].displayY - 2, playerCardWidth, 140,
								Color.DKGRAY);
						g.drawRect(World.players[i].displayX - 2 + 90,
								World.players[i].displayY - 2, playerCardWidth, 140,
								Color.DKGRAY);
					} else {
						g.drawRect(World.players[i].displayX - 2,
								World.players[i].displayY - 2, 90, 120, Color.DKGRAY);
						g.drawRect(World.players[i].displayX - 2
								+ World.players[i].deltaX,
								World.players[i].displayY - 2, 90, 120, Color.DKGRAY);
					}
				}
			}
		}

		// Draw Cards

		for (i = 0; i < 6; i++) {
			if (!World.players[i].isBusted()) {
				for (j = 0; j < 2; j++) {
					// Dealt entries show the card face when declared and the card back otherwise;
					// entries not dealt draw nothing, since the else belongs to the inner
					// isDeclared test.
					if (World.Hand[i][j].isDealt())
						if (World.Hand[i][j].isDeclared()) {
							if (i == 0) { // Player
								Pixmap cardPixmap = Assets.cardImage[World.Hand[i][j].Card];
								g.drawScaledPixmap(cardPixmap, j * playerCardWidth
										+ World.players[i].displayX,
										(j * World.players[i].deltaY)
												+ World.players[i].displayY,
										playerCardWidth, playerCardHeight);
							} else {
								Pixmap cardPixmap = Assets.cardImage[World.Hand[i][j].Card];
								g.drawScaledRotatedPixmap(
										cardPixmap,
										j * World.players[i].deltaX
												+ World.players[i].displayX,
										(j * World.players[i].deltaY)
												+ World.players[i].displayY, 80,
										110, World.players[i].rotate);
							} // other players
						} else { // Question Cards
							g.drawScaledRotatedPixmap(
									Assets.drop,
									j * World.players[i].deltaX
											+ World.players[i].displayX,
									(j * World.players[i].deltaY)
											+ World.players[i].displayY, 82,
									112, World.players[i].rotate);
						}
				}
			}

		}

		// Draw Center Cards

		drawCenterCards();

		// Draw Bank Values and Bets and Chip
		for (i = 0; i < 6; i++) {
			// The dealer chip is the 54 by 48 region at (333, 30) of the blind sheet, drawn 50
			// pixels right of the seat's chip spot.
			if (World.players[i].isDealer()) {
				Pixmap chip = Assets.blind;
				g.drawPixmap(chip, World.players[i].chipX + 50,
						World.players[i].chipY, 333, 30, 54, 48);
			}
			if (World.players[i].isBusted()) {
				if (i == PLAYER) {
					g.drawScaledRotatedPixmap(Assets.busted, World.players[i].displayX,
							World.players[i].displayY, 160, 100,
							World.players[i].rotate);
				} else {
					g.drawScaledRotatedPixmap(Assets.busted, World.players[i].displayX,
							World.players[i].displayY, 90, 60,
							World.players[i].rotate);
				}
			}

			// Draw Stacks
			int singleStack;
			int stack = 0;
			int xoffset = 0;
			int yoffset = 0;

			// One chip per started 100 of Bet, e.g. Bet 250 draws three; Bets above 5000 draw as
			// 5000, fifty chips. Each chip sits 2 pixels right and up from the last, and when
			// stack passes 5 the column moves 30 left and 14 down, so the first column holds six
			// chips and later ones seven.
			if (World.players[i].Bet > 5000) // Maximum Draw Stacks
				singleStack = 5000;
			else
				singleStack = World.players[i].Bet;
			
			for (int c = 0; c < singleStack; c += 100) {
				if (stack++ > 5) {
					stack = 0;
					xoffset -= 30;
					yoffset += 14;
				}

				Pixmap chip = Assets.blind;
				g.drawPixmap(chip, World.players[i].chipX + (c / 50) + xoffset,
						World.players[i].chipY - (c / 50) + yoffset, 170, 30,
						54, 48);
			} // player stacks

		} // players

		// Draw Call Outs

		for (i = 0; i < 6; i++) {
			if (i != PLAYER)
				drawCallOut(i);
			if ((!World.players[i].isPass()) && (!World.players[i].isBusted()) || (true)) {
				// Draw the Bet for each of the Current Players
				if (i != PLAYER) {
					g.drawText(World.players[i].playerName,
							World.players[i].nameX, World.players[i].nameY,
							Color.WHITE, 20);
					if (!World.players[i].isBusted())
						g.drawText(
								World.players[i].Bet + "/" + World.players[i].Bank,
								World.players[i].displayX + 100,
								World.players[i].displayY - 10, Color.WHITE, 20);
				} else {
					if (!World.players[i].isBusted())
						g.drawText(
								World.players[i].Bet + "/" + World.players[i].Bank,
								World.players[i].displayX + 180,
								World.players[i].displayY + 10, Color.WHITE, 20);
				}

			}

		}
		
	}

	/**
	 * Draws five black slot outlines 90 pixels apart from x 260, then a card image in each slot
	 * whose value is not -1; any other Center value must be a valid index into Assets.cardImage.
	 */
	private void drawCenterCards() {

		Graphics g = game.getGraphics();

		int centerX = 260;
		int centerY = 300;
		int centerCardWidth = 90;
		int centerCardHeight = 130;

		for (int i = 0; i < 5; i++) {

			g.drawRect(i * centerCardWidth + centerX, centerY,
					centerCardWidth, centerCardHeight, Color.BLACK);

		}

		for (int i = 0; i < 5; i++) {
			if (World.Center[i] != -1) {
				Pixmap cardPixmap = Assets.cardImage[World.Center[i]];
				g.drawScaledPixmap(cardPixmap, i * centerCardWidth + centerX, centerY,
						85, centerCardHeight);
			}
		}

	}

	// Draw Players Callouts
	private void drawCallOut(int iPlayer) {

		// The bubble text follows the callout code, and a folded seat with no code shows Drop!; a
		// seat with IDLE that has not folded gets no bubble. Seats 4 and 5 use Assets.lcallout
		// placed 50 right and 25 up from the portrait, seat 3 uses Assets.rcallout 100 left, and
		// the rest use rcallout 100 left and 20 up; the text lands 50 pixels into the bubble.
		Graphics g = game.getGraphics();
		String calloutString = "!!!";
		int yoffset = 0;
		int xoffset = 0;

		if (World.players[iPlayer].callout == ALLIN)
			calloutString = "All In!";
		else if (World.players[iPlayer].callout == DROPPING)
			calloutString = "Drop!";
		else if (World.players[iPlayer].callout == CHECK)
			calloutString = "Check";
		else if (World.players[iPlayer].callout == CALLING)
			calloutString = "Call";
		else if (World.players[iPlayer].callout == RAISING)
			calloutString = "Raise!";
		else if (World.players[iPlayer].isPass())
			calloutString = "Drop!";
		
		if ((World.players[iPlayer].callout == IDLE) && !World.players[iPlayer].isPass())
			return;
		
		if ((iPlayer == 5) || (iPlayer == 4)) {
			yoffset = -25;
			xoffset = 50;
			g.drawScaledPixmap(Assets.lcallout, World.players[iPlayer].imageX + xoffset,
					World.players[iPlayer].imageY + yoffset, 170, 100);
		} else if (iPlayer == 3) {
			yoffset = 0;
			xoffset = -100;
			g.drawScaledPixmap(Assets.rcallout, World.players[iPlayer].imageX - 100,
					World.players[iPlayer].imageY + yoffset, 170, 100);
		} else {
			yoffset = -20;
			xoffset = -100;
			g.drawScaledPixmap(Assets.rcallout, World.players[iPlayer].imageX - 100,
					World.players[iPlayer].imageY + yoffset, 170, 100);
		}
		g.drawText(calloutString,
				World.players[iPlayer].imageX + xoffset + 50,
				World.players[iPlayer].imageY + yoffset + 50, Color.BLACK, 30);

	}


	/**
	 * Draws a portrait for each computer seat, 1 to 5, cut from Assets.people at a region chosen
	 * by the seat's character constant; seat 0 gets none and an unmatched constant draws nothing.
	 */
	private void drawPlayers() {
		Graphics g = game.getGraphics();

		for (int i = 1; i < 6; i++) {
			if (World.players[i].character == Player.SPIDERMAN) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						-5, 0, 95, 144);
			} else if (World.players[i].character == Player.PUNISHER) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						230, 0, 130, 170);
			} else if (World.players[i].character == Player.MAGNETO) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						360, 0, 110, 150);
			} else if (World.players[i].character == Player.WOLVERINE) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						470, 0, 110, 150);
			} else if (World.players[i].character == Player.THOR) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						0, 168, 175, 150);
			} else if (World.players[i].character == Player.CAPAMERICA) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						105, 0, 135, 145);
			} else if (World.players[i].character == Player.HULK) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						475, 165, 162, 160);
			} else if (World.players[i].character == Player.IRONMAN) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						600, 0, 130, 155);
			} else if (World.players[i].character == Player.DRDOOM) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						315, 165, 130, 165);
			} else if (World.players[i].character == Player.STORM) {
				g.drawPixmap(Assets.people, World.players[i].imageX, World.players[i].imageY,
						178, 165, 120, 160);
			}
		}

	}
	
	// ************** Miscellaneous Functions *****************
	private void setDealer() {
		// Flags the dealer, then walks seats downward from it, wrapping 0 to 5, giving the small
		// blind to the first seat not busted and the big blind to the next. E.g. dealer 1 with
		// seat 0 busted gives small blind 5 and big blind 4. The dealer was chosen among seats not
		// busted, so each walk ends at latest when it reaches the dealer again.
		int seat = Dealer;
		World.players[Dealer].Dealer = true;
		Boolean ok = true;

		// Set Blind
		seat = Dealer;
		ok = true;
		while (ok) {
			seat--;
			if (seat < 0)
				seat = 5;
			if (!World.players[seat].isBusted()) {
				World.players[seat].Blind = true;
				ok = false;
			}
		}
		// Set Big Blind
		ok = true;
		while (ok) {
			seat--;
			if (seat < 0)
				seat = 5;
			if (!World.players[seat].isBusted()) {
				World.players[seat].BigBlind = true;
				ok = false;
			}
		}

		// Set first player
		player = Dealer - 2;
		// The first actor is two seats below the dealer by position, wrapping -1 to 5 and -2 to 4;
		// busted seats are not skipped here, and takeBets passes over them when their turn comes.
		if (player == -1) {
			player = 5;
		}
		if (player == -2) {
			player = 4;
		}

	}

	/**
	 * Highest Bet at the table, folded seats included since their Bets stay in place; it is the
	 * amount to call and the base for raises.
	 */
	private int getMaxBet() {
		// Find Largest Bet
		int maxBet = 0;
		for (int i = 0; i < 6; i++) {
			if (World.players[i].Bet > maxBet)
				maxBet = World.players[i].Bet;
		}
		return maxBet;

	}

	/**
	 * Chooses a computer seat's action from a score rank: its Ranking divided by the call gap and
	 * by 0.15 per seat still in, plus a random term, minus 10 for each raise it made this hand.
	 * E.g. Ranking 40, own Bet 200 and highest 400 give gap 2; four seats give 0.6; 40 / 2 / 0.6
	 * is about 33, plus a roll of 10 gives 43, so preflop it raises.
	 */
	private int computerBet(int inputPlayer) {
		Random factor = new Random();
		int minBet;
		int nextAction = CALLING;
		int rank;
		int randomFactor;

		if (World.players[inputPlayer].isAllIn())
			return CALLING;

		if (World.players[inputPlayer].Bet == 0)
			minBet = 200;
		else
			minBet = World.players[inputPlayer].Bet;

		// getMaxBet() / minBet is integer division done before the result is stored as a float, so
		// 500 / 200 gives 2.0; a seat with no Bet yet is measured against 200.
		float gap = (getMaxBet() / minBet);

		// The random term is 0 to 49 preflop and 0 to 9 later, so early choices vary more.
		if (state == GameState.PreFlop)
			randomFactor = factor.nextInt(50);
		else
			randomFactor = factor.nextInt(10);

		rank = (int) (((World.players[inputPlayer].Ranking / gap)
				/ (checkNumPlayers() * 0.15) + randomFactor) - (10 * (World.players[inputPlayer].numRaised)));

		// Strategy Selected based on the state
		switch (state) {
		case Start:
		case Ready:
		case Deal:
		case Blind:
			// PreFlop Strategy - Very Defensive
		case PreFlop:
			// Preflop, and the earlier stages that fall into it: below 10 the seat drops only when
			// its Ranking is not above the human's and the gap exceeds 5, unless it is the last
			// seat in; otherwise it calls. From 10 to 29 it calls when the gap is under 5 and
			// drops otherwise; 30 to 69 raises and 70 or more goes all in.
			if (rank < 10) {
				if (World.players[inputPlayer].Ranking <= World.players[PLAYER].Ranking) {
					if (gap > 5) {
						if (checkNumPlayers() == 1)
							return CALLING; // Last Player Standing
						else
							return DROPPING;
					}
				}
			} else if (rank < 30) {
				if (gap < 5)
					return CALLING;
				else
					return DROPPING;
			} else {
				if (rank < 70)
					nextAction = RAISING;
				else
					nextAction = ALLIN;
			}
			break;
			// Flop and Turn Strategy
		case FlopBet:
		case Flop:
		case Turn:
		case TurnBet:
			// Flop and turn: a score of exactly 0 drops unless this is the last seat in. Any other
			// score up to 30, negative ones included after several raises, calls; 31 to 69 raises
			// and 70 or more goes all in.
			if (rank == 0) {
				if (checkNumPlayers() > 1) {
					Log.d("com.texas computerBet", "return DROPPING1");
					return DROPPING;
				} else {
					Log.d("com.texas computerBet", "return CALLING because last player");
					return CALLING;
				}
			}
			if (rank <= 30)
				nextAction = CALLING;
			else if (rank < 70)
				nextAction = RAISING;
			else
				nextAction = ALLIN;
			break;
		case River:
		case RiverBet:
		case ShowDown:		
			// The river uses lower thresholds: 31 to 49 raises and 50 or more goes all in.
			if (rank == 0) {
				if (checkNumPlayers() > 1) 
					return DROPPING;
				else
					return CALLING;
			}
			if (rank <= 30)
				nextAction = CALLING;
			else if (rank < 50)
				nextAction = RAISING;
			else
				nextAction = ALLIN;
			break;
		default:
			nextAction = CALLING;
			break;
		}
		return nextAction;
	}

	/**
	 * Names one seat's hand class for the showdown banner, testing the same chain as
	 * evaluate_hands from the strongest down.
	 */
	private String getWinningHand(int wPlayer) {

		String winningString;

		if (checkRoyalFlush(wPlayer)) {
			winningString = "Royal Flush";
		} else if (checkStraightFlush(wPlayer)) {
			winningString = "Straight Flush";
		} else if (checkFours(wPlayer)) {
			winningString = "Four of a Kind";
		} else if (checkFullHouse(wPlayer)) {
			winningString = "a Full House";
		} else if (checkFlush(wPlayer)) {
			winningString = "a Flush";
		} else if (checkStraight(wPlayer)) {
			winningString = "a Straight";
		} else if (checkThrees(wPlayer)) {
			winningString = "Three of a Kind";
		} else if (checkTwoPairs(wPlayer)) {
			winningString = "Two Pairs";
		} else if (checkPairs(wPlayer)) {
			winningString = "One Pair";
		} else {
			winningString = "a High Card";
		}

		return winningString;

	}

	private String getCardString(int card) {
		String cardString = "";
		cardString = Integer.toString(card % 13);

		if (card < 13) {
			cardString += "S";
		} else if (card < 27) {
			cardString += "C";
		} else if (card < 39) {
			cardString += "D";
		} else {
			cardString += "H";
		}

		return cardString;

	}

	// ******* Functions for Checking True Hand Rankings ****

	private boolean checkRoyalFlush(int iPlayer) {
		// A straight flush counts as royal when whichHigh, which looks only at the hole cards,
		// reports an ace.
		if ((checkStraightFlush(iPlayer) == true) && (whichHigh(iPlayer) == 13)) { // Ace
			return true;
		} else {
			return false;
		}

	}

	/**
	 * True when any rank appears four times among the counted cards. Before the flop only the two
	 * hole cards count, so it cannot be true then.
	 */
	private boolean checkFours(int iPlayer) {

		int CountFours = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		// Count the Hand
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		// Count the Four kinds
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 4) {
				CountFours++;
			}
		}

		if (CountFours > 0) 
			return true;

		return false;
	}

	/**
	 * Needs one rank with exactly three and another with exactly two, or two ranks with three.
	 */
	private boolean checkFullHouse(int iPlayer) {
		int CountPairs = 0;
		int CountThrees = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		// Count Player Hand
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}
		// Count the Pairs and Threes
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 2) {
				CountPairs++;
			}
			if (Card[count] == 3) {
				CountThrees++;
			}
		}

		if ((CountThrees > 0 && CountPairs > 0) || CountThrees > 1) {
			return true;

		} else
			return false;

	}

	/**
	 * True when five or more counted cards share a suit block; before the flop only two cards
	 * count, so it is false then.
	 */
	private boolean checkFlush(int iPlayer) {

		int CountSpades = 0;
		int CountHearts = 0;
		int CountDiamonds = 0;
		int CountClubs = 0;
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (isClubs(tHand[count]))
				CountClubs++;
			if (isHearts(tHand[count]))
				CountHearts++;
			if (isDiamonds(tHand[count]))
				CountDiamonds++;
			if (isSpades(tHand[count]))
				CountSpades++;
		}
		if ((CountClubs >= 5) || (CountSpades >= 5) || (CountDiamonds >= 5)
				|| (CountHearts >= 5)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * The four suit tests split card values into blocks of 13: spades 0 to 12, clubs 13 to 25,
	 * diamonds 26 to 38 and hearts 39 to 51.
	 */
	private boolean isSpades(int i) {
		if (i < 13)
			return true;
		else
			return false;
	}

	private boolean isDiamonds(int i) {
		if ((i >= 26) && (i < 39))
			return true;
		else
			return false;
	}

	private boolean isHearts(int i) {
		if ((i >= 39) && (i < 52))
			return true;
		else
			return false;
	}

	private boolean isClubs(int i) {
		if ((i >= 13) && (i < 26))
			return true;
		else
			return false;
	}

	/**
	 * True when any rank appears exactly three times; four of a kind does not match here, but
	 * every chain tests checkFours first.
	 */
	private boolean checkThrees(int iPlayer) {

		int CountThrees = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		// Count Player Hand
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {	
				Card[tHand[count] % 13]++;
			}

		}
		// Count Three Kind
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 3) {
				CountThrees++;
			}
		}

		if (CountThrees > 0) {

			return true;

		} else
			return false;

	}

	/**
	 * The ace is counted at index 0 and 13, so runs of five from ace to five and from ten to ace
	 * are both found; any five consecutive indices holding a card return true.
	 */
	private boolean checkStraight(int iPlayer) {

		// Ace-2 and 2-A are both straights
		int CountStraight = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[tHand[count] % 13]++;
			}

		}

		// Find the Highest Array
		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					return true;
				}

			} else
				CountStraight = 0;
		}

		return false;
	}

	/**
	 * Repeats the straight scan once per suit, copying only that suit's cards into tHand and
	 * leaving -1 in the other slots; the first suit with five consecutive ranks returns true.
	 */
	private boolean checkStraightFlush(int iPlayer) {

		int CountStraight = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		for (int i = 0; i < 7; i++) {
			tHand[i] = -1;
		}

		// Clubs
		if (isClubs(World.Hand[iPlayer][0].Card)) {
			tHand[0] = World.Hand[iPlayer][0].Card;
		}
		if (isClubs(World.Hand[iPlayer][1].Card)) {
			tHand[1] = World.Hand[iPlayer][1].Card;
		}
		if (isClubs(World.Center[0])) {
			tHand[2] = World.Center[0];
		}
		if (isClubs(World.Center[1])) {
			tHand[3] = World.Center[1];
		}
		if (isClubs(World.Center[2])) {
			tHand[4] = World.Center[2];
		}
		if (isClubs(World.Center[3])) {
			tHand[5] = World.Center[3];
		}
		if (isClubs(World.Center[4])) {
			tHand[6] = World.Center[4];
		}

		for (int i = 0; i < 14; i++)
			Card[i] = 0;

		// Populate the Array
		for (int count = 0; count < getNumCards(); count++) {
			// Java's % keeps the sign, so -1 % 13 is -1 and a placeholder reaches the ignore
			// branch instead of being taken for an ace.
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else if (tHand[count] == -1) { // Ignore
			} else
				Card[tHand[count] % 13]++;
		}

		// Find the Highest Array
		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					return true;
				}

			} else
				CountStraight = 0;
		}

		// Spades

		for (int i = 0; i < 7; i++) {
			tHand[i] = -1;
		}

		if (isSpades(World.Hand[iPlayer][0].Card)) {
			tHand[0] = World.Hand[iPlayer][0].Card;
		}
		if (isSpades(World.Hand[iPlayer][1].Card)) {
			tHand[1] = World.Hand[iPlayer][1].Card;
		}
		if (isSpades(World.Center[0])) {
			tHand[2] = World.Center[0];
		}
		if (isSpades(World.Center[1])) {
			tHand[3] = World.Center[1];
		}
		if (isSpades(World.Center[2])) {
			tHand[4] = World.Center[2];
		}
		if (isSpades(World.Center[3])) {
			tHand[5] = World.Center[3];
		}
		if (isSpades(World.Center[4])) {
			tHand[6] = World.Center[4];
		}

		for (int i = 0; i < 14; i++)
			Card[i] = 0;

		// Populate the Array
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else if (tHand[count] == -1) { // Ignore
			} else
				Card[tHand[count] % 13]++;
		}

		// Find the Highest Array
		CountStraight = 0;
		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					return true;
				}

			} else
				CountStraight = 0;
		}

		// Diamonds

		for (int i = 0; i < 7; i++) {
			tHand[i] = -1;
		}

		if (isDiamonds(World.Hand[iPlayer][0].Card)) {
			tHand[0] = World.Hand[iPlayer][0].Card;
		}
		if (isDiamonds(World.Hand[iPlayer][1].Card)) {
			tHand[1] = World.Hand[iPlayer][1].Card;
		}
		if (isDiamonds(World.Center[0])) {
			tHand[2] = World.Center[0];
		}
		if (isDiamonds(World.Center[1])) {
			tHand[3] = World.Center[1];
		}
		if (isDiamonds(World.Center[2])) {
			tHand[4] = World.Center[2];
		}
		if (isDiamonds(World.Center[3])) {
			tHand[5] = World.Center[3];
		}
		if (isDiamonds(World.Center[4])) {
			tHand[6] = World.Center[4];
		}

		for (int i = 0; i < 14; i++)
			Card[i] = 0;

		// Populate the Array
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else if (tHand[count] == -1) { // Ignore
			} else
				Card[tHand[count] % 13]++;
		}

		// Find the Highest Array
		CountStraight = 0;
		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					return true;
				}

			} else
				CountStraight = 0;
		}

		// Hearts

		for (int i = 0; i < 7; i++) {
			tHand[i] = -1;
		}

		if (isHearts(World.Hand[iPlayer][0].Card)) {
			tHand[0] = World.Hand[iPlayer][0].Card;
		}
		if (isHearts(World.Hand[iPlayer][1].Card)) {
			tHand[1] = World.Hand[iPlayer][1].Card;
		}
		if (isHearts(World.Center[0])) {
			tHand[2] = World.Center[0];
		}
		if (isHearts(World.Center[1])) {
			tHand[3] = World.Center[1];
		}
		if (isHearts(World.Center[2])) {
			tHand[4] = World.Center[2];
		}
		if (isHearts(World.Center[3])) {
			tHand[5] = World.Center[3];
		}
		if (isHearts(World.Center[4])) {
			tHand[6] = World.Center[4];
		}

		for (int i = 0; i < 14; i++)
			Card[i] = 0;

		// Populate the Array
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else if (tHand[count] == -1) { // Ignore
			} else
				Card[tHand[count] % 13]++;
		}

		// Find the Highest Array
		CountStraight = 0;
		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					return true;
				}

			} else
				CountStraight = 0;
		}

		return false; // No Straight Flush

	}

	private boolean checkHigh(int iPlayer) {

		return true; 		// High Card, always held by all players
	}

	/**
	 * True when some rank appears exactly twice; aces are counted at index 0 only, within the 0 to
	 * 13 scan.
	 */
	private boolean checkPairs(int iPlayer) {

		int CountPairs = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		// Count Player Hand
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}
		// Count the Pairs
		for (int count = 0; count < 14; count++) {
			if (Card[count] == 2) {
				CountPairs++;
			}
		}

		if (CountPairs > 0) 
			return true;
		
		return false;
	}

	/**
	 * Returns how many of the seven tHand slots the check methods read: 2 before the flop and in
	 * any stage not listed, Raise included, 5 at Flop and FlopBet, 6 at Turn and TurnBet and 7
	 * from River on. tHand holds the hole cards first and then Center in order, so each stage
	 * counts only board cards already dealt.
	 */
	private int getNumCards() {

		int c = 0;

		if ((state == GameState.FlopBet) || (state == GameState.Flop)) {
			c = 5;
		} else if ((state == GameState.TurnBet) || (state == GameState.Turn)) {
			c = 6;
		} else if ((state == GameState.River) || (state == GameState.RiverBet)) {
			c = 7;
		} else if ((state == GameState.ShowDown) || (state == GameState.GameOver)) {
			c = 7;
		} else
			c = 2;

		return c;
	}

	/**
	 * Pair in the two hole cards only; a pair of aces sets both index 0 and 13 to 2 and still
	 * returns true.
	 */
	private boolean checkPreFlopPair(int iPlayer) {

		int CountPairs = 0;
		int Card[] = new int[14];

		for (int count = 0; count < 2; count++) {
			if (World.Hand[iPlayer][count].Card % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[World.Hand[iPlayer][count].Card % 13]++;
			}
		}

		for (int count = 0; count < 14; count++) {
			if (Card[count] == 2) {
				CountPairs++;
			}
		}

		if (CountPairs > 0)
			return true;
		
		return false;

	}

	private boolean checkPreFlopStraight(int p) {

		// Ace-2 and 2-A are both straights
		int CountStraight = 0;
		int Card[] = new int[14];

		for (int count = 0; count < 2; count++) {
			if (World.Hand[p][count].Card % 13 == 0) { // Ace
				Card[0]++;
				Card[13]++;
			} else {
				Card[World.Hand[p][count].Card % 13]++;
			}
		}

		for (int count = 0; count < 14; count++) {
			if (Card[count] > 0) {
				if (++CountStraight >= 5) {
					break;
				}

			} else
				CountStraight = 0;
		}

		if (CountStraight >= 1)
			return true;
		else
			return false;

	}

	private boolean checkPreFlopFlush(int p) {

		if (World.Hand[p][0].isClubs() && World.Hand[p][1].isClubs()) 
			return true;
		
		if (World.Hand[p][0].isHearts() && World.Hand[p][1].isHearts()) 
			return true;
		
		if (World.Hand[p][0].isDiamonds() && World.Hand[p][1].isDiamonds()) 
			return true;
		
		if (World.Hand[p][0].isSpades() && World.Hand[p][1].isSpades()) 
			return true;	

		return false;
	}

	private boolean checkPreFlopHighPair(int p) {
		if (checkHigh(p) && checkPreFlopPair(p))
			return true;
		else
			return false;
	}

	/**
	 * Counts ranks with exactly two cards over indices 0 to 12; aces sit at index 0, so a pair of
	 * aces is included, and three pairs also count as two pairs.
	 */
	private boolean checkTwoPairs(int iPlayer) {

		int CountPairs = 0;
		int Card[] = new int[14];
		int tHand[] = new int[7];

		tHand[0] = World.Hand[iPlayer][0].Card;
		tHand[1] = World.Hand[iPlayer][1].Card;
		tHand[2] = World.Center[0];
		tHand[3] = World.Center[1];
		tHand[4] = World.Center[2];
		tHand[5] = World.Center[3];
		tHand[6] = World.Center[4];

		// Count Player Hand
		for (int count = 0; count < getNumCards(); count++) {
			if (tHand[count] % 13 == 0) { // Ace
				Card[0]++;
			} else {
				Card[tHand[count] % 13]++;
			}
		}

		for (int count = 0; count < 13; count++) {
			if (Card[count] == 2) {
				CountPairs++;
			}
		}

		if (CountPairs > 1)
			return true;
		
		return false;
	}

	/**
	 * Runs one step of a betting round. On the human's turn it reads this frame's releases on the
	 * action buttons and moves on only after a valid one, so the round waits for input; on a
	 * computer's turn it waits one pause, then applies computerBet's choice. Each finished turn
	 * moves player on and adds one to counter, which moreBetting reads.
	 */
	private void takeBets(List<Input.TouchEvent> touchEvents) {
		Input.TouchEvent event;
		int len = touchEvents.size();
		int i;

		// The human can act only while not folded, busted, all in or already checked, and while
		// not the last seat in; otherwise the loop further down watches only Exit and the turn
		// passes at once.
		if (player == PLAYER) {
			if ((!World.players[PLAYER].isPass())
					&& (!World.players[PLAYER].isBusted())
					&& (!World.players[PLAYER].isAllIn())
					&& (!World.players[PLAYER].isChecked())
					&& (checkNumPlayers() != 1)) {

				for (i = 0; i < len; i++) {
					event = touchEvents.get(i);

					if (event.type == Input.TouchEvent.TOUCH_UP) {

						// Fold passes the turn and marks the human as passed; its Bet stays on the
						// table and goes to the winners at showdown.
						if (inBounds(event, 330, 630, 100, 60)) { // DROP
							counter++;
							player++;
							if (player > 5)
								player = 0;
							World.players[PLAYER].setPass();
						}

						// Check and Call share this button: Check needs the Bet to equal the
						// highest Bet and Call needs it below, so one release does only one of
						// them. After Check the turn has moved on and the Call test no longer
						// matches.
						if (inBounds(event, 430, 630, 100, 60)) { // Check
							if (World.players[player].Bet == getMaxBet()) {
								counter++;
								World.players[player].check = true;
								player++;
								if (player > 5)
									player = 0;
							}
						}

						if (inBounds(event, 430, 630, 100, 60)) { // CALL
							// Call raises the Bet to the highest Bet, or to the whole Bank with
							// all-in when the Bank does not exceed it; e.g. highest 600 and Bank
							// 500 give Bet 500.
							if (World.players[PLAYER].Bet < getMaxBet()) {
								counter++;
								player++;
								if (player > 5)
									player = 0;
								if (getMaxBet() < World.players[PLAYER].Bank) {
									World.players[PLAYER].Bet = getMaxBet();
								} else {
									World.players[PLAYER].Bet = World.players[PLAYER].Bank;
									World.players[PLAYER].setAllIn();
								}
							}
						}

						// Raise stores the current stage in returnState and opens the panel
						// without using up a turn.
						if (inBounds(event, 530, 630, 100, 60))
							if (World.players[player].Bet <= getMaxBet()) {

								returnState = state;
								state = GameState.Raise;
								return;

							}

						// All In stakes the whole Bank and passes the turn.
						if (inBounds(event, 650, 630, 100, 60)) { // All in
							if (World.players[player].Bet <= getMaxBet()) {
								counter++;
								player++;
								if (player > 5)
									player = 0;
								World.players[PLAYER].Bet = World.players[PLAYER].Bank;
								World.players[PLAYER].setAllIn();
							}
						}

						// Exit asks the UI thread to show a loaded interstitial and returns to the
						// welcome menu without settling the hand.
						if (inBounds(event, 230, 630, 100, 60)) {
							((Activity) AndroidGame.appContext)
									.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (AndroidGame.interstitial.isLoaded()) {
												AndroidGame.interstitial.show();
											}
										}
									});

							state = GameState.Start;
							return;
						}
					}
				}

				// Returning with no action leaves the turn with the human, so the same test runs
				// on the next frame.
				return;
			}

			// Human player cannot act this turn, only Exit is available
			for (i = 0; i < len; i++) {
				event = touchEvents.get(i);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					if (inBounds(event, 230, 630, 100, 60)) {
						state = GameState.Start;
						return;

					}

				}
			}

			// Clears a check flag left from an earlier Check so the human can act when the turn
			// comes round again, and passes the turn without waiting.
			World.players[player].check = false;
			counter++;
			player++;
			return;
		}

		// ***** Computer Bet ********
		for (i = 0; i < len; i++) {
			event = touchEvents.get(i);
			// Exit is still honoured during a computer's turn.
			if (event.type == Input.TouchEvent.TOUCH_UP && inBounds(event, 230, 600, 100, 60)) {
				state = GameState.Start;
				return;
			}
		}

		// Folded, busted or all-in computer seats take no action but still use a turn and add to
		// counter.
		if ((!World.players[player].isPass()) && (!World.players[player].isBusted())
				&& (!World.players[player].isAllIn())) {

			// Wait before the computer player makes its move
			if (!oneTime) {
				snapshotTime = System.nanoTime();
				oneTime = true;
				return;
			}

			if ((System.nanoTime() - snapshotTime) <= delaytime)
				return;

			oneTime = false;

			int decision = computerBet(player);
			if (World.players[player].isAllIn())
				World.players[player].callout = ALLIN;
			else if (decision == DROPPING) {
				World.players[player].setPass();
				World.players[player].callout = DROPPING;
			} else if (decision == CHECK) {
				World.players[player].callout = CHECK;

			} else if (decision == CALLING) {
				// Call matches the highest Bet; a seat whose Bank is smaller stakes its Bank and
				// goes all in.
				World.players[player].Bet = getMaxBet();
				if (World.players[player].Bet > World.players[player].Bank) {
					World.players[player].Bet = World.players[player].Bank;
					World.players[player].setAllIn();
				}
				World.players[player].callout = CALLING;
			} else if (decision == RAISING) {
				// Raise adds a fixed 100 over the highest Bet when the Bank covers it, and counts
				// the raise in numRaised, which lowers this seat's later scores in computerBet by
				// 10 each.
				if ((getMaxBet() + 100) <= World.players[player].Bank)
					World.players[player].Bet = getMaxBet() + 100;
				else
					World.players[player].Bet = getMaxBet();
				World.players[player].numRaised++;
				World.players[player].callout = RAISING;
			} else if (decision == ALLIN) {
				Log.d("com.texas takeBets", "Took Bet for Player:" + player
						+ " All In");
				World.players[player].Bet = World.players[player].Bank;
				World.players[player].setAllIn();
				World.players[player].callout = ALLIN;

			} else {
				World.players[player].callout = IDLE;
			}
		}

		player++;
		if (player > 5)
			player = 0;
		counter++;
	}

	/**
	 * The round stays open while at least one seat is not all in, folded or busted and either has
	 * a Bet below the highest or counter is still at most 6. With every Bet equal that means seven
	 * turns from counter 0; an unmatched Bet keeps it open longer, and with no seat able to act it
	 * closes at once.
	 */
	private boolean moreBetting() {
		int playerCount = 0;

		for (int i = 0; i < 6; i++) {
			if (   (!World.players[i].isAllIn()) 
				&& (!World.players[i].isPass())
				&& (!World.players[i].isBusted()) 
				&& ((World.players[i].Bet != getMaxBet()) || (counter <= 6))) { // Max 2 rounds if all players checking
			       playerCount++;
			}
		}
        if (playerCount > 0) 
        	return true; 
        else 
        	return false;
	}

	/**
	 * Counts seats neither folded nor busted, all-in seats included; computerBet treats a count of
	 * 1 as the last seat in and calls instead of dropping.
	 */
	private int checkNumPlayers() {

		int numPlayers = 0;
		for (int i = 0; i < 6; i++)
			if ( (!World.players[i].isPass()) 
				&& (!World.players[i].isBusted())) {
				numPlayers++;
				}
		return numPlayers;
	}

	private String getLastPlayer() {

		if (checkNumPlayers() == 1) {
			for (int i = 0; i < 6; i++)
				if (!World.players[i].isBusted()) {
					return World.players[i].playerName;
				}
			return "Unknown";
		}
		return "Multiple";
	}

	/**
	 * Clears Check flags and speech-bubble codes for all six seats, so nothing from the previous
	 * round carries over.
	 */
	private void resetCheckedPlayers() {
		for (int i = 0; i < 6; i++) {
			World.players[i].check = false;
			World.players[i].callout = IDLE;
		}

	}

	/**
	 * Logs the stage, each seat's status, hole cards and hand class, the board, and the winner.
	 * Its getWinningPlayer call rewrites the winner flags as a side effect.
	 */
	private void dump_everything() {
		String status = "";
		Log.d("com.texas dump", "State: " + state + " getnumCards()="
				+ getNumCards());
		Log.d("com.texas dump", "getHighestPlayerRanking: "
				+ getHighestPlayerRanking());

		for (int i = 0; i < 6; i++) {
			if (World.players[i].isPass())
				status = "Passed";
			else if (World.players[i].isAllIn())
				status = "All In";
			else if (World.players[i].isBusted())
				status = "Busted";
			else
				status = "Playing";

			Log.d("com.texas dump", "Player[" + i + "]-" + status + " Ranking:"
					+ World.players[i].Ranking);
			Log.d("com.texas dump", "- Cards: " + getCardString(World.Hand[i][0].Card) + " "
					+ getCardString(World.Hand[i][1].Card));
		}
		Log.d("com.texas updateShowDown", "Center = " + getCardString(World.Center[0])
				+ " " + getCardString(World.Center[1]) + " "
				+ getCardString(World.Center[2]) + " "
				+ getCardString(World.Center[3]) + " "
				+ getCardString(World.Center[4]) + " ");

		for (int p = 0; p < 6; p++) {
			if (checkRoyalFlush(p)) {
				Log.d("com.texas dump", "Player " + p + " Royal Flush");
			} else if (checkStraightFlush(p)) {
				Log.d("com.texas dump", "Player " + p + " Straight Flush");
			} else if (checkFours(p)) {
				Log.d("com.texas dump", "Player " + p + " Fours");
			}

			else if (checkFullHouse(p)) {
				Log.d("com.texas dump", "Player " + p + " Full House");
			} else if (checkFlush(p)) {
				Log.d("com.texas dump", "Player " + p + " Flush");
			}

			else if (checkStraight(p)) {
				Log.d("com.texas dump", "Player " + p + " Straight");
			}

			else if (checkThrees(p)) {
				Log.d("com.texas dump", "Player " + p + " Threes");
			}

			else if (checkTwoPairs(p)) {
				Log.d("com.texas dump", "Player " + p + " Two Pairs");
			}

			else if (checkPairs(p)) {
				Log.d("com.texas dump", "Player " + p + " Pair");
			}

			else if (checkHigh(p))
				Log.d("com.texas dump", "Player " + p + " High");

		} // end for player
		Log.d("com.texas dump", "Winning Player = " + getWinningPlayer());

	}

	/**
	 * Button width grows 20 pixels per label character, counting at least four, plus 20: Exit
	 * gives 100 and Continue 180; height is 100, and the text sits 15 right and 50 down.
	 */
	private void drawButton(int x, int y, String label) {
		Graphics g = game.getGraphics();
		int len = label.length();
		if (len < 4)
			len = 4;
		g.drawScaledPixmap(Assets.button, x, y, (20 * len) + 20, 100);
		g.drawText(label, x + 15, y + 50, Color.WHITE, 30);

	}

	/**
	 * Same geometry as drawButton with grey text, so an active button drawn at the same spot
	 * covers it.
	 */
	private void drawDisabledButton(int x, int y, String label) {
		Graphics g = game.getGraphics();
		int len = label.length();
		if (len < 4)
			len = 4;
		g.drawScaledPixmap(Assets.button, x, y, (20 * len) + 20, 100);
		g.drawText(label, x + 15, y + 50, Color.GRAY, 30);

	}

	/**
	 * Strict bounds that leave out the edge pixels and the last column and row; e.g. a 100-wide
	 * area at x 330 accepts 331 to 428.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Unlocks an achievement through the Games API while the helper reports signed in; when it
	 * does not, nothing happens. A NullPointerException from the client is caught and the unlock
	 * skipped.
	 */
	private void add_achievement(String achievement) {
		boolean signedIn = AndroidGame.mHelper.isSignedIn();
		try {
			if (signedIn) {
				if (AndroidGame.mHelper.isSignedIn()) {
					Games.Achievements
							.unlock(AndroidGame.mHelper.getApiClient(), achievement);
				} else {
					AndroidGame.mHelper.beginUserInitiatedSignIn();
				}
			}

		} catch (NullPointerException e) {
			// Games client not available, skip the achievement
		}
	}

	/**
	 * Adds increment steps to a stepped achievement under the same sign-in rule and
	 * NullPointerException handling as the one-argument version.
	 */
	private void add_achievement(String achievement, int increment) {
		boolean signedIn = AndroidGame.mHelper.isSignedIn();
		try {
			if (signedIn) {
				if (AndroidGame.mHelper.isSignedIn()) {
					Games.Achievements.increment(
							AndroidGame.mHelper.getApiClient(), achievement,
							increment);
				} else {
					AndroidGame.mHelper.beginUserInitiatedSignIn();
				}
			}

		} catch (NullPointerException e) {
			// Games client not available, skip the achievement
		}
	}

	/**
	 * Settings are saved when the screen pauses or is disposed and reloaded on resume.
	 */
	@Override
	public void pause() {
		this.settings.save();
	}

	@Override
	public void resume() {
		this.settings.load();
	}

	@Override
	public void dispose() {
		this.settings.save();
	}

	/**
	 * Saves settings and finishes the hosting activity.
	 */
	@Override
	public void onBackPressed() {
		this.settings.save();
		((Activity) AndroidGame.appContext).finish();

	}


}

/*
 * Builds a six-seat game: a shuffled 52-card deck, six Player seats at fixed screen positions,
 * randomly chosen opponent characters, reset flags and banks, and five dealt cards per seat. The
 * constructor only shuffles, so initialise must be called afterwards to create the players.
 * Dealing reads Deck from the shared CurrentCard index and advances it by 30. Deck, players, Hand,
 * CurrentCard and Center are static, so every World instance shares them.
 */
package com.zalvato.holdem;

import java.util.Random;

public class World {	
	static int[] Deck = new int[53];
	static Player[] players = new Player[6];
	static playerHand[][] Hand = new playerHand[6][5];
	static int CurrentCard = 0;
	static int Center[] = new int[6];
	int DEFAULTBANK = 5000;
	/**
	 * Set to 10000 per seat by initialise, separately from each Player's Bank.
	 */
	int[] winnings = new int[6];
	public boolean gameOver;
	public int score;

	public World() {
		gameOver = false;
		score = 0;
		shuffledeck();	
	}
	
	public static void shuffledeck() {
		Random random = new Random();
		int Temp;
		int Swap1, Swap2;
		int count;

		// Start from the ordered deck 0 to 51 so that each card appears once; the swaps below only
		// permute it.
		for (count = 0; count < 52; count++) {
			Deck[count] = count;
		}

		// Makes 999 swaps of two random positions, which may be the same position. No card can be
		// duplicated, because values are only exchanged.
		for (count = 1; count < 1000; count++) {
			Swap1 = random.nextInt(52);
			Swap2 = random.nextInt(52);
			Temp = Deck[Swap1];
			Deck[Swap1] = Deck[Swap2];
			Deck[Swap2] = Temp;
		}
	}
	
	void initialise() {
		Random random = new Random();

		/* Set up players display locations */
		players[0] = new Player();
		players[0].displayX = 410;
		players[0].displayY = 480;
		players[0].rotate = 0;
		// Seat 0 uses a horizontal delta of 85, and the other five seats use 50.
		players[0].deltaX = 85;
		players[0].deltaY = 0;
		players[0].playerName = "You";
		players[0].imageX = 410;
		players[0].imageY = 430;
		players[0].nameX = 410;
		players[0].nameY = 430;
		players[0].chipX = 510;
		players[0].chipY =  450;
		players[1] = new Player();
		players[1].displayX = 730;
		players[1].displayY = 470;
		players[1].rotate = 0;
		players[1].deltaX = 50;
		players[1].deltaY = 0;
		players[1].imageX = 850;
		players[1].imageY = 450;
		players[1].nameX = 850;
		players[1].nameY = 620;
		players[1].chipX = 700;
		players[1].chipY =  430;
		players[2] = new Player();
		players[2].displayX = 760;
		players[2].displayY = 240;
		players[2].rotate = 0;
		players[2].deltaX = 50;
		players[2].deltaY = 0;
		players[2].imageX = 820;
		players[2].imageY = 20;
		players[2].nameX = 750;
		players[2].nameY = 125;
		players[2].chipX = 700;
		players[2].chipY =  300;
		players[3] = new Player();
		players[3].displayX = 420;
		players[3].displayY = 140;
		players[3].rotate = 0;
		players[3].deltaX = 50;
		players[3].deltaY = 0;
		players[3].imageX = 410;
		players[3].imageY = 0;
		players[3].nameX = 550;
		players[3].nameY = 30;
		players[3].chipX = 510;
		players[3].chipY =  160;
		players[4] = new Player();
		players[4].displayX = 100;
		players[4].displayY = 230;
		players[4].rotate = 0;
		players[4].deltaX = 50;
		players[4].deltaY = 0;
		players[4].imageX = 10;
		players[4].imageY = 20;
		players[4].nameX = 150;
		players[4].nameY = 135;
		players[4].chipX = 235;
		players[4].chipY =  290;
		players[5] = new Player();
		players[5].displayX = 120;
		players[5].displayY = 490;
		players[5].rotate = 0;
		players[5].deltaX = 50;
		players[5].deltaY = 0;
		players[5].imageX = 10;
		players[5].imageY = 490;
		players[5].nameX = 90;
		players[5].nameY = 680;
		players[5].chipX = 245;
		players[5].chipY =  500;
		int i = 0;

		/* Set up players characters and names */
		for(i = 1; i < 6; i++) {
			// The first draw covers 1 to 10, while seat 0 keeps character 0 and the name "You".
			int tmpCharacter = random.nextInt(10) + 1; // 0 is us

			// Redraws avoid characters already seated but cover only 1 to 9, so Storm (10) comes
			// only from a seat's first draw. existsCharacter reads all six seats, which is why
			// every Player is created above.
			while(existsCharacter(tmpCharacter)) {
				tmpCharacter = random.nextInt(9) + 1;
			}
			players[i].character = tmpCharacter;
			if (tmpCharacter == Player.SPIDERMAN)
			{
				players[i].playerName = "Spiderman";
			}
			else if (tmpCharacter == Player.PUNISHER)
			{
				players[i].playerName = "Punisher";
			}
			else if (tmpCharacter == Player.MAGNETO)
			{
				players[i].playerName = "Magneto";
			}
			else if (tmpCharacter == Player.WOLVERINE)
			{
				players[i].playerName = "Wolverine";
			}
			else if (tmpCharacter == Player.THOR)
			{
				players[i].playerName = "Thor";
			}
			else if (tmpCharacter == Player.CAPAMERICA)
			{
				players[i].playerName = "C.America";
			}
			else if (tmpCharacter == Player.HULK)
			{
				players[i].playerName = "Hulk";
			}
			else if (tmpCharacter == Player.IRONMAN) 
			{
				players[i].playerName = "Iron Man";
			}
			else if (tmpCharacter == Player.DRDOOM)
			{
				players[i].playerName = "Dr Doom";
			}
			else if (tmpCharacter == Player.STORM)
			{
				players[i].playerName = "Storm";
			}
		}

		/* Reset all players */
		for(i = 0; i < 6; i++) {
			players[i].online = false;
			players[i].allin = false;
			players[i].pass = false;
			players[i].Dealer = false;
			players[i].Blind = false;
			players[i].BigBlind = false;
			players[i].busted = false;
			players[i].check = false;
			players[i].Bank = DEFAULTBANK;
			players[i].numRaised = 0;
			players[i].callout = 0;
		}
			
		/* Deal Players Cards */
		for(i = 0; i < 6; i++) {
			// Deals seat by seat: with CurrentCard at 0, seat 0 takes deck positions 0 to 4, and
			// seat 5 takes 25 to 29.
			for(int j = 0; j < 5; j++) {
				Hand[i][j] = new playerHand();
				Hand[i][j].Card = Deck[CurrentCard++];
			}
		}
		
		/* Reset all players bets and winnings */
		for(i = 0; i < 6; i++) {
			players[i].Bet = 0;    
			winnings[i] = 10000;
		} 
		
		/* Reset card locations */
		for(i = 0; i < 5; i++) {
			Center[i] = -1;		
		}	
	}
	
	/**
	 * True if any seat holds iCharacter; unassigned seats hold 0, which never matches the 1 to 10
	 * drawn for opponents.
	 */
	private boolean existsCharacter(int iCharacter) {
		for(int i = 0; i < 6; i++) {
			if (players[i].character == iCharacter)
			{
				return(true);
			}
		}
		return(false);
	}
}

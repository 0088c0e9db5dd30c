/*
 * Holds one seat's state at the poker table: screen coordinates for its cards, portrait, name and
 * bet chip, its chip counts, and flags for the hand in progress. The small accessors each read or
 * set one flag. World.initialise fills the coordinates and resets the flags and bank for every
 * seat. The static constants number the characters a seat can show, with 0 reserved for the human
 * player.
 */
package com.zalvato.holdem;

public class Player {

    public int displayX;
    public int displayY;
    public int imageX;      /* Players image location */
    public int imageY;
    public int nameX;       /* Players name text location */
    public int nameY;
    public int chipX;       /* Players bet chip location */
    public int chipY;
    public String playerName;
    public int rotate;
    public int deltaX;
    public int deltaY;
    /**
     * Chip stack; World.initialise starts it at 5000 for every seat.
     */
    public int Bank;
    public int Bet;
    public int Winnings;
    public int numRaised;
    public int Ranking;
    public int callout;
    
    public Boolean online = false;
    public Boolean allin = false;
    public Boolean pass = false;
    /**
     * Unlike the flags above, these three start as null; World.initialise sets each to false for
     * all six seats.
     */
    public Boolean Dealer;
    public Boolean Blind;
    public Boolean BigBlind;
    public Boolean busted = false;
    public Boolean check = false;
    public Boolean winner = false;
    /**
     * Holds one of the constants below; a freshly built Player holds 0, the YOU value.
     */
    public int character;
    
    public static Player[] players = new Player[6];
    /**
     * Character numbers: 0 marks the human seat, and 1 to 10 are the opponents World.initialise
     * draws from.
     */
    public static int YOU = 0;
    public static int SPIDERMAN = 1;
    public static int PUNISHER = 2;
    public static int MAGNETO = 3;
    public static int WOLVERINE = 4;
    public static int THOR = 5;
    public static int CAPAMERICA = 6;
    public static int HULK = 7;
    public static int IRONMAN = 8;
    public static int DRDOOM = 9;
    public static int STORM = 10;
    
    /**
     * Widens the integer Ranking to double.
     */
    double getRanking () {
    	return Ranking;
    }
    
    boolean isOnline() 
    {
    	return online;
    }
    
    boolean isChecked() 
    {
    	return check;
    }
    
    boolean isAllIn() 
    {
    	return allin;
    }

    boolean isPass() 
    {
    	return pass;
    }

    /**
     * Requires Dealer to be non-null, since the Boolean is unboxed here; the same holds for
     * isBlind and isBigBlind.
     */
    boolean isDealer() 
    {
    	return Dealer;
    }
    
    boolean isBlind() 
    {
    	return Blind;
    }
    
    boolean isBigBlind() 
    {
    	return BigBlind;
    }
    
    boolean isBusted() 
    {
    	return busted;
    }
    
    void setDealer() 
    {
    	Dealer = true;
    }
    
    void setBlind() 
    {
    	Blind = true;
    }
    
    void setBigBlind() 
    {
    	BigBlind = true;
    }
    
    void setPass() 
    {
    	pass = true;
    }
    
    void setBusted() 
    {
    	busted = true;
    }
    
    void setAllIn() 
    {
    	allin = true;
    }
    
    void resetDealer() 
    {
    	Dealer = false;
    }
    
    void resetBlind() 
    {
    	Blind = false;
    }
    
    void resetAllIn() 
    {
    	allin = false;
    }
    
    void resetBusted() 
    {
    	busted = false;
    }
    
    public void resetPass()
    {
    	pass = false;
    }
    
    public void resetWinner()
    {
    	winner = false;
    }
    
   
}

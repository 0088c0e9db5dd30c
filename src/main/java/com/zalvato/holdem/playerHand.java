package com.zalvato.holdem;

/**
 * One card a seat holds. Card is 0 to 51 in blocks of 13 by suit: spades 0-12, clubs 13-25,
 * diamonds 26-38, hearts 39-51. A declared card is shown face up.
 */
public class playerHand {

    public int Card;

    public Boolean dealt = false;
    public Boolean declared = false;

    boolean isDealt()
    {
    	return dealt;
    }

    boolean isDeclared()
    {
    	return declared;
    }

    void setDealt()
    {
    	dealt = true;
    }

    void setDeclared()
    {
    	declared = true;
    }

    void resetDealt()
    {
    	dealt = false;
    }

    void resetDeclared()
    {
    	declared = false;
    }

    boolean isSpades()
    {
    	return Card < 13;
    }

    boolean isClubs()
    {
    	return (Card >= 13) && (Card < 26);
    }

    boolean isDiamonds()
    {
    	return (Card >= 26) && (Card < 39);
    }

    boolean isHearts()
    {
    	return (Card >= 39) && (Card < 52);
    }
}

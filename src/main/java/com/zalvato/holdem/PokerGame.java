/*
 * Supplies a LoadingScreen as the first screen to the AndroidGame framework and ignores both
 * sign-in callbacks.
 */
package com.zalvato.holdem;

import com.zalvato.holdem.framework.Screen;
import com.zalvato.holdem.framework.impl.AndroidGame;

public class PokerGame extends AndroidGame {
    @Override
    public Screen getStartScreen() {
    return new LoadingScreen(this);
    }

	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}

}

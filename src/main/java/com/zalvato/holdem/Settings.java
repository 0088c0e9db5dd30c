package com.zalvato.holdem;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.zalvato.holdem.framework.impl.AndroidGame;

/**
 * Process-wide static settings and achievement counters, persisted through SharedPreferences.
 */
public class Settings {
	public static boolean soundEnabled = true;
	public static int level = 0;
	public static int tiles = 0;
	public static float[] Bank = new float[4];
	public static int speed = 0;
	public static int round;
	public static int dealer;
	public static boolean allPairsEnabled;
	public static boolean shuffleAnimationEnabled;


	public static String username = "Player";
	public static int ROYALFLUSH = 0;
	public static int STRAIGHTFLUSH = 1;
	public static int FOURS = 2;
	public static int FULLHOUSE = 3;
	public static int FLUSH = 4;
	public static int STRAIGHT = 5;
	public static int THREES = 6;
	public static int TWOPAIRS = 7;
	public static int PAIR = 8;
	public static int HIGH = 9;
	public static int WINNINGS = 10;
	public static int WINS = 11;
	public static int LOSSES = 12;
	/**
	 * Indexed by ROYALFLUSH through LOSSES (0 to 12), in the same order as AchievementStrings;
	 * load and save loop over all 13.
	 */
	public static int[] Achievements = new int[13];
	public static String[] AchievementStrings = {"Royal Flush", "Straight Flush", "Four of a Kind", "Full House", "Flush", "Straight", "Three of a Kind", "Two Pairs", "Pair", "High Card", "Total Winnings", "Total Wins", "Total Losses"};


	//Leaderboard stuff
	public static int leaderboardScore;
	
	public static void load()
	{
		// Same preference file and keys as save.
		SharedPreferences keyValues = AndroidGame.appContext.getSharedPreferences("name_icons_list", Context.MODE_PRIVATE);
		int i=0;
		for (i=0;i<13;i++)
		{
			// Values are stored as strings. A missing key keeps the current in-memory value, and a
			// non-numeric one throws NumberFormatException.
			Achievements[i] = Integer.parseInt(keyValues.getString("achievement" + i, Integer.toString(Achievements[i])));
		}
		leaderboardScore = Integer.parseInt(keyValues.getString("leaderboardScore", Integer.toString(leaderboardScore)));
	}
	public static void getSettings(Context myContext)
	{
		
	}
	public static void setInitialSettings(Context myContext)
	{
		
	}

	public static void save()
	{
        SharedPreferences keyValues = AndroidGame.appContext.getSharedPreferences("name_icons_list", Context.MODE_PRIVATE);
        SharedPreferences.Editor keyValuesEditor = keyValues.edit();
        int i=0;
        for (i=0;i<13;i++)
        {
        	keyValuesEditor.putString("achievement" + i, Integer.toString(Achievements[i]));
        }
        keyValuesEditor.putString("leaderboardScore", Integer.toString(leaderboardScore));
        // commit writes synchronously before returning.
        keyValuesEditor.commit();
 	}
	
	public static void addScore(int inputscore)
	{
		// Kept in memory even when not signed in, but persisted only by a later save.
		Settings.leaderboardScore = inputscore;
		String mleaderboard = AndroidGame.appContext.getString(R.string.leaderboard_texas_poker_leaderboard);
	    if (AndroidGame.mHelper.isSignedIn()) {
	    	Log.d("addscore", "Adding Score");
	        Games.Leaderboards.submitScore(AndroidGame.mHelper.getApiClient(), mleaderboard, inputscore);
	    }
	    else
	    {
			Log.d("addscore", "Score not added");

	    }
	}
	
	/**
	 * Checks whether the application has been run before and stores the current build version.
	 *
	 * @return <code>0</code> on the first-ever run; <code>1</code> if the application has already been run
	 * with the current build version; <code>2</code> on the first run after an upgrade
	 */
	public static int appGetFirstTimeRun () {
		/* obtain handle to the application's shared preference
         * (private mode) */
		SharedPreferences appPreferences = AndroidGame.appContext.getSharedPreferences("MyAPP", Context.MODE_PRIVATE);

		/* current build version of the application */
		int appCurrentBuildVersion = 57;
		
		/* retrieve the stored build version code
         * (zero if the application has not be run yet) */
		int appLastBuildVersion = appPreferences.getInt("app_first_time", 0);

		Log.d("Settings", "app_first_time = "+appLastBuildVersion);
		
		/* app's been run before */
		if (appLastBuildVersion == appCurrentBuildVersion) return 1;
		else {
					/* update the last app's build version
                     * preference variable with the current
                     * build version */
			appPreferences.edit().putInt("app_first_time", appCurrentBuildVersion).apply();
			
			/* depending on whether this is a first run ever
             * or after an upgrade, return 0 or 2 */
			if (appLastBuildVersion == 0) return 0;
		}
		// Any stored value other than 0 or 57 returns 2, including a higher one.
		return 2;
	}
}

// Stand-in for Google Play Games' leaderboards and achievements: what the game hands in is kept in
// memory and logged; the intents name what Play Games would show.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
    public static final class Leaderboards {
        /** The last score submitted to each leaderboard. */
        public static final Map<String, Long> scores = new HashMap<String, Long>();

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            scores.put(leaderboardId, score);
            Log.d("Games", "submitScore " + leaderboardId + " " + score);
        }
    }

    public static final class Achievements {
        public static final Set<String> unlocked = new HashSet<String>();
        /** The steps added to each incremental achievement. */
        public static final Map<String, Integer> steps = new HashMap<String, Integer>();

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }

        public static void unlock(GoogleApiClient client, String achievementId) {
            unlocked.add(achievementId);
            Log.d("Games", "unlock " + achievementId);
        }

        public static void increment(GoogleApiClient client, String achievementId, int numSteps) {
            Integer current = steps.get(achievementId);
            steps.put(achievementId, (current == null ? 0 : current) + numSteps);
            Log.d("Games", "increment " + achievementId + " by " + numSteps);
        }
    }
}

// Stand-in for the AdBuddiz SDK: showing an ad only logs it; no ad service is reached.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
    public static void showAd(Activity activity) {
        Log.d("AdBuddiz", "showAd");
    }
}

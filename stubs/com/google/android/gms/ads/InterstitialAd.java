// Stand-in for AdMob's InterstitialAd: a load makes an ad ready at once, and show logs it and
// uses it up. No ad service is reached and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.d("InterstitialAd", "show");
        loaded = false;
    }
}

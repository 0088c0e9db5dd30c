// Stand-in for Google Play services' GoogleApiClient: no service is reached; connecting succeeds
// at once.
package com.google.android.gms.common.api;

import android.util.Log;

public class GoogleApiClient {
    private boolean connected = false;

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connected = true;
        Log.d("GoogleApiClient", "connected");
    }
}

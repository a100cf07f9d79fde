// Stand-in for the ad SDK's entry point, which is not here: starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.Callback;

public final class MobileAds {

    private MobileAds() {
    }

    /** Starts the ad SDK; with no ads served there is nothing to start. */
    public static void initialize(Context context, Callback callback) {
    }
}

// Stand-in for the ad SDK's banner view: it keeps the last request and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adrequest.AdLoadRequest;

public class AdView extends View {

    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner. */
    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }
}

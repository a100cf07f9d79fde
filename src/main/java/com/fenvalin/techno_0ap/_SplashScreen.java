/*
 * Splash activity that initializes the ads SDK, loads a banner, and after 7000 ms runs a
 * DelayedStep with code 17 that holds this activity. On resume it restores immersive mode and
 * requests another banner.
 */
package com.fenvalin.techno_0ap;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.compat.AdRequestConfig;
import app.compat.CompatActivity;

import app.ui.DelayedStep;
import app.ui.EmptyCallback;

import adrequest.AdLoadRequest;

public class _SplashScreen extends CompatActivity {

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        adView = findViewById(R.id.adView2);

        MobileAds.initialize(this, new EmptyCallback(4));
        // A first start makes two banner requests, this one and the one in onResume.
        adView.loadAd(new AdLoadRequest(new AdRequestConfig(14)));

        final int splashTimeOut = 7000;

        // The Handler posts to the main thread's looper, and the callback is never removed, so it
        // fires even if the splash is closed before the delay ends.
        new Handler().postDelayed(new DelayedStep
                (17, this), splashTimeOut);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        adView.loadAd(new AdLoadRequest(new AdRequestConfig(14)));
    }
}

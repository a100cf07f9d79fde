/*
 * Loading screen that reads the Next_Window key from the techno0ap preferences and starts an
 * interstitial load reported to a SubscribeListener with code 2. It then posts a DelayedStep with
 * code 16 to run 4000 ms later. navigateTo maps the names P1, P2 and P3 to MainActivity, WebMenu
 * and Webplayer, starts that activity and finishes this one.
 */
package com.fenvalin.techno_0ap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import app.compat.AdRequestConfig;
import app.compat.CompatActivity;

import app.ui.DelayedStep;
import app.ui.EmptyCallback;
import app.ui.SubscribeListener;

import adrequest.AdLoadRequest;

import interstitial.Interstitial;

public class _Loading extends CompatActivity {

    public Interstitial interstitialAd;
    public String nextWindow;

    /**
     * Any other name, including the empty default when Next_Window is unset, returns without
     * starting or finishing anything, so this screen stays open.
     */
    public final void navigateTo(String activityName) {
        Intent intent;
        switch (activityName) {
            case "P1": intent = new Intent(_Loading.this, MainActivity.class); break;
            case "P2": intent = new Intent(_Loading.this, WebMenu.class); break;
            case "P3": intent = new Intent(_Loading.this, Webplayer.class); break;
            default: return;
        }

        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing Back in the target screen
        // does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        nextWindow = getSharedPreferences("techno0ap", MODE_PRIVATE)
                .getString("Next_Window", "");

        MobileAds.initialize(this, new EmptyCallback(3));
        Interstitial.load(
                this, getString(R.string.interstitial_id),
                new AdLoadRequest(new AdRequestConfig(14)),new SubscribeListener(_Loading.this, 2));

        // new Handler() binds to the looper of the calling thread, which is the main thread here;
        // nothing removes this callback, so it still runs after 4000 ms even if the activity is
        // closed first.
        new Handler().postDelayed(new DelayedStep
                (16, this), 4000);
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
    }
}

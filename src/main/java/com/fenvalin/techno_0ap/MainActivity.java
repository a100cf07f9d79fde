/*
 * Home screen that initializes the mobile ads SDK, loads a banner, and wires four buttons to
 * NavClickListener instances that differ only in their integer code. It opens the shared techno0ap
 * preferences and keeps them in a public field next to the views. On every resume it hides the
 * system bars again and requests a new banner.
 */
package com.fenvalin.techno_0ap;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.compat.AdRequestConfig;
import app.compat.CompatActivity;

import app.ui.EmptyCallback;
import app.ui.NavClickListener;

import adrequest.AdLoadRequest;

public class MainActivity extends CompatActivity {

    public Button privacyButton;
    public ImageView bookButton, aboutButton, appStoreButton;
    public SharedPreferences prefs;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        MobileAds.initialize(this, new EmptyCallback(0));
        // onResume always runs after onCreate, so a first start issues two banner requests: this
        // one and the one in onResume.
        adView.loadAd(new AdLoadRequest(new AdRequestConfig(14)));

        bookButton = findViewById(R.id.BTN_book);
        aboutButton = findViewById(R.id.BTN_about);
        appStoreButton = findViewById(R.id.BTN_appstore);
        privacyButton = findViewById(R.id.privacybutton);

        // WebMenu, Webplayer and _Loading open the same preferences file name, so values stored
        // under it are shared across these screens.
        prefs = getSharedPreferences("techno0ap", MODE_PRIVATE);

        // The codes run 0 for privacy, 1 for book, 2 for about and 3 for store; this listener
        // class receives this activity together with the code.
        privacyButton.setOnClickListener(new NavClickListener(this, 0));
        bookButton.setOnClickListener(new NavClickListener(this, 1));
        aboutButton.setOnClickListener(new NavClickListener(this, 2));
        appStoreButton.setOnClickListener(new NavClickListener(this, 3));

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

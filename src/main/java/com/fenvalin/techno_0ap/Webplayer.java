/*
 * Plays a course page in a WebView that is hidden at start, building the page URL from the
 * Course_Number value in the techno0ap preferences. It initializes the ads SDK and starts an
 * interstitial load reported to a SubscribeListener with code 1, but it shows no banner. Page-load
 * events go to a PageLoadClient with mode 2, and the close button goes to a CloseClickListener
 * with code 4.
 */
package com.fenvalin.techno_0ap;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import app.compat.AdRequestConfig;
import compat.CloseClickListener;
import app.compat.CompatActivity;

import app.ui.EmptyCallback;
import app.ui.PageLoadClient;
import app.ui.SubscribeListener;

import adrequest.AdLoadRequest;

import interstitial.Interstitial;

public class Webplayer extends CompatActivity {

    public SharedPreferences prefs;
    public WebView webPlayer;
    public ImageView closeButton;
    public Interstitial interstitialAd;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webplayer);

        MobileAds.initialize(this, new EmptyCallback(2));
        Interstitial.load(
                this, getString(R.string.interstitial_id),
                new AdLoadRequest(new AdRequestConfig(14)),new SubscribeListener(Webplayer.this, 1));

        webPlayer = findViewById(R.id.mywebplayer);
        closeButton = findViewById(R.id.myimageview);

        prefs = getSharedPreferences("techno0ap", MODE_PRIVATE);

        webPlayer.setVisibility(WebView.GONE);

        // Unlike the other web screens, this one adds no JavaScript interface, so the page's
        // scripts have no Android object.
        WebSettings webSettings = webPlayer.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // The course value sits between .../exo/ and /index.html, so "12" gives
        // .../exo/12/index.html; the value is read once, at creation, so a later change takes
        // effect only when a new instance is created.
        webPlayer.loadUrl("https://edu-portal.example/apps/0ap/techno/exo/"+prefs.getString("Course_Number", "") + "/index.html");

        webPlayer.setWebViewClient(new PageLoadClient(Webplayer.this, 2));

        closeButton.setOnClickListener(new CloseClickListener(4, Webplayer.this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the immersive flags are set again here; this screen makes no ad request on resume.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}

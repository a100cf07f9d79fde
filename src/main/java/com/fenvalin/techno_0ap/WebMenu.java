/*
 * Loads a remote menu page into a WebView that is transparent and hidden at start, and exposes a
 * WebMenuBridge to its scripts as Android. At creation it initializes the ads SDK, starts an
 * interstitial load whose result goes to a SubscribeListener with code 0, and requests a banner.
 * Page-load events go to a PageLoadClient with mode 1, and the close button uses a
 * CloseClickListener with code 3. It opens the techno0ap preferences file that Webplayer and
 * _Loading also read.
 */
package com.fenvalin.techno_0ap;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.compat.AdRequestConfig;
import compat.CloseClickListener;
import app.compat.CompatActivity;

import app.ui.EmptyCallback;
import app.ui.PageLoadClient;
import app.ui.SubscribeListener;
import app.ui.WebMenuBridge;

import adrequest.AdLoadRequest;

import interstitial.Interstitial;

public class WebMenu extends CompatActivity {
    
    public SharedPreferences prefs;
    public WebView webView;
    public ImageView closeButton;
    public String courseNumber;
    public AdView adView;
    public Interstitial interstitialAd;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_menu);

        adView = findViewById(R.id.adView2);

        MobileAds.initialize(this, new EmptyCallback(1));
        // No ad is returned here; the load result is handed to the listener, which holds this
        // activity and code 0.
        Interstitial.load(
                this, getString(R.string.interstitial_id),
                new AdLoadRequest(new AdRequestConfig(14)),new SubscribeListener(WebMenu.this, 0));

        adView.loadAd(new AdLoadRequest(new AdRequestConfig(14)));
        webView = findViewById(R.id.myweb_menu);
        closeButton = findViewById(R.id.menu_close_btn);
        webView.setVisibility(WebView.GONE);
        // With a transparent background, the layout behind the WebView shows through wherever the
        // page paints nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);

        prefs = getSharedPreferences("techno0ap", MODE_PRIVATE);

        // The bridge is added before loadUrl, so the menu page's scripts can call Android from the
        // first load onward.
        webView.addJavascriptInterface(new WebMenuBridge(WebMenu.this), "Android");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Universal file-URL access lets scripts in file-scheme pages read content from any
        // origin; this setting applies to every page this WebView loads.
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webView.loadUrl("https://edu-portal.example/apps/0ap/techno/exo/menu/index.html");

        webView.setWebViewClient(new PageLoadClient(WebMenu.this, 1));

        closeButton.setOnClickListener(new CloseClickListener(3, WebMenu.this));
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
        // Combined with the request in onCreate, a first start asks for two banners.
        adView.loadAd(new AdLoadRequest(new AdRequestConfig(14)));
    }
}

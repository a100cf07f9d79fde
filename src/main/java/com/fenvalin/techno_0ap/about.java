/*
 * Shows a bundled about page from the app's assets in a WebView that has JavaScript enabled and an
 * AboutBridge exposed as Android. This screen loads no ads, and its WebView is never hidden. The
 * close button uses a CloseClickListener with code 5.
 */
package com.fenvalin.techno_0ap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import compat.CloseClickListener;
import app.compat.CompatActivity;

import app.ui.AboutBridge;

public class about extends CompatActivity {

    public ImageView closeButton;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        closeButton = findViewById(R.id.about_close);
        webView = findViewById(R.id.aboutwebview);

        // The bridge is registered before loadUrl, so the page's scripts can reach it from the
        // first load.
        webView.addJavascriptInterface(new AboutBridge(about.this), "Android");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webView.loadUrl("file:///android_asset/about/index.html");

        closeButton.setOnClickListener(new CloseClickListener(5, about.this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The immersive flags are set again on each resume because they can be cleared while the
        // activity is in the background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}

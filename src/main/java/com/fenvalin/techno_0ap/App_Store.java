/*
 * Shows a remote store page in a WebView that has JavaScript enabled and a StoreBridge exposed to
 * the page under the name Android. The WebView starts hidden. Page-load callbacks go to a
 * PageLoadClient created with mode 0, and the close button gets a ViewClickAction with code 3.
 * onResume sets the immersive full-screen flags again each time the activity comes back to the
 * foreground.
 */
package com.fenvalin.techno_0ap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import actions.ViewClickAction;

import app.compat.CompatActivity;

import app.ui.PageLoadClient;
import app.ui.StoreBridge;

public class App_Store extends CompatActivity {

    public static final int DEFAULT_STATE = 0;
    public WebView webView;
    public ImageView closeButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherapps);

        webView = findViewById(R.id.web_store);
        closeButton = findViewById(R.id.store_close);
        webView.setVisibility(WebView.GONE);

        // The bridge is registered before loadUrl, so the page's scripts can reach the Android
        // object from the first load onward.
        webView.addJavascriptInterface(new StoreBridge(App_Store.this, this), "Android");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        webView.loadUrl("https://edu-portal.example/apps/0ap/store/index.html");

        webView.setWebViewClient(new PageLoadClient(App_Store.this, 0));
        closeButton.setOnClickListener(new ViewClickAction(3, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // These flags can be cleared while the activity is in the background, so they are set
        // again on every resume.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}

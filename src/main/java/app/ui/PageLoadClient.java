/*
 * WebView client shared by three screens, with kind picking the host's view: 0 is the store
 * screen's webView, 1 is the menu's webView, and any other value is the player's webPlayer. The
 * view is revealed when a page finishes loading. On a load error it is revealed and pointed at the
 * bundled error page instead.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvalin.techno_0ap.App_Store;
import com.fenvalin.techno_0ap.WebMenu;
import com.fenvalin.techno_0ap.Webplayer;

import app.compat.CompatActivity;

final public class PageLoadClient extends WebViewClient {

    public final int kind;
    public final CompatActivity host;

    /**
     * host must be the activity type that matches KIND, because both callbacks cast it and would
     * otherwise throw ClassCastException.
     */
    public PageLoadClient(CompatActivity host, final int KIND) {
        kind = KIND;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0: {
                App_Store app_store = ((App_Store) host);
                app_store.webView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                WebMenu webMenu = ((WebMenu) host);
                webMenu.webView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Webplayer webplayer = ((Webplayer) host);
                webplayer.webPlayer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 0: {
                App_Store app_store = ((App_Store) host);
                app_store.webView.setVisibility(View.VISIBLE);
                // Only the store screen makes the view visible before loading the error page; the
                // other two load first, and all three end visible.
                app_store.webView.loadUrl("file:///android_asset/error/index.html");
                break;
            }
            case 1: {
                WebMenu webMenu = ((WebMenu) host);
                webMenu.webView.loadUrl("file:///android_asset/error/index.html");
                webMenu.webView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Webplayer webplayer = ((Webplayer) host);
                webplayer.webPlayer.loadUrl("file:///android_asset/error/index.html");
                webplayer.webPlayer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}

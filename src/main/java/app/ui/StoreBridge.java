package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.fenvalin.techno_0ap.App_Store;

final public class StoreBridge {
    public final App_Store store;
    public final Context context;

    public StoreBridge(App_Store store, Context context) {
        this.store = store;
        this.context = context;
    }

    /**
     * Called from page JavaScript with an app's package name; opens that app's store listing.
     */
    @JavascriptInterface
    public void showToast(String app) {
        // Page JavaScript calls this on the WebView's bridge thread, not the main thread. With no
        // app handling market: links, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
    }
}

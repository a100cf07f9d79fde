/*
 * Exposes one method to page script that turns an action keyword into an intent started from the
 * about screen. Three keywords open web addresses in a viewer, and one opens an email composer
 * through a chooser.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.fenvalin.techno_0ap.about;

final public class AboutBridge {
    public final about screen;

    public AboutBridge(about activity) {
        screen = activity;
    }

    @JavascriptInterface
    public void showToast(String action) {
        Intent webIntent;
        // A null action throws NullPointerException here, because switching on a null String does;
        // an unknown keyword starts nothing.
        switch (action) {
            case "youtube":
                webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/schoolchannel"));
                break;
            case "web":
                webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://school-site.example"));
                break;
            case "mail":
                // SENDTO with a mailto URI offers only apps that handle mail. This branch starts
                // its own activity and returns before the shared start below.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "info@school-site.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "الموضوع ");
                intent.putExtra(Intent.EXTRA_TEXT, "بسم الله الرحمن الرحيم");
                screen.startActivity(Intent.createChooser(intent, "إرســـال رسالة إلكترونية..."));
                return;
            case "facebook":
                webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SchoolPage/"));
                break;
            default:
                return;
        }
        screen.startActivity(webIntent);
    }
}

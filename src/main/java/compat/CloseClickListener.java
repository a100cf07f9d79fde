package compat;

import android.content.Intent;
import android.view.View;

import com.fenvalin.techno_0ap.MainActivity;
import com.fenvalin.techno_0ap.WebMenu;
import com.fenvalin.techno_0ap.Webplayer;

import app.compat.CompatActivity;

/**
 * Close buttons; kind picks the host: 3 WebMenu and 4 Webplayer show their loaded ad, whose end
 * moves on, or move on at once; otherwise the host goes back to the main menu.
 */
final public class CloseClickListener implements View.OnClickListener {

    public final int kind;
    public final CompatActivity host;

    public CloseClickListener(final int KIND, CompatActivity host) {
        kind = KIND;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kinds 3 and 4 cast the host, so a host of another class throws ClassCastException.
            case 3: {
                WebMenu webMenu = ((WebMenu) host);
                if (webMenu.interstitialAd != null) {
                    webMenu.interstitialAd.show(webMenu);
                    // Returning skips finish() below, so the screen stays open under the ad until
                    // the ad's end moves on.
                    return;
                }
                webMenu.startActivity(new Intent(webMenu, MainActivity.class));
                break;
            }
            case 4: {
                Webplayer webplayer = ((Webplayer) host);
                if (webplayer.interstitialAd != null) {
                    webplayer.interstitialAd.show(webplayer);
                    return;
                }
                // The player closes back to the course menu, not the main menu.
                webplayer.startActivity(new Intent(webplayer, WebMenu.class));
                break;
            }
            default:
                host.startActivity(new Intent(host, MainActivity.class));
                break;
        }
        // Every path that reaches here has opened the next screen first, so Back never returns to
        // this closed screen.
        host.finish();
    }
}

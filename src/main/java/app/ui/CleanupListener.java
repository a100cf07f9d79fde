/*
 * Receives interstitial ad events for one of three screens chosen by kind: 0 is the web menu, 1 is
 * the player, and any other value is the loading screen. It reaches that screen through the parent
 * SubscribeListener's host. On either reset or release it drops the screen's ad reference. Release
 * also sends the menu back to MainActivity and the player back to WebMenu, finishing the current
 * screen, while the loading screen goes on to its stored next window on both events.
 */
package app.ui;

import android.content.Intent;

import com.fenvalin.techno_0ap.MainActivity;
import com.fenvalin.techno_0ap.WebMenu;
import com.fenvalin.techno_0ap.Webplayer;
import com.fenvalin.techno_0ap._Loading;

import listeners.TaskListener;

final public class CleanupListener extends TaskListener {

    public final int kind;
    public final TaskListener parent;

    public CleanupListener(TaskListener parent, final int KIND) {
        kind = KIND;
        this.parent = parent;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onReset() {
        switch (kind) {
            case 0:
                // The parent must be a SubscribeListener whose host matches kind, or these casts
                // throw ClassCastException; SubscribeListener.bindResult builds it that way.
                WebMenu webMenu = ((WebMenu) ((SubscribeListener) parent).host);
                webMenu.interstitialAd = null;
                break;
            case 1: {
                Webplayer webplayer = ((Webplayer) ((SubscribeListener) parent).host);
                webplayer.interstitialAd = null;
                break;
            }
            default: {
                _Loading loading = ((_Loading) ((SubscribeListener) parent).host);
                loading.interstitialAd = null;
                loading.navigateTo(loading.nextWindow);
                break;
            }
        }
    }

    @Override
    public void onRelease() {
        switch (kind) {
            case 0:
                WebMenu webMenu = ((WebMenu) ((SubscribeListener) parent).host);
                webMenu.interstitialAd = null;
                webMenu.startActivity(new Intent(webMenu, MainActivity.class));
                webMenu.finish();
                break;
            case 1: {
                Webplayer webplayer = ((Webplayer) ((SubscribeListener) parent).host);
                webplayer.interstitialAd = null;
                webplayer.startActivity(new Intent(webplayer, WebMenu.class));
                webplayer.finish();
                break;
            }
            default: {
                _Loading loading = ((_Loading) ((SubscribeListener) parent).host);
                loading.interstitialAd = null;
                loading.navigateTo(loading.nextWindow);
                break;
            }
        }
    }
}

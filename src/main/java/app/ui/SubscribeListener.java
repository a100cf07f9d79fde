/*
 * Receives the outcome of an interstitial ad load for one of three screens, chosen by kind as in
 * CleanupListener. A delivered ad is stored on the host and given a CleanupListener of the same
 * kind, so later ad events can clear it. An error clears the host's ad instead, and on the loading
 * screen it also moves on to the next window so that screen is not left waiting.
 */
package app.ui;

import android.util.Log;

import com.fenvalin.techno_0ap.WebMenu;
import com.fenvalin.techno_0ap.Webplayer;
import com.fenvalin.techno_0ap._Loading;

import app.compat.CompatActivity;

import messages.Message;

import ads.InterstitialAd;

import listeners.TaskListener;

final public class SubscribeListener extends TaskListener {

    public final int kind;
    public final CompatActivity host;

    public SubscribeListener(CompatActivity host, final int KIND) {
        super(null);
        kind = KIND;
        this.host = host;
    }

    @Override
    public void onError(final Message message) {

        // Only the player case logs the error text, so message must be non-null there.
        switch (kind) {
            case 0:
                ((WebMenu) host).interstitialAd = null;
                break;
            case 1: {
                Log.i("MyActivity", message.text);
                ((Webplayer) host).interstitialAd = null;
                break;
            }
            default: {
                _Loading loading = ((_Loading) host);
                loading.interstitialAd = null;
                loading.navigateTo(loading.nextWindow);
                break;
            }
        }
    }

    @Override
    public void onNext(final Object result) {
        switch (kind) {
            case 0:
                // result must be an InterstitialAd, or this cast throws ClassCastException; each
                // kind takes the same path.
                bindResult((InterstitialAd) result);
                break;
            case 1:
                bindResult((InterstitialAd) result);
                break;
            default:
                bindResult((InterstitialAd) result);
                break;
        }
    }

    public void bindResult(final InterstitialAd result) {
        switch (kind) {
            case 0:
                ((WebMenu) host).interstitialAd = result;
                ((WebMenu) host).interstitialAd.setCallback(new CleanupListener(this, 0));
                break;
            case 1:
                ((Webplayer) host).interstitialAd = result;
                ((Webplayer) host).interstitialAd.setCallback(new CleanupListener(this, 1));
                break;
            default:
                ((_Loading) host).interstitialAd = result;
                ((_Loading) host).interstitialAd.setCallback(new CleanupListener(this, 2));
                break;
        }
    }
}

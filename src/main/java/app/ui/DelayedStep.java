package app.ui;

import android.content.Intent;

import com.fenvalin.techno_0ap.MainActivity;
import com.fenvalin.techno_0ap._Loading;

import app.compat.CompatActivity;

/**
 * Delayed step of a timed screen; kind picks the host: 17 the splash, which opens the main menu,
 * otherwise _Loading, which shows its loaded ad or goes on at once.
 */
final public class DelayedStep implements Runnable {

    public final int kind;
    public final CompatActivity host;

    public DelayedStep(final int KIND, CompatActivity host) {
        kind = KIND;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                host.startActivity(new Intent(host, MainActivity.class));
                host.finish();
                break;
            // Every kind but 17 casts the host to _Loading, so any other host throws
            // ClassCastException.
            default: {
                _Loading loading = ((_Loading) host);
                // A null ad means none is loaded, so the next screen opens now instead of waiting
                // for an ad to close.
                if (loading.interstitialAd != null) {
                    loading.interstitialAd.show(loading);
                } else {
                    loading.navigateTo(loading.nextWindow);
                }
                break;
            }
        }
    }
}

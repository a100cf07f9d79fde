// Stand-in for the ad SDK's interstitial ad. No ads are served: a load answers on the main looper
// with an InterstitialAd, and show() reports the ad as shown and at once closed by the viewer.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdLoadRequest;
import ads.InterstitialAd;
import listeners.TaskListener;

public abstract class Interstitial {

    public TaskListener callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, TaskListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNext(new InterstitialAd()));
    }

    public void setCallback(TaskListener callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onComplete();
        callback.onRelease();
    }
}

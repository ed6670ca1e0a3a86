// Stand-in for the ad service's app-open loader (the ad service can't be had here): it answers on
// the main thread with an ad, or with a failure while the service is not started.
package adcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adtypes.LoadFailure;
import support.LoadCallback;

public final class AppOpenLoader {
    public final LoadCallback callback;

    public AppOpenLoader(Context context, String adUnitId, Object request, int orientation, LoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (com.google.android.gms.ads.MobileAds.started) {
                callback.onAdLoaded(new LoadedAd());
            } else {
                callback.onAdFailedToLoad(new LoadFailure("The ad service is not started."));
            }
        });
    }
}

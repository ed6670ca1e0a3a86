package app.ads;

import android.util.Log;

import java.util.Date;

import adcore.LoadedAd;

import adtypes.LoadFailure;

import support.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        LoadedAd ad = (LoadedAd) loaded;
        AppOpenAdManager manager1 = this.manager;
        // The load time starts the four-hour freshness window checked by isAdAvailable. Clearing
        // isLoading allows the next load.
        manager1.ad = ad;
        manager1.isLoading = false;
        manager1.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        AppOpenAdManager manager = this.manager;

        // Only the loading flag is cleared; any ad already held stays.
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
    }
}

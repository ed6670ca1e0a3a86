// Stand-in for the ad service's load callback (the ad service can't be had here).
package support;

import adcore.LoadedAd;

import adtypes.LoadFailure;

public abstract class LoadCallback {
    public abstract void onAdLoaded(LoadedAd ad);

    public abstract void onAdFailedToLoad(LoadFailure error);
}

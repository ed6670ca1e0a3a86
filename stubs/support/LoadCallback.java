// Stand-in for the ad service's load callback (the ad service can't be had here).
package support;

import adtypes.LoadFailure;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadFailure error);
}

// Stand-in for the ad service's full-screen content callback (the ad service can't be had here).
package callbacks;

import adtypes.AdFailure;

public abstract class ContentCallback {
    protected ContentCallback(Object unused) {
    }

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdFailure error);

    public abstract void onAdShowedFullScreenContent();
}

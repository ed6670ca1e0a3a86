// Stand-in for the ad service's app-open ad (the ad service can't be had here).
package adcore;

public final class LoadedAd {
    public final AdBinder binder = new AdBinder();
    public final CallbackBridge callbackBridge = new CallbackBridge();
}

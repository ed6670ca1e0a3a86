/*
 * Called when an app open ad flow ends, whether an ad was shown or not.
 */
package app.ads;

public interface AdCloseListener {
    void onAdClosed();

}

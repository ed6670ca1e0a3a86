/*
 * Turns a consent error into one warning line, code then message, such as "4: Web view timeout.",
 * which is the ending that ConsentTest searches the log for.
 */
package app.ads;

import android.util.Log;

import support.ConsentError;

/**
 * The app's consent failure listener: a form that fails to load is logged, and the app goes on
 * without it.
 */
public final class ConsentFailureLogger {

    public final void onConsentFailure(ConsentError error) {
        Log.w("PeriodicTable", "Consent form failed: " + error.code + ": " + error.message);
    }
}

// Stand-in for the consent service's form error (the consent service can't be had here).
package support;

import android.util.Log;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** Reports the error. */
    public void resolve() {
        Log.w("ConsentForm", code + ": " + message);
    }
}

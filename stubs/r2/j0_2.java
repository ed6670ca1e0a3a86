// Stand-in for the consent service's internal error (the consent service can't be had here).
package r2;

import support.ConsentError;

public final class j0_2 extends Exception {
    public final int code;

    public j0_2(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The error as the app hears it. */
    public ConsentError a() {
        return new ConsentError(getMessage(), code);
    }
}

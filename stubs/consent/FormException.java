// Stand-in for the consent service's internal error (the consent service can't be had here).
package consent;

import support.ConsentError;

public final class FormException extends Exception {
    public final int code;

    public FormException(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The error as the app hears it. */
    public ConsentError toError() {
        return new ConsentError(getMessage(), code);
    }
}

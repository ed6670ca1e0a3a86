// Stand-in for the consent service's form load listeners (the consent service can't be had here).
package r2;

import app.ads.ConsentFailureLogger;

import listeners.FormLoadListener;

import support.ConsentDialogForm;
import support.ConsentError;

public final class i_2 {
    private final FormLoadListener loaded;
    private final ConsentFailureLogger failed;

    public i_2(FormLoadListener loaded, ConsentFailureLogger failed) {
        this.loaded = loaded;
        this.failed = failed;
    }

    public void a(ConsentDialogForm form) {
        loaded.showForm(form);
    }

    public void b(ConsentError error) {
        failed.onConsentFailure(error);
    }
}

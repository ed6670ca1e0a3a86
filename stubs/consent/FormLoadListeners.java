// Stand-in for the consent service's form load listeners (the consent service can't be had here).
package consent;

import app.ads.ConsentFailureLogger;

import listeners.FormLoadListener;

import support.ConsentDialogForm;
import support.ConsentError;

public final class FormLoadListeners {
    private final FormLoadListener loaded;
    private final ConsentFailureLogger failed;

    public FormLoadListeners(FormLoadListener loaded, ConsentFailureLogger failed) {
        this.loaded = loaded;
        this.failed = failed;
    }

    public void onLoaded(ConsentDialogForm form) {
        loaded.showForm(form);
    }

    public void onFailed(ConsentError error) {
        failed.onConsentFailure(error);
    }
}

// Stand-in for the consent service's form presenter (the consent service can't be had here): the
// form, the web view factory, the form's web view and the load listeners, heard once.
package consent;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import support.ConsentDialogForm;

public final class FormPresenter {
    public final Application application;
    public final FormData form;
    public final WebViewFactory webViewFactory;
    public FormWebView webView;
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();

    public FormPresenter(Application application, FormData form) {
        this.application = application;
        this.form = form;
        webViewFactory = new WebViewFactory(application, this);
    }

    /** The page has finished loading: the listener gets the form. */
    void loaded() {
        FormLoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.onLoaded(new ConsentDialogForm(application, webView));
        }
    }
}

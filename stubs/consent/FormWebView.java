// Stand-in for the consent service's form web view (the consent service can't be had here).
package consent;

import android.content.Context;
import android.webkit.WebView;

import support.ConsentDialogForm;

public final class FormWebView extends WebView {
    /** The presenter that loads this view; none for a form that the info update hands on. */
    public final FormPresenter presenter;
    public ConsentDialogForm form;

    public FormWebView(Context context, FormPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /** Tells the page of an event. */
    public void sendEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + name + "', {detail: '" + detail + "'}));", null);
    }
}

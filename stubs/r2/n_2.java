// Stand-in for the consent service's form web view (the consent service can't be had here).
package r2;

import android.content.Context;
import android.webkit.WebView;

import support.ConsentDialogForm;

public final class n_2 extends WebView {
    /** The presenter that loads this view; none for a form that the info update hands on. */
    public final j_2 presenter;
    public ConsentDialogForm form;

    public n_2(Context context, j_2 presenter) {
        super(context);
        this.presenter = presenter;
    }

    /** Tells the page of an event. */
    public void sendEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + name + "', {detail: '" + detail + "'}));", null);
    }
}

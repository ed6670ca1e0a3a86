// Stand-in for the consent service's form web view client (the consent service can't be had here):
// a finished page is a loaded form, and the consent link gives consent.
package consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
    private final FormWebView view;

    public FormWebViewClient(FormWebView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (view.presenter != null) {
            view.presenter.loaded();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!FormData.CONSENT_LINK.equals(url)) {
            return false;
        }
        view.form.consent();
        return true;
    }
}

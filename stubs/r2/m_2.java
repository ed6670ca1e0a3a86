// Stand-in for the consent service's form web view client (the consent service can't be had here):
// a finished page is a loaded form, and the consent link gives consent.
package r2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m_2 extends WebViewClient {
    private final n_2 view;

    public m_2(n_2 view) {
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
        if (!l.CONSENT_LINK.equals(url)) {
            return false;
        }
        view.form.consent();
        return true;
    }
}

// Stand-in for the consent service's web view factory (the consent service can't be had here).
package consent;

import android.content.Context;

public final class WebViewFactory {
    private final Context context;
    private final FormPresenter presenter;

    WebViewFactory(Context context, FormPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public FormWebView create() {
        return new FormWebView(context, presenter);
    }
}

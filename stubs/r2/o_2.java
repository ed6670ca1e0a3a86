// Stand-in for the consent service's web view factory (the consent service can't be had here).
package r2;

import android.content.Context;

public final class o_2 {
    private final Context context;
    private final j_2 presenter;

    o_2(Context context, j_2 presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public n_2 d() {
        return new n_2(context, presenter);
    }
}

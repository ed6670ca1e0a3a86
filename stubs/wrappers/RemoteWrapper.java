// Stand-in for the ad service's object wrapper (the ad service can't be had here): the screen to
// show on, as a binder.
package wrappers;

import android.app.Activity;
import android.os.Binder;

public final class RemoteWrapper extends Binder {
    public final Activity activity;

    public RemoteWrapper(Activity activity) {
        this.activity = activity;
    }
}

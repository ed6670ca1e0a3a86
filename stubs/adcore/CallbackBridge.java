// Stand-in for the ad service's callback binder (the ad service can't be had here).
package adcore;

import android.os.Binder;

import callbacks.ContentCallback;

public final class CallbackBridge extends Binder {
    public ContentCallback contentCallback;
}

// Stand-in for the ad service's log (the ad service can't be had here).
package adcore;

import android.os.RemoteException;
import android.util.Log;

public final class AdLog {
    public static void logRemoteError(RemoteException e) {
        Log.w("Ads", "The remote call failed.", e);
    }
}

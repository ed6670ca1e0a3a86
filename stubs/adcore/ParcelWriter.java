// Stand-in for the ad service's parcel helper (the ad service can't be had here).
package adcore;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeBinder(Parcel data, IBinder binder) {
        data.writeStrongBinder(binder);
    }
}

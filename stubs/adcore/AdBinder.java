// Stand-in for the ad service's remote ad (the ad service can't be had here). Call 4 shows the ad
// on the screen that the data names: the stand-in draws nothing, so its content callback hears
// that it was shown and then dismissed; with its screen gone, that it failed to show. Once the
// service is dead, each call throws, as a binder to a dead process does.
package adcore;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import adtypes.AdFailure;
import callbacks.ContentCallback;
import wrappers.RemoteWrapper;

public final class AdBinder {
    public boolean dead;

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        if (dead) {
            data.recycle();
            throw new DeadObjectException();
        }
        if (code != 4) {
            data.recycle();
            throw new RemoteException("Unknown call " + code);
        }
        data.setDataPosition(0);
        RemoteWrapper screen = (RemoteWrapper) data.readStrongBinder();
        ContentCallback callback = ((CallbackBridge) data.readStrongBinder()).contentCallback;
        data.recycle();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (screen.activity.isFinishing() || screen.activity.isDestroyed()) {
                callback.onAdFailedToShowFullScreenContent(new AdFailure("The screen to show the ad on is gone."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}

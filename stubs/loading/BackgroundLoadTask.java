// Stand-in for the ad service's background load (the ad service can't be had here).
package loading;

import android.content.Context;

import adcore.AppOpenLoader;
import adtypes.AdRequestData;
import support.LoadCallback;

public final class BackgroundLoadTask implements Runnable {
    public final Context context;
    public final AdRequestData request;
    public final LoadCallback callback;

    public BackgroundLoadTask(Context context, AdRequestData request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenLoader(context, null, request.payload, 1, callback).load();
    }
}

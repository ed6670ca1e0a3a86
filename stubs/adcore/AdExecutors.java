// Stand-in for the ad service's executors (the ad service can't be had here).
package adcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor();
}

// Stand-in for the ad service's flags (the ad service can't be had here).
package adcore;

import android.content.Context;

public final class Flags {
    public static final Flag backgroundLoadFlag = new Flag();

    /** The stand-in's flags have their values already: there is nothing to read in. */
    public static void initialize(Context context) {
    }
}

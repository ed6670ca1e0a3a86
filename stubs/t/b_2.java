// Stand-in for AndroidX's context helper (not served here as a jar).
package t;

import android.content.Context;

public final class b_2 {
    /** The colour of the resource, for the context's theme. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}

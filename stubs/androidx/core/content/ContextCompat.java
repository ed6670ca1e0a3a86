// Stand-in for AndroidX's ContextCompat (not served here as a jar).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    /** The colour of the resource, for the context's theme. */
    public static int getColor(Context context, int id) {
        // Skips AndroidX's pre-API-23 fallback.
        return context.getColor(id);
    }
}

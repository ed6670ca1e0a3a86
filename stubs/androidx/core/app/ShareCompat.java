// Stand-in for AndroidX's ShareCompat (not served here as a jar). Its IntentBuilder holds the
// context, the ACTION_SEND intent, the chooser title, and the to, cc, bcc and stream lists.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareCompat {
    public static final class IntentBuilder {
        public Context context;
        public Intent intent;
        public CharSequence chooserTitle;
        public ArrayList<String> toAddresses, ccAddresses, bccAddresses;
        public ArrayList<Uri> streams;

        public IntentBuilder(Activity activity, int kind) {
            context = activity;
            // The kind argument is ignored and no calling-package extras are set, unlike
            // AndroidX's builder.
            intent = new Intent(Intent.ACTION_SEND);
        }

        /** Adds the addresses to the intent's string-array extra under the key. */
        public void combineArrayExtra(String key, ArrayList<String> values) {
            ArrayList<String> all = new ArrayList<>();
            String[] old = intent.getStringArrayExtra(key);
            if (old != null) {
                for (String value : old) {
                    all.add(value);
                }
            }
            all.addAll(values);
            intent.putExtra(key, all.toArray(new String[0]));
        }
    }
}

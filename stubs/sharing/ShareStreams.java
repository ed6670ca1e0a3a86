// Stand-in for AndroidX's share helper (not served here as a jar): the streams of a share intent
// as its clip data, so that the receiving app may read them.
package sharing;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareStreams {
    public static void clearClipData(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void copyToClipData(Intent intent, ArrayList streams) {
        // The first item holds only the stream; AndroidX adds the text and HTML extras.
        ClipData clip = new ClipData(null, new String[] {intent.getType()}, new ClipData.Item((Uri) streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item((Uri) streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}

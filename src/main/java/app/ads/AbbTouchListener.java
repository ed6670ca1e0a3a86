/*
 * Handles touches on the three buttons of the about screen and picks an action from the index
 * fixed at construction. Each button shows its pressed drawable on ACTION_DOWN. On ACTION_UP it
 * restores its normal drawable and then starts its action: a view intent for the activity's
 * tubeUrl, a plain-text share of the app's store page, or an email chooser. The layouts it
 * repaints and the URL it opens are read from the PtAbb instance on every touch, so they must be
 * set before the first touch arrives.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.valrolio.periodictable.PtAbb;
import com.valrolio.periodictable.R;

import java.util.ArrayList;

import sharing.ShareStreams;

/**
 * Touch handler for the about screen's buttons. 0 opens tubeUrl as a link, 1 shares a
 * store link as text, and any other index composes an email.
 */
public final class AbbTouchListener
        implements View.OnTouchListener {

    /**
     * Screen whose layouts are repainted and which starts each intent.
     */
    public final PtAbb activity;
    /**
     * Selects the switch branch: 0 and 1 have their own cases, and every other value, including
     * negative ones, falls to the email branch.
     */
    public final int button;

    public AbbTouchListener(PtAbb act, int i) {
        button = i;
        activity=act;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (button) {
            default:
                // Only DOWN and UP change anything; moves and cancels go straight to the return
                // below.
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    activity.mailLayout.setBackgroundResource(R.drawable.ctmailk);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    activity.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    //Sending email
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto","postmaster@app-support.example", null));
                    // add extras if any
                    intent.putExtra(Intent.EXTRA_SUBJECT, "periodictable:");
                    // The body is empty; only the recipient and subject are prefilled.
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                    // scheme.
                    activity.startActivity(Intent.createChooser(intent, "Send email..."));
                }
                // Returning true for every action keeps the gesture on this view, so the UP that
                // triggers the action is delivered here.
                return true;
            case 1:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    activity.shareLayout.setBackgroundResource(R.drawable.ctsharek);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    activity.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    //Share
                    ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity, 1);
                    Intent intent = builder.intent;
                    intent.setType("text/plain");
                    builder.chooserTitle = "Chooser title";
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    Context context = builder.context;
                    ArrayList emails = builder.toAddresses;
                    // Each address list the builder holds is merged into its matching extra and
                    // then dropped from the builder. A null list adds nothing.
                    if (emails != null) {
                        builder.combineArrayExtra(Intent.EXTRA_EMAIL, emails);
                        builder.toAddresses = null;
                    }
                    ArrayList ccs = builder.ccAddresses;
                    if (ccs != null) {
                        builder.combineArrayExtra(Intent.EXTRA_CC, ccs);
                        builder.ccAddresses = null;
                    }
                    ArrayList bccs = builder.bccAddresses;
                    if (bccs != null) {
                        builder.combineArrayExtra(Intent.EXTRA_BCC, bccs);
                        builder.bccAddresses = null;
                    }
                    ArrayList streams = builder.streams;
                    // Zero or one stream uses ACTION_SEND, and more than one uses
                    // ACTION_SEND_MULTIPLE. For example, two streams take the else branch and are
                    // sent as a list.
                    if (!(streams != null && streams.size() > 1)) {
                        intent.setAction(Intent.ACTION_SEND);
                        // With no stream, any earlier EXTRA_STREAM and clip data are cleared, so
                        // only the text is shared.
                        if (streams == null || streams.isEmpty()) {
                            intent.removeExtra(Intent.EXTRA_STREAM);
                            ShareStreams.clearClipData(intent);
                        } else {
                            // A single stream goes in as one Parcelable and is also copied into
                            // the clip data.
                            intent.putExtra(Intent.EXTRA_STREAM, (Parcelable) streams.get(0));
                            ShareStreams.copyToClipData(intent, streams);
                        }
                    } else {
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                        ShareStreams.copyToClipData(intent, streams);
                    }
                    // The chooser is started from the builder's context and titled with the
                    // chooserTitle set above.
                    context.startActivity(Intent.createChooser(intent, builder.chooserTitle));
                }
                return true;
            case 0:
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    activity.tubeLayout.setBackgroundResource(R.drawable.cttubek);
                }else if(event.getAction()==MotionEvent.ACTION_UP) {
                    activity.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    // tubeUrl is passed to ACTION_VIEW as a URI without any check.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.tubeUrl)));
                }
                return true;
        }
    }
}

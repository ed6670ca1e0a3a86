/*
 * One Runnable class serves several posts to the main thread. An int code picks the case, and an
 * untyped target is cast by each case to the type it needs. A code paired with the wrong target
 * throws ClassCastException, and a code with no case does nothing. AdsTest and ConsentTest depend
 * on these posts: ConsentTest finds the pending form load by the code-14 action that still waits
 * in the main queue.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.valrolio.periodictable.PeriodicTable;
import com.valrolio.periodictable.PtRes;

import consent.FormException;
import consent.FormLoadListeners;
import consent.FormPresenter;

/**
 * The app's posted work, picked by code: 14 ends a consent form's load after its 10 s, 19 and 20
 * put the banner into the main table's and the result list's ad container.
 */
public final class PostedAction implements Runnable {

    public final int code;
    public final Object target;

    public PostedAction(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 14:
                // A form not loaded by now is a failure; its listener hears once, whichever comes first.
                FormLoadListeners listener = ((FormPresenter) target).loadListeners.getAndSet(null);
                if (listener != null) {
                    // ConsentTest looks in the log for this code and message together, as "4: Web
                    // view timeout.".
                    listener.onFailed(new FormException("Web view timeout.", 4).toError());
                }
                break;
            case 19:
                PeriodicTable table = (PeriodicTable) target;
                // The banner is stored on the screen so the screen's lifecycle calls can pause,
                // resume and destroy it; AdsTest reads this field by reflection and expects it to
                // be the container's first child.
                table.adView = showBanner(table.adContainer);
                break;
            case 20:
                PtRes result = (PtRes) target;
                result.adView = showBanner(result.adContainer);
                break;
        }
    }

    /**
     * The container is emptied before the add, so a repeated post leaves one banner, not two; the
     * AdView is built with the container's context.
     */
    private static AdView showBanner(FrameLayout adContainer) {
        AdView banner = new AdView(adContainer.getContext());
        adContainer.removeAllViews();
        adContainer.addView(banner);
        return banner;
    }
}

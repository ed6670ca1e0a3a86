/*
 * One class serves two views, told apart by area. Only the release acts: it sets
 * searchResultLayout to VISIBLE for area 1 and to INVISIBLE for any other value. INVISIBLE still
 * keeps the layout's space.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.valrolio.periodictable.PtRes;

/**
 * Touch handler for the result screen: a release on the search area (1) shows the filter field, and
 * one on the list area (0) hides it again.
 */
public final class ResultTouchListener implements View.OnTouchListener {

    public final int area;
    public final PtRes result;

    public ResultTouchListener(int area, PtRes result) {
        this.area = area;
        this.result = result;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            result.searchResultLayout.setVisibility(area == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // Keeping the gesture lets the release arrive.
        return true;
    }
}

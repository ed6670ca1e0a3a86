/*
 * Bridges the filter field to PtRes. Every edit passes the field's whole current text, together
 * with the list view, to filterElements. Clearing the field passes an empty string, and
 * ScreensTest expects that to bring back all 118 rows.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrolio.periodictable.PtRes;

/**
 * The filter field's watcher: each change filters the result list by the text typed.
 */
public final class FilterTextWatcher implements TextWatcher {

    public final PtRes result;

    /** kind 2 is the result list's watcher, the only one the app makes. */
    public FilterTextWatcher(PtRes result, int kind) {
        this.result = result;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // By the time onTextChanged runs, s already holds the edited text, so the filter sees what
        // the user now sees; the other two callbacks are left empty.
        result.filterElements(result.elementListView, s.toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

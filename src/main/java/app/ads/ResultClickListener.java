/*
 * On a tap, takes the adapter's row at the tapped position, keeps it as PtRes.selectedElement and
 * copies its Name, Symbol, AtomicNumber and AtomicMass values into the four detail TextViews.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.periodictable.PtRes;

import java.util.HashMap;

/**
 * The result list's item click: the tapped element becomes the selected one and its details show.
 */
public final class ResultClickListener implements AdapterView.OnItemClickListener {

    public final PtRes result;

    /** kind 2 is the result list's listener, the only one the app makes. */
    public ResultClickListener(PtRes result, int kind) {
        this.result = result;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding HashMap<String, String> rows. A missing key gives
        // null, which TextView.setText shows as empty text. For example, position 25 in the full
        // list shows Iron, Fe, 26 and 55.85.
        result.selectedElement = (HashMap<String, String>) parent.getItemAtPosition(position);
        result.elementNameText.setText(result.selectedElement.get("Name"));
        result.symbolText.setText(result.selectedElement.get("Symbol"));
        result.atomicNumberText.setText(result.selectedElement.get("AtomicNumber"));
        result.atomicMassText.setText(result.selectedElement.get("AtomicMass"));
    }
}

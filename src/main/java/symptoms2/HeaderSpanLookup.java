/*
 * Maps each grid position to a span count by asking the fragment's adapter for its view type,
 * which here is a layout resource id; with no adapter every position gets 1.
 */
package symptoms2;

import androidx.recyclerview.widget.GridLayoutManager;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.ui.symptoms.SymptomsAdapter;

// Headers and notes take the full row, other items one column
public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

  public final SymptomsFragment fragment;

  @Override
  public final int getSpanSize(int position) {
    Integer viewType;

    SymptomsAdapter adapter = fragment.adapter;
    if (adapter != null) {
      viewType = Integer.valueOf(adapter.getItemViewType(position));
    } else {
      viewType = null;
    }
    boolean isHeader = false;
    // View types are layout ids, so they are compared with R.layout values.
    if (viewType != null && viewType.intValue() == R.layout.item_symptoms_header) {
      isHeader = true;
    }
    // Non-note rows return here: 4 for a header, 1 otherwise.
    if (viewType == null || viewType.intValue() != R.layout.item_symptoms_note) {
      if (isHeader)
        return 4;
      return 1;
    }
    // Reached only for note rows, which always get 4.
    isHeader = true;
    if (isHeader)
      return 4;
    return 1;



  }

    public HeaderSpanLookup(SymptomsFragment fragment) {
      super();
        this.fragment = fragment;
    }
}

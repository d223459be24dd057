/*
 * Fragment that only inflates the fragment_placeholder layout, passed through its constructor.
 */
package m.tech.period_tracker.framework.presentation;

import androidx.fragment.app.Fragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class PlaceholderFragment extends Fragment {
   public PlaceholderFragment() {
      super(R.layout.fragment_placeholder);
   }
}

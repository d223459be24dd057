/*
 * Maps data-binding layout ids to generated binding classes; only the fragment_select_symptoms
 * layout is known. A layout id is first turned into a small internal key through layoutIds, then
 * the view's tag is checked before the binding is built. Any layout not in the table yields null.
 */
package m.tech.period_tracker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.FragmentSelectSymptomsBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // A missing layout id reads back as 0 from SparseIntArray, so getDataBinder treats it as
    // unknown and returns null.
    layoutIds = new SparseIntArray(1);
    layoutIds.put(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.layout.fragment_select_symptoms, 1);
  }

  @Override
  public final List<DataBinderMapper> a() {
    // Returns one further mapper, the one from the data binding base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag carries the layout name and variant, so the binding can tell which layout
      // version was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view tagged "layout/fragment_select_symptoms_0" gets a
          // FragmentSelectSymptomsBinding, while any other non-null tag throws.
          if ("layout/fragment_select_symptoms_0".equals(tag)) {
            return new FragmentSelectSymptomsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_symptoms is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}

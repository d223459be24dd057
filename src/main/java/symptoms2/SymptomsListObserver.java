/*
 * Receives each new symptoms list and passes it to the fragment's adapter with submitList, which
 * diffs it against the current list in the background; if the adapter is null, the list is
 * dropped.
 */
package symptoms2;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SymptomsListObserver extends Lambda implements Function1 {
    public final SymptomsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        ListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.submitList(list);
        }

        return Unit.INSTANCE;
    }

    public SymptomsListObserver(SymptomsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

package symptoms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemIdentifiable;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * The horizontal list of a day's logged symptoms (Home, month view): one icon and label per
 * SymptomsHorizontalViewData, the note first with its text. A tap goes to the listener, if any.
 */
public final class SymptomsAdapter extends ListAdapter<ItemIdentifiable, SymptomsAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(SymptomsHorizontalViewData item);
    }

    public final ItemClickListener listener;

    public SymptomsAdapter(ItemClickListener listener) {
        super(ItemIdentifiable.Diff);
        this.listener = listener;
    }

    /** Shows the given rows in place of the current ones. */
    public final void updateData(List<? extends ItemIdentifiable> list) {
        submitList(new ArrayList<>(list));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symptoms_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SymptomsHorizontalViewData item = (SymptomsHorizontalViewData) getItem(position);
        holder.icon.setImageResource(item.symptomImageRes);
        // The note row shows the note itself.
        holder.label.setText(item.note != null ? item.note : item.symptomName);
        holder.itemView.setOnClickListener(listener == null ? null : view -> listener.onItemClick(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_symptom);
            label = itemView.findViewById(R.id.tv_symptom);
        }
    }
}

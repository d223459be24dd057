package adapter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * A row of a list adapter: getLayoutId selects the row layout, isSameItem compares identity and
 * hasSameContent the shown data.
 */
public interface ItemIdentifiable {
    /** Compares rows by isSameItem and hasSameContent, for a ListAdapter of these rows. */
    DiffUtil.ItemCallback<ItemIdentifiable> Diff = new DiffUtil.ItemCallback<ItemIdentifiable>() {
        @Override
        public boolean areItemsTheSame(ItemIdentifiable oldItem, ItemIdentifiable newItem) {
            return oldItem.isSameItem(newItem);
        }

        @Override
        public boolean areContentsTheSame(ItemIdentifiable oldItem, ItemIdentifiable newItem) {
            return oldItem.hasSameContent(newItem);
        }
    };

    int getLayoutId();

    String getItemId();

    boolean hasSameContent(ItemIdentifiable otherItem);

    boolean isSameItem(ItemIdentifiable otherItem);
}

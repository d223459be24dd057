package adapter;

/**
 * A row of a list adapter: getLayoutId selects the row layout, isSameItem compares identity and
 * hasSameContent the shown data.
 */
public interface ItemIdentifiable {
    int getLayoutId();

    String getItemId();

    boolean hasSameContent(ItemIdentifiable otherItem);

    boolean isSameItem(ItemIdentifiable otherItem);
}

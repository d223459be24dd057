/*
 * Abstract base for popup menus that also act as a MenuPresenter and as the click listener of the
 * menu list. A click unwraps the list adapter and hands the item, this popup and a flag to that
 * adapter's q member. Subclasses supply the positioning setters, while the presenter hooks here
 * return fixed values or do nothing. Two static helpers measure the widest item view and check a
 * menu for visible icons.
 */
package menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.b_2;
import androidx.appcompat.view.menu.e_2;
import androidx.appcompat.view.menu.g;

public abstract class MenuPopup implements ShowableMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        e_2 menuAdapter;
        // A list with header or footer views wraps its adapter in a HeaderViewListAdapter, and the
        // e_2 cast needs the unwrapped one. The item itself is read from the outer adapter, whose
        // positions count header rows, so i is used without adjustment.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
            menuAdapter = (e_2) headerViewListAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (e_2) listAdapter;
        }
        // Cascading popups keep the menu open when a submenu is opened (flag 4).
        menuAdapter.q.q((MenuItem) listAdapter.getItem(i), this, !(this instanceof b_2) ? 0 : 4);
    }

    public abstract void setAnchorView(View anchorView);

    public final boolean m(g gVar) {
        return false;
    }

    public final void h(Context context, MenuBuilder menuBuilder) {
    }

    public abstract void setDropDownGravity(int i);

    public abstract void setForceShowIcon(boolean forceShow);

    public final boolean f(g gVar) {
        return false;
    }

    public abstract void setHorizontalOffset(int i);

    public abstract void addMenu(MenuBuilder menuBuilder);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int i);

    /**
     * Returns the widest measured item view, capped at i. It stops as soon as one item reaches i.
     * For example, widths 120, 300, 200 with i = 250 return 250 at the second item, while with i =
     * 400 they return 300. An empty adapter returns 0.
     */
    public static int measureContentWidth(e_2 adapter, Context context, int i) {
        Context context2 = context;
        // Both specs have size 0 and mode UNSPECIFIED (value 0), so each view reports its natural
        // width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View view = null;
        int i2 = 0;
        int i3 = 0;
        FrameLayout frameLayout = null;
        for (int i4 = 0; i4 < count; i4++) {
            int itemViewType = adapter.getItemViewType(i4);
            // A view is reused only across items of the same view type, so getView is never handed
            // a convertView of another type. The single FrameLayout below serves only as the
            // parent passed to getView.
            if (itemViewType != i2) {
                i2 = itemViewType;
                view = null;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context2);
            }
            view = adapter.getView(i4, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i3) {
                i3 = measuredWidth;
            }
        }
        return i3;
    }

    /**
     * Only a visible item with a non-null icon counts, so hidden items with icons and empty menus
     * give false.
     */
    public static boolean hasIconItems(MenuBuilder menuBuilder) {
        int size = menuBuilder.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public final int getId() {
        return 0;
    }
}

/*
 * Adapts a support.SubMenu to the platform SubMenu interface. Each header and icon setter
 * delegates to the wrapped submenu and returns this wrapper. The header item is returned through
 * the inherited wrapMenuItem.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    public final support.SubMenu wrapped;

    public SubMenuWrapper(Context context, support.SubMenu subMenu) {
        super(context, subMenu);
        this.wrapped = subMenu;
    }

    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
        // The setters return the wrapper, not the wrapped object's result, so chained calls stay
        // on the platform type.
        return this;
    }

    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.wrapped.setHeaderTitle(charSequence);
        return this;
    }

    public final SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }

    public final void clearHeader() {
        this.wrapped.clearHeader();
    }

    public final SubMenu setHeaderIcon(int i) {
        this.wrapped.setHeaderIcon(i);
        return this;
    }

    public final SubMenu setHeaderTitle(int i) {
        this.wrapped.setHeaderTitle(i);
        return this;
    }

    public final SubMenu setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }

    public final SubMenu setIcon(int i) {
        this.wrapped.setIcon(i);
        return this;
    }

    public final MenuItem getItem() {
        // Each call passes the wrapped submenu's item through the inherited wrapMenuItem before
        // returning it.
        return wrapMenuItem(this.wrapped.getItem());
    }
}

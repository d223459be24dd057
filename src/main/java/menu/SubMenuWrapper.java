package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Adapts a support SubMenu to the framework SubMenu. Every setter forwards to the wrapped menu and
 * returns this wrapper, so chained calls keep the framework type.
 */
public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    public final SupportSubMenu wrapped;
    private final Context context;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.wrapped = subMenu;
        this.context = context;
    }

    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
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

    /**
     * The item is passed through wrapMenuItem, so callers get a framework MenuItem, not the
     * support one.
     */
    public final MenuItem getItem() {
        return new MenuItemWrapperICS(this.context, (SupportMenuItem) this.wrapped.getItem());
    }
}

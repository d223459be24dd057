/*
 * Action mode built on an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional state are read from and written to that view. Menu preparation, item clicks and
 * teardown go to the supplied ActionMode.Callback. The mode owns a MenuBuilder created with the
 * bar view's context and stores itself in that builder's e field. finish() reports destruction to
 * the callback at most once.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.a_2 {
    public ActionBarContextView actionBarView;
    public Context context;
    public ActionMode.Callback callback;
    /**
     * Set by the first finish() call, so onDestroyActionMode is never called twice for one mode.
     */
    public boolean finished;
    /**
     * A weak reference, so the mode does not keep a custom view in memory; getCustomView returns
     * null once the view is collected.
     */
    public WeakReference<View> customViewRef;
    public MenuBuilder menu;

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        MenuBuilder builder = new MenuBuilder(actionBarContextView.getContext());
        builder.l = 1;
        this.menu = builder;
        builder.e = this;
    }

    @Override
    public final void b(MenuBuilder builder) {
        invalidate();
        this.actionBarView.i();
    }

    @Override
    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, using the bar view's context so menu resources pick
        // up its theme.
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.I;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean a(MenuBuilder builder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource id is resolved with the context passed to the constructor, not with the bar
        // view's context.
        setSubtitle((CharSequence) this.context.getString(resId));
    }

    @Override
    public final void setTitle(int resId) {
        setTitle((CharSequence) this.context.getString(resId));
    }
}

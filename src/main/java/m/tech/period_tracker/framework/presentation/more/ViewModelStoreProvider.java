/*
 * Supplies the ViewModelStore that holds the settings view model. It reads the shared owner lazy,
 * so the store belongs to the same owner that the extras and factory providers use.
 */
package m.tech.period_tracker.framework.presentation.more;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<ViewModelStoreOwner> $owner$delegate;

    public ViewModelStoreProvider(Lazy<ViewModelStoreOwner> lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final ViewModelStore invoke() {
        // The view model is kept in the owner's store, so it lives as long as that store rather
        // than the current view.
        return this.$owner$delegate.getValue().getViewModelStore();
    }
}

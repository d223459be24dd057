/*
 * Supplies the ViewModelProvider.Factory for the settings view model. It prefers the default
 * factory of the owner resolved from the shared lazy and falls back to the fragment's own default
 * factory. Both paths return a non-null factory or throw.
 */
package m.tech.period_tracker.framework.presentation.more;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * This fragment is used only as the fallback source of a factory when the owner cannot provide
     * one.
     */
    public final Fragment $this_viewModels;
    public final Lazy<ViewModelStoreOwner> $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy<ViewModelStoreOwner> lazyValue) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // Both checks share one condition: the fallback runs when the owner does not implement
        // HasDefaultViewModelProviderFactory, or when it does but returns null. The assignment
        // inside the condition keeps the owner's factory for the non-null case.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            // If the fragment also yields null, this throws NullPointerException instead of
            // returning null to the view-model machinery.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}

/*
 * Supplies the CreationExtras used to create the settings view model. It reads the owner from the
 * shared lazy and returns that owner's default extras, or CreationExtras.Empty when the owner
 * offers no default factory.
 */
package m.tech.period_tracker.framework.presentation.more;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * The same lazy is given to the store and factory providers, so all three resolve one owner
     * instance.
     */
    public final Lazy<ViewModelStoreOwner> $owner$delegate;

    public CreationExtrasProvider(Lazy<ViewModelStoreOwner> lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final CreationExtras invoke() {
        // The first getValue runs the owner producer, and later calls return the cached owner.
        ViewModelStoreOwner viewModelStoreOwner = this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

/*
 * Adapts an owner producer into a ViewModelStoreOwner producer. The shared lazy wraps it, so the
 * owner is computed once and the store, extras and factory providers reuse it.
 */
package m.tech.period_tracker.framework.presentation.more;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(OwnerFragmentProvider ownerFragmentProvider) {
        super(0);
        this.$ownerProducer = ownerFragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The result is cast, so a producer that returns something other than a
        // ViewModelStoreOwner throws ClassCastException. A Fragment is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}

/*
 * Fragment for the why-ads screen: the constructor hands BaseFragment the shared inflater, and
 * onViewCreated wires two debounced click listeners, one running ElleTixCloseAction and one
 * running ElleTixIapAction, each given this fragment.
 */
package m.tech.period_tracker.framework.presentation.why_ad;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.SecondIconButtonRowBinding;
import app.elletix.ElleTixCloseAction;
import app.elletix.ElleTixIapAction;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

public final class ElleTixFragment extends BaseFragment<SecondIconButtonRowBinding> {
    public ElleTixFragment() {
        super(ElleTixBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view) {
        SecondIconButtonRowBinding secondIconButtonRowBinding = this.binding;
        AppCompatImageButton appCompatImageButton;
        // Both the binding and the view are null-checked, so nothing is wired while the binding is
        // unset; the second listener below follows the same rule.
        if (secondIconButtonRowBinding != null && (appCompatImageButton = secondIconButtonRowBinding.shareButton) != null) {
            ViewUtilsKt.setDebouncedClickListener(appCompatImageButton, new ElleTixCloseAction(this));
        }
        SecondIconButtonRowBinding secondIconButtonRowBinding2 = this.binding;
        AppCompatTextView appCompatTextView;
        if (secondIconButtonRowBinding2 != null && (appCompatTextView = secondIconButtonRowBinding2.txtShareButtonLayoutAppSetting) != null) {
            ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new ElleTixIapAction(this));
        }
    }
}

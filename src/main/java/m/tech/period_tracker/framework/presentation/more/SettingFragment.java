/*
 * Runs the settings screen. The constructor hands the binding inflater to the base class and
 * builds a lazy SettingViewModel whose store, extras and factory all come from one lazily resolved
 * owner, this fragment. onViewCreated sets the premium texts, shows the consent entries under a
 * condition, attaches a debounced click handler to each row, starts a coroutine in the lifecycle
 * scope, and loads a banner into the ad container. Every binding access there is null-guarded
 * except the final ad container lookup, which requires a live binding.
 */
package m.tech.period_tracker.framework.presentation.more;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import ads.banner.BannerAds;
import state.StableIdUtils;
import app.ads.init.ConsentManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.setting.ClearEventAction;
import com.google.android.ump.UserMessagingPlatform;
import app.setting.FeedbackMailAction;
import app.setting.HiltBaseFragment;
import app.setting.IapSettingAction;
import app.setting.LanguageNavAction;
import setting.LoadSettingsAction;
import app.setting.NavPolicyAction;
import app.setting.NavTermAction;
import app.setting.NavElleTixAction;
import app.setting.PolicyDialogAction;
import setting.PremiumAction;
import app.setting.ShareAppAction;
import app.setting.ShowDialogAction;

import m.tech.period_tracker.databinding.FragmentSettingBinding;
import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class SettingFragment extends HiltBaseFragment<FragmentSettingBinding> {
    public static final int DEFAULT_FLAG = 0;
    public AppPreferences prefUtil;
    /**
     * The view model is not created in the constructor. createViewModelLazy creates it when this
     * delegate's value is first read.
     */
    public final Lazy viewModel$delegate;

    public SettingFragment() {
        // The function reference is passed up so the base class can build a
        // FragmentSettingBinding.
        super(BindingInflater.INSTANCE);
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // The owner lazy is shared by the store, extras and factory providers, so all three see
        // the same owner and the producer runs at most once. LazyKt.lazy without a mode is
        // synchronized.
        final Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(ownerFragmentProvider));
        // The KClass selects SettingViewModel. The three providers are only called when the
        // delegate is first read.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final void onViewCreated(View view) {
        // These locals are declared up front and are assigned inside the null-check conditions
        // below.
        AppCompatTextView appCompatTextView;
        View view2;
        ConstraintLayout constraintLayout8;
        ConstraintLayout constraintLayout9;
        ConstraintLayout constraintLayout10;
        ConstraintLayout constraintLayout11;
        ConstraintLayout constraintLayout12;
        ConstraintLayout constraintLayout13;
        ConstraintLayout constraintLayout14;
        ConstraintLayout constraintLayout15;
        ConstraintLayout constraintLayout16;
        ConstraintLayout constraintLayout17;
        ConstraintLayout constraintLayout18;
        ConstraintLayout constraintLayout19;
        Intrinsics.checkNotNullParameter(view, "view");
        getCommonViewModel().checkVersion.setValue(Boolean.TRUE);
        // z is the consent-status flag. It stays false unless footerLayout exists and the status
        // read equals 3.
        boolean z = false;
        // Premium users get the caption selected and shown and the thank-you text. Everyone else
        // gets the caption hidden and the purchase text.
        if (StableIdUtils.isPremium) {
            FragmentSettingBinding fragmentSettingBinding = (FragmentSettingBinding) this.binding;
            AppCompatTextView appCompatTextView2 = fragmentSettingBinding != null ? fragmentSettingBinding.captionText : null;
            if (appCompatTextView2 != null) {
                appCompatTextView2.setSelected(true);
            }
            FragmentSettingBinding fragmentSettingBinding2 = (FragmentSettingBinding) this.binding;
            // appCompatTextView is reused in both branches, and each branch assigns it inside its
            // own null check.
            if (fragmentSettingBinding2 != null && (appCompatTextView = fragmentSettingBinding2.captionText) != null) {
                ViewUtilsKt.showView(appCompatTextView);
            }
            FragmentSettingBinding fragmentSettingBinding3 = (FragmentSettingBinding) this.binding;
            AppCompatTextView appCompatTextView3 = fragmentSettingBinding3 != null ? fragmentSettingBinding3.valueText : null;
            if (appCompatTextView3 != null) {
                appCompatTextView3.setText(getString(R.string.settings_thank_you_for_using_premium));
            }
        } else {
            FragmentSettingBinding fragmentSettingBinding4 = (FragmentSettingBinding) this.binding;
            if (fragmentSettingBinding4 != null && (appCompatTextView = fragmentSettingBinding4.captionText) != null) {
                ViewUtilsKt.hideView(appCompatTextView);
            }
            FragmentSettingBinding fragmentSettingBinding5 = (FragmentSettingBinding) this.binding;
            AppCompatTextView appCompatTextView4 = fragmentSettingBinding5 != null ? fragmentSettingBinding5.valueText : null;
            if (appCompatTextView4 != null) {
                appCompatTextView4.setText(getString(R.string.settings_support_us_by_purchasing_premium_version));
            }
        }
        // The consent entry is only offered to non-premium users with consent status 3
        FragmentSettingBinding fragmentSettingBinding6 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding6 != null && (view2 = fragmentSettingBinding6.footerLayout) != null) {
            if (ConsentManager.Companion.getInstance(requireContext()).consentInformation.getConsentStatus() == 3) {
                z = true;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, status 3 and not premium gives 0;
            // status 3 and premium gives 8; any other status gives 8.
            view2.setVisibility((!z || StableIdUtils.isPremium) ? 8 : 0);
        }
        FragmentSettingBinding fragmentSettingBinding7 = (FragmentSettingBinding) this.binding;
        View view3 = fragmentSettingBinding7 != null ? fragmentSettingBinding7.titleText : null;
        if (view3 != null) {
            // The same rule is applied to titleText, but the status is read again. So titleText
            // follows the rule even when footerLayout is null.
            view3.setVisibility((!(ConsentManager.Companion.getInstance(requireContext()).consentInformation.getConsentStatus() == 3) || StableIdUtils.isPremium) ? 8 : 0);
        }
        FragmentSettingBinding fragmentSettingBinding8 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding8 != null && (constraintLayout19 = fragmentSettingBinding8.footerLayout) != null) {
            // A tap opens the consent SDK's privacy options form over the host activity, and any
            // form error is ignored. The lambda returns Unit because the helper takes a Kotlin
            // function type.
            ViewUtilsKt.setDebouncedClickListener(constraintLayout19, () -> { UserMessagingPlatform.showPrivacyOptionsForm(requireActivity(), formError -> {}); return kotlin.Unit.INSTANCE; });
        }
        FragmentSettingBinding fragmentSettingBinding9 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding9 != null && (constraintLayout18 = fragmentSettingBinding9.listLayout) != null) {
            // Each row gets an action object that holds this fragment. The debounced helper wraps
            // it so rapid repeated taps do not all go through.
            ViewUtilsKt.setDebouncedClickListener(constraintLayout18, new IapSettingAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding10 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding10 != null && (constraintLayout17 = fragmentSettingBinding10.bodyLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout17, new ShowDialogAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding11 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding11 != null && (constraintLayout16 = fragmentSettingBinding11.toolbarLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout16, new LanguageNavAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding12 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding12 != null && (constraintLayout15 = fragmentSettingBinding12.actionLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout15, new ClearEventAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding13 = (FragmentSettingBinding) this.binding;
        AppCompatTextView appCompatTextView5 = fragmentSettingBinding13 != null ? fragmentSettingBinding13.subtitleText : null;
        if (appCompatTextView5 != null) {
            // The version shown is a fixed literal, not a value read from package info.
            appCompatTextView5.setText("1.4.4");
        }
        FragmentSettingBinding fragmentSettingBinding14 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding14 != null && (constraintLayout14 = fragmentSettingBinding14.contentLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout14, new FeedbackMailAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding15 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding15 != null && (constraintLayout13 = fragmentSettingBinding15.headerLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout13, new ShareAppAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding16 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding16 != null && (constraintLayout12 = fragmentSettingBinding16.detailLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout12, new PolicyDialogAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding17 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding17 != null && (constraintLayout11 = fragmentSettingBinding17.bannerLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout11, new PremiumAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding18 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding18 != null && (constraintLayout10 = fragmentSettingBinding18.summaryLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout10, new NavPolicyAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding19 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding19 != null && (constraintLayout9 = fragmentSettingBinding19.panelLayout) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout9, new NavTermAction(this));
        }
        FragmentSettingBinding fragmentSettingBinding20 = (FragmentSettingBinding) this.binding;
        if (fragmentSettingBinding20 != null && (constraintLayout8 = fragmentSettingBinding20.footerPanel) != null) {
            ViewUtilsKt.setDebouncedClickListener(constraintLayout8, new NavElleTixAction(this));
        }
        // With CoroutineStart.DEFAULT, the coroutine is scheduled at once. The lifecycle scope
        // cancels it when the fragment's lifecycle is destroyed. The null argument is the
        // continuation slot of the suspend body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSettingsAction(this, null));
        ViewBinding viewBinding = this.binding;
        // Unlike the calls above, this path requires the binding and throws NullPointerException
        // if it is null.
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameAd = ((FragmentSettingBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(frameAd, "binding!!.frameAd");
        // The banner is requested last, after the consent visibility and click handlers are set.
        BannerAds.loadBanner(frameAd);
    }
}

/*
 * Hosts the language selection screen: onCreate registers a back handler, and onViewCreated embeds
 * a LanguageFragment whose confirm callback comes back to this fragment. It then sets up the ad
 * area and starts coroutines on the view lifecycle. Whether onboarding has been shown, read from
 * prefUtil, decides both the back behavior and whether a native ad is loaded or the ad frame is
 * hidden. prefUtil must be set before onCreate, since reading it unset throws
 * UninitializedPropertyAccessException. A confirmed language is passed through AdGate together
 * with a LanguageApplier.
 */
package m.tech.period_tracker.framework.presentation.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.language.Language;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ui.language.LanguageFragment;

import app.language2.HideViewLambda;
import app.language2.HiltBindingFragment;
import app.language2.LanguageApplier;
import app.language2.LoadAdsSuspend;
import app.language2.ObserveStateSuspend;

import m.tech.period_tracker.util.AppPreferences;

import app.ui.binding.FragmentLanguageChooserBinding;
import app.ui.binding.LanguageNativeAdBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.Unit;

import app.ads.gate.AdGate;

import ads.NativeAdHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageChooserFragment extends HiltBindingFragment implements LanguageFragment.LanguageConfirmListener {

    // Back press only navigates once onboarding has been shown.
    private final class BackPressCallback extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            handleBack((OnBackPressedCallback) obj);
            return Unit.INSTANCE;
        }

        /**
         * The callback stays enabled, so it consumes every back press; before onboarding is shown,
         * the press does nothing.
         */
        public final void handleBack(OnBackPressedCallback backCallback) {
            Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
            AppPreferences prefUtil = LanguageChooserFragment.this.prefUtil;
            if (prefUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                throw null;
            }
            if (prefUtil.isOnboardShown()) {
                NavHostFragment.findNavController(LanguageChooserFragment.this).navigateUp();
            }
        }

        BackPressCallback() {
            super(1);
        }
    }

    /**
     * Public so it can be assigned from outside; the fragment never assigns it itself.
     */
    public AppPreferences prefUtil;

    public static final int DEFAULT_FLAG = 0;

    public LanguageChooserFragment() {
        // Passes the inflate reference so the superclass can create the binding that is later read
        // from this.binding.
        super(LanguageChooserFragment$a.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher,
                "requireActivity().onBackPressedDispatcher");
        // Registering with this fragment as LifecycleOwner ties the callback to the fragment's
        // lifecycle, so it stops intercepting once the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new LanguageChooserFragment.BackPressCallback());
    }


    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
        LanguageFragment languageFragment = new LanguageFragment();
        // The listener is set on the new instance before commit, so confirmations from
        // LanguageFragment can reach onLanguageConfirmed.
        languageFragment.listener = this;
        backStackRecord.replace(R.id.frame_language_container, languageFragment);
        backStackRecord.commit();
        AppPreferences prefUtil = this.prefUtil;
        if (prefUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        if (!prefUtil.isOnboardShown()) {
            // The native ad view is inflated without a parent here; frame_ad from this fragment's
            // binding is the slot passed to the loader.
            LanguageNativeAdBinding adBinding = LanguageNativeAdBinding.inflate(getLayoutInflater());
            Context context = requireContext();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            androidx.lifecycle.Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();

            FragmentLanguageChooserBinding adsBinding = (FragmentLanguageChooserBinding) this.binding;
            FrameLayout frameAd = (adsBinding != null ? adsBinding.frameAd : null);
            // Throws if the binding is absent, since the ad loader needs frameAd.
            Intrinsics.checkNotNull(frameAd);
            NativeAdView container = (NativeAdView) adBinding.rootView;
            TextView adHeadline = adBinding.adHeadline;
            TextView adBody = adBinding.adBody;
            AppCompatButton adCallToAction = (AppCompatButton) adBinding.adCallToAction;
            AppCompatImageView appIconImage = adBinding.adAppIcon;
            MediaView mediaView = (MediaView) adBinding.adMedia;
            FragmentLanguageChooserBinding adsBinding2 = (FragmentLanguageChooserBinding) this.binding;
            // The loading label may be null here and is passed as is.
            AppCompatTextView loadingText = adsBinding2 != null ? adsBinding2.textLoadingAds : null;
            Intrinsics.checkNotNullExpressionValue(container, "root");
            Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
            Intrinsics.checkNotNullExpressionValue(adBody, "adBody");
            Intrinsics.checkNotNullExpressionValue(adCallToAction, "adCallToAction");

            // Receives the ad view's parts, the view lifecycle and a HideViewLambda built on this
            // fragment; the slot ID string goes unchanged to NativeAdHelper.
            NativeAdHelper.loadNativeAd(context, "ca-app-pub-0000000000000000/0000000000", lifecycle, frameAd,
                    container, adHeadline, adBody, adCallToAction,
                    mediaView, appIconImage, loadingText,
                    new HideViewLambda(this));

            // LoadAdsSuspend gets this fragment and runs in the view lifecycle scope, which is
            // cancelled when the view is destroyed, not when the fragment is.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdsSuspend(this));
        } else {
            FragmentLanguageChooserBinding adsBinding = (FragmentLanguageChooserBinding) this.binding;
            View frameAd = adsBinding != null ? adsBinding.frameAd : null;
            // The binding can be null here, in which case hiding is skipped.
            if (frameAd != null) {
                frameAd.setVisibility(View.GONE);
            }
        }
        // Runs on both branches, after the ad setup has been started.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateSuspend(this));
    }


    @Override
    public final void onLanguageConfirmed(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language is not applied here; it travels inside the LanguageApplier given to
        // AdGate.run.
        AdGate.run(requireActivity(), 2, new LanguageApplier(this, language));
    }
}

/*
 * Drives the cycle screen. When the view is created it runs entrance animations, sets premium or
 * non-premium texts, wires click handlers, fills the cycle-change notice and the period and cycle
 * range texts, loads a native ad and launches a coroutine. It registers with the default EventBus
 * in onCreate and unregisters in onDestroy, and each RefreshEvent posted in between re-runs the
 * notice and range updates on the main thread. Range texts compare stored min and max values from
 * the injected CyclePreferences and fall back to CalendarUtils averages when they are equal. Each
 * binding access tolerates a null binding, so the view updates are skipped when there is none.
 */
package cycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import state.StableIdUtils;

import app.di.CyclePreferences;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.util.ViewUtilsKt;

import app.ui.binding.CycleNativeAdBinding;
import app.ui.binding.ScrollBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import events.RefreshEvent;

import app.ads.gate.AdGate;
import ads.NativeAdHelper;

/**
 * The binding type is ScrollBinding, which BindingInflater builds through the HiltBaseFragment
 * constructor.
 */
public final class CycleFragment extends HiltBaseFragment<ScrollBinding> {

    /**
     * Filled by field injection from HiltBaseFragment.onAttach; read through
     * getOneTimeDataHandler, which throws while it is still null.
     */
    public CyclePreferences oneTimeDataHandler;

    /**
     * Default for the getInt lookups; when both keys of a pair are missing, both reads give 0,
     * they compare equal, and the average branch is taken.
     */
    public static final int defaultCode = 0;

    public CycleFragment() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before any view exists, so events can arrive while
        // binding is null; the null checks in the handlers cover that.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode makes EventBus deliver on the main thread, so the handler can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshData(RefreshEvent event) {
        refreshCycleChangeNotice();
        updateRangeTexts();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so EventBus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public final void refreshCycleChangeNotice() {
        // The return value is discarded; the call only makes the method throw early if injection
        // has not run yet.
        getOneTimeDataHandler();
        // The static flag decides which of textFour and textEight is shown, and the other is
        // hidden, so only one of the two is visible.
        if (CalendarUtils.isCycleChanged) {
            final ScrollBinding binding = this.binding;
            AppCompatTextView appCompatTextView = binding != null ? binding.textFour : null;
            if (appCompatTextView != null) {
                ViewUtilsKt.hideView(appCompatTextView);
            }
            ScrollBinding binding2 = this.binding;
            AppCompatTextView textView = binding2 != null ? binding2.textEight : null;
            if (textView != null) {
                ViewUtilsKt.showView(textView);
            }
        } else {
            final ScrollBinding binding = this.binding;
            AppCompatTextView appCompatTextView = binding != null ? binding.textFour : null;
            if (appCompatTextView != null) {
                ViewUtilsKt.showView(appCompatTextView);
            }
            ScrollBinding binding2 = this.binding;
            AppCompatTextView appCompatTextView2 = binding2 != null ? binding2.textEight : null;
            if (appCompatTextView2 != null) {
                ViewUtilsKt.hideView(appCompatTextView2);
            }
        }
        // The notice text is the base string, a space, and then the update string, which alone
        // gets the underline and click spans.
        final SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.cycle_your_cycle_changed));
        String updateText = getString(R.string.cycle_update_now);
        // Add a space and then the underlined "Update now" portion
        builder.append(" ").append(updateText);
        // Both spans cover only the appended tail; for example, with a 30-character base and a
        // 10-character update string the total is 41, so the spans run from 31 to 41.
        builder.setSpan(new UnderlineSpan(), builder.length() - updateText.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // Tapping the link runs AdGate with the activity, and its CycleUpdateCallback
                // navigates to setup when onComplete is called.
                AdGate.run(CycleFragment.this.requireActivity(), 2, new CycleUpdateCallback(CycleFragment.this));
            }
        }, builder.length() - updateText.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ScrollBinding binding = this.binding;
        final TextView textView = binding == null ? null : binding.textEight;
        if(textView != null) {
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            textView.setMovementMethod(new LinkMovementMethod());
        }
        final ScrollBinding itemBinding = this.binding;
        final TextView cycleChangeText = itemBinding == null ? null : itemBinding.textEight;
        if(cycleChangeText != null) {
            // The builder is turned into a SpannedString and set with BufferType.SPANNABLE, so the
            // spans are kept on the displayed text.
            SpannedString spannable = SpannedString.valueOf(builder);
            cycleChangeText.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        ScrollBinding animBinding = this.binding;
        // Two 1500 ms entrance bounces play from opposite sides on the icon and the top card.
        YoYo.with(Techniques.BounceInLeft).duration(1500L).playOn(animBinding == null ? null : animBinding.iconImage);
        ScrollBinding animBinding2 = this.binding;
        YoYo.with(Techniques.BounceInRight).duration(1500L).playOn(animBinding2 == null ? null : animBinding2.topCard);
        ScrollBinding animBinding3 = this.binding;
        // A repeat count of -1 makes this bounce on the icon repeat without end, starting after a
        // 1000 ms delay so it follows the entrance animation.
        YoYo.with(Techniques.Bounce)
                .duration(1500)
                .delay(1000)
                .repeat(-1)
                .playOn(animBinding3 == null ? null : animBinding3.iconImage);
        // The static premium flag selects which pair of strings goes into textSeven and textOne.
        if (StableIdUtils.isPremium) {
            final ScrollBinding binding = this.binding;
            final TextView textView = binding == null ? null : binding.textSeven;
            if (textView != null) {
                textView.setText(getString(R.string.iap_thank_you_for_supporting_us));
            }
            final ScrollBinding binding2 = this.binding;
            final TextView textView2 = binding2 == null ? null : binding2.textOne;
            if (textView2 != null) {
                textView2.setText(getString(R.string.iap_you_are_using_premium_version));
            }
        } else {
            final ScrollBinding fragBinding = this.binding;
            final TextView titleText = fragBinding == null ? null : fragBinding.textSeven;
            if (titleText != null) {
                titleText.setText(getString(R.string.iap_get_more_benefits_of_the_app));
            }
            final ScrollBinding binding = this.binding;
            final TextView textView = binding == null ? null : binding.textOne;
            if (textView != null) {
                textView.setText(getString(R.string.iap_try_premium_version_for_free));
            }
        }

        final ScrollBinding binding2 = this.binding;
        final AppCompatTextView appCompatTextView = binding2 != null ? binding2.textOne : null;
        if (appCompatTextView != null) {
            // textOne gets the premium click handler whether or not the user is premium.
            ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new PremiumActionLambda(this));
        }
        // The same two updates run from onRefreshData, so the view starts in the same state a
        // refresh would produce.
        refreshCycleChangeNotice();
        updateRangeTexts();
        final ScrollBinding binding3 = this.binding;
        final AppCompatTextView appCompatTextView2 = binding3 != null ? binding3.textFour : null;
        if (appCompatTextView2 != null) {
            ViewUtilsKt.setDebouncedClickListener(appCompatTextView2, new FinishSetupLambda(this));
        }

        // The native ad layout is inflated on its own, without a parent; the helper receives its
        // root and child views to fill.
        final CycleNativeAdBinding nativeBinding = CycleNativeAdBinding.inflate(getLayoutInflater());
        Context context = requireContext();
        // The view's lifecycle is passed, not the fragment's, so the helper can tie the ad to the
        // view's lifetime.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        final ScrollBinding binding4 = this.binding;
        FrameLayout contentFrame = binding4 != null ? binding4.contentFrame : null;
        // Throws if the binding or its content frame is missing, because the ad needs a container.
        Intrinsics.checkNotNull(contentFrame);
        final ScrollBinding binding5 = this.binding;
        NativeAdHelper.loadNativeAd(context, "ca-app-pub-0000000000000000/0000000000",
                lifecycle,
                contentFrame,
                nativeBinding.rootView,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.adCallToAction,
                null, nativeBinding.adAppIcon,
                binding5 == null ? null : binding5.txtBottomTitleBsFirstPeriodInfo,
                null);
        // The coroutine runs in the fragment's lifecycleScope, which is cancelled with the
        // fragment rather than with its view; its body is in UpdateRangesCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRangesCoroutine(this));
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateRangeTexts() {
        CyclePreferences periodPrefs = getOneTimeDataHandler();
        SharedPreferences sharedPreferences = periodPrefs.prefUtil.preferences;
        // fallback is never changed, so the ternary further down reduces to the cycle max and min
        // comparison.
        boolean fallback = false;
        // Different max and min show a range; for example, a period range Pair(4, 7) becomes "4 -
        // 7 " plus the plural day string. Equal values, including both unset at 0, show
        // CalendarUtils.periodLength, e.g. "5 " plus that string.
        if (sharedPreferences.getInt("userPeriodMax", defaultCode)
                != periodPrefs.prefUtil.preferences.getInt("userPeriodMin", defaultCode)) {
            final kotlin.Pair periodRange = getOneTimeDataHandler().getPeriodRange();
            final ScrollBinding binding = this.binding;
            final AppCompatTextView last = binding == null ? null : binding.textFive;
            if (last != null) {
                last.setText(getString(R.string.cycle_period_range));
            }
            final ScrollBinding binding2 = this.binding;
            TextView periodRangeText = binding2 == null ? null : binding2.textSix;
            if (periodRangeText != null) {
                periodRangeText.setText(((Number) periodRange.getFirst()).intValue() + " - " +
                        ((Number) periodRange.getSecond()).intValue() + " " +
                        getString(R.string.day_plural));
            }
        } else {
            final ScrollBinding binding3 = this.binding;
            TextView periodRangeText = binding3 == null ? null : binding3.textFive;
            if (periodRangeText != null) {
                periodRangeText.setText(getString(R.string.cycle_average_period));
            }
            final ScrollBinding binding4 = this.binding;
            final TextView periodRangeTextTwo = binding4 == null ? null : binding4.textSix;
            if (periodRangeTextTwo != null) {
                periodRangeTextTwo.setText(CalendarUtils.periodLength + " " + getString(R.string.day_plural));
            }
        }
        CyclePreferences prefs = getOneTimeDataHandler();
        if ((prefs.prefUtil.preferences.getInt("userCycleMax",
                defaultCode) != prefs.prefUtil.preferences.getInt("userCycleMin",
                defaultCode)) ? true : fallback) {
            final kotlin.Pair cycleRange = getOneTimeDataHandler().getCycleRange();
            final ScrollBinding binding5 = this.binding;
            final TextView cycleRangeText  = binding5 == null ? null : binding5.textTwo;
            if (cycleRangeText != null) {
                cycleRangeText.setText(getString(R.string.cycle_cycle_range));
            }
            final ScrollBinding binding6 = this.binding;
            final TextView cycleRangeTextTwo = binding6 == null ? null : binding6.textThree;
            // This return only skips the last setText, since nothing else follows in the method.
            if (cycleRangeTextTwo == null) {
                return;
            }
            cycleRangeTextTwo.setText(((Number) cycleRange.getFirst()).intValue() + " - " +
                    ((Number) cycleRange.getSecond()).intValue() + " " +
                    getString(R.string.day_plural));

        } else {
            final ScrollBinding binding7 = this.binding;
            TextView cycleRangeText = binding7 == null ? null : binding7.textTwo;
            if (cycleRangeText != null) {
                cycleRangeText.setText(getString(R.string.cycle_average_cycle));
            }
            final ScrollBinding binding8 = this.binding;
            final TextView cycleRangeTextTwo = binding8 == null ? null : binding8.textThree;
            if (cycleRangeTextTwo == null) {
                return;
            }
            cycleRangeTextTwo.setText(CalendarUtils.cycleLength + " " + getString(R.string.day_plural));
        }
    }

    /**
     * Getter with lateinit semantics: it returns the injected preferences or throws
     * UninitializedPropertyAccessException if injection has not run.
     */
    public final CyclePreferences getOneTimeDataHandler() {
        CyclePreferences cyclePreferences = this.oneTimeDataHandler;
        if (cyclePreferences != null) {
            return cyclePreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oneTimeDataHandler");
        // Unreachable, because the call above always throws; it only lets the method end without a
        // return value.
        throw null;
    }
}

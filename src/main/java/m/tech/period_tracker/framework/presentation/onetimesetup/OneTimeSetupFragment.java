/*
 * Collects a period-length range, a cycle-length range and an optional last-period start date,
 * shows them as text, and decides on exit whether to save them. onCreateView builds the binding,
 * then onViewCreated copies the stored values from CyclePreferences into the periodRange,
 * cycleRange and selectedDate fields, wires click handlers, starts an animation and loads a native
 * ad. The bottom-sheet callbacks overwrite those fields and refresh their text. On back outside
 * onboarding, validateAndProceed compares the fields with the stored values and either shows a
 * toast or dialog, saves and calls navigateNext, or navigates up.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.di.CyclePreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.onetimesetup.FadeOutViewsAction;
import app.onetimesetup.SetupRefreshOnceAction;
import app.onetimesetup.ChooseCycleAction;
import app.onetimesetup.NavigateWithDateAction;
import app.onetimesetup.ChoosePeriodAction;
import app.onetimesetup.SetupRefreshAction;
import app.onetimesetup.InjectableFragment;
import app.onetimesetup.OnViewCreatedCoroutineKt;
import app.onetimesetup.DelayedNavigateAction;
import app.onetimesetup.OneTimeSetupFragmentArgs;
import app.onetimesetup.NavigateUpAction;
import app.onetimesetup.SaveWithDateAction;
import app.onetimesetup.ShowDialogAlertAction;
import app.onetimesetup.NavigateUpAltAction;
import app.onetimesetup.SaveWithDateRangeAction;
import app.onetimesetup.ShowSuccessAction;
import app.onetimesetup.SaveSettingsAction;
import app.onetimesetup.SaveAndExitAction;
import app.onetimesetup.ShowDialogAction;
import app.ui.binding.OneTimeSetupBinding;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import ads.NativeAdHelper;
import androidx.core.os.BundleKt;
import org.greenrobot.eventbus.EventBus;
import events.RefreshEvent;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import timber.log.Timber;

import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.DelayUtils;
import m.tech.period_tracker.util.DialogUtils;
import m.tech.period_tracker.util.ViewUtilsKt;

import app.ads.gate.AdGate;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

/**
 * Receives the bottom sheets' selections through the two listener interfaces; each callback only
 * updates a field and its label, and validation waits until validateAndProceed.
 */
public final class OneTimeSetupFragment extends InjectableFragment implements
        ChoosePeriodCycleBottomSheet.RangeListener, ChooseLastPeriodBottomSheet.OnDateSelectedListener {

    /**
     * Read only in validateAndProceed, to decide whether changes are saved directly or behind a
     * confirmation dialog.
     */
    @Inject
    public AppPreferences prefUtil;
    /**
     * Read through getOneTimeDataHandler, which throws if injection has not run; it is both the
     * source of the stored values and the target of savePreferences.
     */
    @Inject
    public CyclePreferences oneTimeDataHandler;

    /**
     * Zero marks a range bound as not chosen yet; onViewCreated skips the label and
     * validateAndProceed reports the range as unfilled.
     */
    private static final int INITIAL_VALUE = 0;

    /**
     * Assigned in onCreateView, so it is null before that; some methods null-check it and others
     * dereference it directly.
     */
    public OneTimeSetupBinding binding;

    /**
     * The arguments are parsed on first use; a fragment created without arguments throws
     * IllegalStateException here. isFromOnboarding drives back handling, the ad preload, button
     * visibility and navigateNext.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OneTimeSetupFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + OneTimeSetupFragment.this + " has null arguments");
            }
            return arguments;
        }
    });

    /**
     * Minimum and maximum length in days; (0, 0) until onViewCreated loads the stored values, and
     * first > second is rejected by validateAndProceed.
     */
    public Pair<Integer, Integer> periodRange = new Pair<>(INITIAL_VALUE, INITIAL_VALUE);
    public Pair<Integer, Integer> cycleRange = new Pair<>(INITIAL_VALUE, INITIAL_VALUE);
    /**
     * Day of month, month (1-based) and year, as the Calendar code that reads it shows; null means
     * no start date is chosen.
     */
    public Triple<Integer, Integer, Integer> selectedDate;

    /**
     * Set in onCreate and read by SafeNavObserver, which throws if this is still unset when it
     * navigates.
     */
    public NavController navController;

    public OneTimeSetupFragment() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new Function1() {
            @Override
            public final Object invoke(Object callback) {
                // In onboarding, back closes the whole activity; otherwise it runs the same checks
                // and dialogs as saving.
                if (((OneTimeSetupFragmentArgs) navArgs$delegate.getValue()).isFromOnboarding) {
                    requireActivity().finish();
                } else {
                    validateAndProceed(OneTimeSetupFragment.this);
                }
                return Unit.INSTANCE;
            }
        });
        if (((OneTimeSetupFragmentArgs) navArgs$delegate.getValue()).isFromOnboarding) {
            // Preloaded only in the onboarding flow.
            NativeAdHelper.preload(requireContext(), "ca-app-pub-0000000000000000/0000000001");
        }
        // Cached here so that SafeNavObserver can navigate later without looking the controller up
        // again.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_one_time_setup, viewGroup, false);
        int resId = R.id.frame_ad;

        FrameLayout frameAd = (FrameLayout) ViewBindings.findChildViewById(inflate, resId);
        if (frameAd != null) {
            resId = R.id.iv_back;
            AppCompatImageButton ivBack = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, resId);
            if (ivBack != null) {
                resId = R.id.iv_header;
                AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(inflate, resId);
                if (ivHeader != null) {
                    resId = R.id.iv_question;
                    AppCompatImageView ivQuestion = (AppCompatImageView) ViewBindings.findChildViewById(inflate, resId);
                    if (ivQuestion != null) {
                        resId = R.id.iv_union;
                        AppCompatImageView ivUnion = (AppCompatImageView) ViewBindings.findChildViewById(inflate, resId);
                        if (ivUnion != null) {
                            resId = R.id.speech_ots_text;
                            AppCompatTextView speechOtsText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                            if (speechOtsText != null) {
                                resId = R.id.text_loading_ads;
                                AppCompatTextView textLoadingAds = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                if (textLoadingAds != null) {
                                    resId = R.id.tv_choose_cycle;
                                    AppCompatTextView tvChooseCycle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                    if (tvChooseCycle != null) {
                                        resId = R.id.tv_choose_date;
                                        AppCompatTextView tvChooseDate = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                        if (tvChooseDate != null) {
                                            resId = R.id.tv_choose_period;
                                            AppCompatTextView tvChoosePeriod = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                            if (tvChoosePeriod != null) {
                                                resId = R.id.tv_done;
                                                AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                                if (tvDone != null) {
                                                    resId = R.id.tv_what_is_ots;
                                                    AppCompatTextView tvWhatIsOts = (AppCompatTextView) ViewBindings.findChildViewById(inflate, resId);
                                                    if (tvWhatIsOts != null) {
                                                        // The layout root must be a NestedScrollView; any
                                                        // other root type throws ClassCastException here.
                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                        OneTimeSetupBinding binding = new OneTimeSetupBinding(root, frameAd, ivBack, ivHeader, ivQuestion, ivUnion, speechOtsText, textLoadingAds, tvChooseCycle, tvChooseDate, tvChoosePeriod, tvDone, tvWhatIsOts);
                                                        this.binding = binding;
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resId still holds the id of the first view that could not be found.
        String missingId = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.ic_bg_ots).into(this.binding.ivHeader);
        OneTimeSetupBinding binding = this.binding;
        AppCompatImageButton ivBack = binding.ivBack;
        // 0 and 8 are View.VISIBLE and View.GONE: the back button shows only outside onboarding,
        // and the done button shows only inside it.
        ivBack.setVisibility(!((OneTimeSetupFragmentArgs) this.navArgs$delegate.getValue()).isFromOnboarding ? 0 : 8);
        OneTimeSetupBinding binding2 = this.binding;
        AppCompatTextView tvDone = binding2.tvDone;
        tvDone.setVisibility(((OneTimeSetupFragmentArgs) this.navArgs$delegate.getValue()).isFromOnboarding ? 0 : 8);
        // The stored values overwrite the fields every time the view is created, so any selection
        // not yet saved is lost if the view is recreated.
        this.periodRange = getOneTimeDataHandler().getPeriodRange();
        this.cycleRange = getOneTimeDataHandler().getCycleRange();
        this.selectedDate = getOneTimeDataHandler().getCurrentStartDate();
        // Both bounds must be non-zero before a label is set. For example, (5, 5) shows "5 " plus
        // the day_plural string, and (3, 7) shows "3 - 7 " plus that string.
        if (this.periodRange.getFirst() != 0 && this.periodRange.getSecond() != 0) {
            OneTimeSetupBinding periodBinding = this.binding;
            TextView tvChoosePeriod = periodBinding != null ? periodBinding.tvChoosePeriod : null;
            if (tvChoosePeriod != null) {
                tvChoosePeriod.setText(this.periodRange.getFirst().intValue() == this.periodRange.getSecond().intValue() ? String.valueOf(this.periodRange.getFirst().intValue()) + " " + getString(R.string.day_plural) : String.valueOf(this.periodRange.getFirst().intValue()) + " - " + this.periodRange.getSecond().intValue() + " " + getString(R.string.day_plural));
            }
        }
        // Same rule and format as the period label; for example, (28, 30) shows "28 - 30 " plus
        // day_plural.
        if (this.cycleRange.getFirst() != 0 && this.cycleRange.getSecond() != 0) {
            OneTimeSetupBinding cycleBinding = this.binding;
            TextView tvChooseCycle = cycleBinding != null ? cycleBinding.tvChooseCycle : null;
            if (tvChooseCycle != null) {
                tvChooseCycle.setText(this.cycleRange.getFirst().intValue() == this.cycleRange.getSecond().intValue() ? String.valueOf(this.cycleRange.getFirst().intValue()) + " " + getString(R.string.day_plural) : String.valueOf(this.cycleRange.getFirst().intValue()) + " - " + this.cycleRange.getSecond().intValue() + " " + getString(R.string.day_plural));
            }
        }
        if (this.selectedDate != null) {
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; the month is reduced by one
            // because Calendar months start at 0. The current time of day is left in place, which
            // the day-level format below ignores.
            Calendar calendar = Calendar.getInstance();
            Triple<Integer, Integer, Integer> triple = this.selectedDate;
            calendar.set(5, triple.getFirst().intValue());
            Triple<Integer, Integer, Integer> triple2 = this.selectedDate;
            calendar.set(2, triple2.getSecond().intValue() - 1);
            Triple<Integer, Integer, Integer> triple3 = this.selectedDate;
            calendar.set(1, triple3.getThird().intValue());
            // Produces a two-digit day, an abbreviated month name in the default locale, a comma
            // and a four-digit year.
            Format format = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            OneTimeSetupBinding binding3 = this.binding;
            TextView tvChooseDate = binding3 != null ? binding3.tvChooseDate : null;
            if (tvChooseDate != null) {
                tvChooseDate.setText(format.format(Long.valueOf(calendar.getTimeInMillis())));
            }
        }
        OneTimeSetupBinding binding4 = this.binding;
        AppCompatTextView tvDone2 = binding4.tvDone;

        // Each handler is a separate action object holding this fragment; the helper wraps each in
        // a debounced click listener.
        ViewUtilsKt.setDebouncedClickListener(tvDone2, new SetupRefreshAction(this));
        OneTimeSetupBinding binding5 = this.binding;
        AppCompatImageButton ivBack2 = binding5.ivBack;
        ViewUtilsKt.setDebouncedClickListener(ivBack2, new SetupRefreshOnceAction(this));
        OneTimeSetupBinding binding6 = this.binding;
        AppCompatTextView tvChooseCycle2 = binding6.tvChooseCycle;

        ViewUtilsKt.setDebouncedClickListener(tvChooseCycle2, new ChooseCycleAction(this));
        OneTimeSetupBinding oneTimeSetupBinding = this.binding;
        AppCompatTextView tvChoosePeriod2 = oneTimeSetupBinding.tvChoosePeriod;
        ViewUtilsKt.setDebouncedClickListener(tvChoosePeriod2, new ChoosePeriodAction(this));
        OneTimeSetupBinding oneTimeSetupBinding2 = this.binding;
        AppCompatTextView tvChooseDate2 = oneTimeSetupBinding2.tvChooseDate;
        ViewUtilsKt.setDebouncedClickListener(tvChooseDate2, new NavigateWithDateAction(this));
        OneTimeSetupBinding oneTimeSetupBinding3 = this.binding;
        AppCompatTextView tvWhatIsOts = oneTimeSetupBinding3.tvWhatIsOts;

        ViewUtilsKt.setDebouncedClickListener(tvWhatIsOts, new ShowDialogAction(this));
        OneTimeSetupBinding oneTimeSetupBinding4 = this.binding;
        AppCompatImageView ivQuestion = oneTimeSetupBinding4.ivQuestion;
        ViewUtilsKt.setDebouncedClickListener(ivQuestion,
                new ShowDialogAlertAction(this));
        // Fades the question icon over 1500 ms. Repeat -1 makes it loop without end, and mode 2
        // reverses direction each time, so the icon pulses.
        YoYo.AnimationComposer duration = YoYo.with(Techniques.FadeOut).duration(1500L);
        OneTimeSetupBinding oneTimeSetupBinding5 = this.binding;
        duration.repeat(-1).repeatMode(2).playOn(oneTimeSetupBinding5 != null ? oneTimeSetupBinding5.ivQuestion : null);
        // The views handled by FadeOutViewsAction are acted on 3000 ms after the view is created.
        DelayUtils.runAfter(3000L, new FadeOutViewsAction(this));
        // The ad layout is inflated without a parent. Its child views are handed to NativeAdHelper to
        // fill, with frameAd as the container.
        View adView = getLayoutInflater().inflate(R.layout.ad_native_ots, null, false);

        // Uses the same resId tracking as onCreateView, so a missing ad child is reported by its
        // resource name.
        int resId = R.id.ad_app_icon;
        AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(adView, resId);
        if (adAppIcon != null) {
            resId = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(adView, resId);
            if (adBody != null) {
                resId = R.id.ad_call_to_action;
                AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(adView, resId);
                if (adCallToAction != null) {
                    resId = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(adView, resId);
                    if (adHeadline != null) {
                        // The ad layout's root must be a NativeAdView.
                        NativeAdView nativeAdBinding = (NativeAdView) adView;

                        Context requireContext = requireContext();
                        // Passes the view's lifecycle, not the fragment's, so the ad load follows
                        // the view that displays it.
                        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
                        OneTimeSetupBinding oneTimeSetupBinding6 = this.binding;
                        FrameLayout frameAd = oneTimeSetupBinding6 != null ? oneTimeSetupBinding6.frameAd : null;
                        // Throws NullPointerException if the binding or its ad frame is null,
                        // rather than handing null to the ad helper.
                        Intrinsics.checkNotNull(frameAd);
                        OneTimeSetupBinding oneTimeSetupBinding7 = this.binding;
                        AppCompatTextView textLoadingAds = oneTimeSetupBinding7 != null ? oneTimeSetupBinding7.textLoadingAds : null;
                        NativeAdHelper.loadNativeAd(requireContext, "ca-app-pub-0000000000000000/0000000002", lifecycle, frameAd, nativeAdBinding, adHeadline, adBody, adCallToAction, null, adAppIcon, textLoadingAds, null);
                        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled
                        // when the fragment, not just its view, is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OnViewCreatedCoroutineKt.onViewCreatedCoroutine(this, continuation));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four ad views is missing; resId names it.
        String missingId = adView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onPeriodRangeSelected(Pair<Integer, Integer> pair) {
        Timber.d("onPeriodValueUpdate " + pair);
        this.periodRange = pair;
        OneTimeSetupBinding binding = this.binding;
        TextView tvChoosePeriod = binding != null ? binding.tvChoosePeriod : null;
        if (tvChoosePeriod != null) {
            tvChoosePeriod.setText(pair.getFirst().intValue() == pair.getSecond().intValue() ? String.valueOf(pair.getFirst().intValue()) + " " + getString(R.string.day_plural) : String.valueOf(pair.getFirst().intValue()) + " - " + pair.getSecond().intValue() + " " + getString(R.string.day_plural));
        }
    }

    @Override
    public void onCycleRangeSelected(Pair<Integer, Integer> pair) {
        Timber.d("onCycleValueUpdate " + pair);
        this.cycleRange = pair;
        OneTimeSetupBinding binding = this.binding;
        TextView tvChooseCycle = binding != null ? binding.tvChooseCycle : null;
        if (tvChooseCycle != null) {
            tvChooseCycle.setText(pair.getFirst().intValue() == pair.getSecond().intValue() ? String.valueOf(pair.getFirst().intValue()) + " " + getString(R.string.day_plural) : String.valueOf(pair.getFirst().intValue()) + " - " + pair.getSecond().intValue() + " " + getString(R.string.day_plural));
        }
    }

    /**
     * Passes the sheet's type and the current bounds as arguments, so an unset range opens with 0
     * and 0. The sheet is shown in the child fragment manager with no tag.
     */
    public static final void showRangePicker(OneTimeSetupFragment fragment, String type, Pair currentRange) {
        ChoosePeriodCycleBottomSheet bottomSheet = new ChoosePeriodCycleBottomSheet();
        Pair[] args = new Pair[3];
        args[0] = new Pair<>("TYPE_ARG", type);
        args[1] = new Pair<>("SELECTED_START_DAY_ARG", currentRange.getFirst());
        args[2] = new Pair<>("SELECTED_END_DAY_ARG", currentRange.getSecond());
        bottomSheet.setArguments(BundleKt.bundleOf(args));
        bottomSheet.show(fragment.getChildFragmentManager(), null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onDateSelected(Triple<Integer, Integer, Integer> triple, boolean isCleared) {
        // Clearing sets selectedDate to null and puts back the ots_choose text; validateAndProceed
        // then takes the no-date branches.
        if (isCleared) {
            selectedDate = null;
            OneTimeSetupBinding binding = this.binding;
            TextView textView = binding != null ? binding.tvChooseDate : null;
            if (textView != null) {
                textView.setText(getString(R.string.ots_choose));
                return;
            }
            return;
        }
        // Same Calendar conversion and format as onViewCreated; for example, month 3 becomes
        // Calendar index 2.
        this.selectedDate = triple;
        Calendar calendar = Calendar.getInstance();
        calendar.set(5, triple.getFirst().intValue());
        calendar.set(2, triple.getSecond().intValue() - 1);
        calendar.set(1, triple.getThird().intValue());
        Format format = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        OneTimeSetupBinding binding2 = this.binding;
        TextView textView2 = binding2 != null ? binding2.tvChooseDate : null;
        if (textView2 != null) {
            textView2.setText(format.format(Long.valueOf(calendar.getTimeInMillis())));
        }
    }

    /**
     * The checks run in a fixed order: reversed bounds, then zero bounds, then three date cases
     * that each open a dialog, then any difference from the stored values, and finally navigating
     * up when nothing changed. Order matters: period (5, 0) fails the first check as invalid,
     * while (0, 5) passes it and gets the not-filled message.
     */
    public static final void validateAndProceed(OneTimeSetupFragment fragment) {
        String string;
        boolean isValidRange = true;
        // The Integer values are unboxed for these comparisons.
        if (fragment.periodRange.getFirst() > fragment.periodRange.getSecond() || fragment.cycleRange.getFirst() > fragment.cycleRange.getSecond()) {
            isValidRange = false;
        }
        if (!isValidRange) {
            string = "Invalid cycle or period range.";
        } else if (fragment.periodRange.getFirst() == 0 || fragment.periodRange.getSecond() == 0 || fragment.cycleRange.getFirst() == 0 || fragment.cycleRange.getSecond() == 0) {
            string = fragment.getString(R.string.ots_not_fill_period_and_cycle);
        } else {
            // The dialog branches only show a dialog and return; if the fragment has no context,
            // nothing happens and no toast appears.
            if (fragment.selectedDate == null && fragment.getOneTimeDataHandler().getCurrentStartDate() == null) {
                Context context = fragment.getContext();
                if (context != null) {
                    DialogUtils.showSkipCycleDialog(context, fragment.getViewLifecycleOwner(), new SaveSettingsAction(fragment));
                    return;
                }
                return;
            } else if (fragment.selectedDate == null && fragment.getOneTimeDataHandler().getCurrentStartDate() != null) {
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    DialogUtils.showUnsetPeriodDialog(context2, fragment.getViewLifecycleOwner(), new SaveAndExitAction(fragment));
                    return;
                }
                return;
            } else if (!Intrinsics.areEqual(fragment.selectedDate, fragment.getOneTimeDataHandler().getCurrentStartDate()) && fragment.getOneTimeDataHandler().getCurrentStartDate() != null) {
                Context context3 = fragment.getContext();
                if (context3 != null) {
                    DialogUtils.showPeriodChangedDialog(context3, fragment.getViewLifecycleOwner(), new SaveWithDateAction(fragment), new NavigateUpAction(fragment));
                    return;
                }
                return;
            } else if (!Intrinsics.areEqual(fragment.periodRange, fragment.getOneTimeDataHandler().getPeriodRange()) || !Intrinsics.areEqual(fragment.cycleRange, fragment.getOneTimeDataHandler().getCycleRange()) || !Intrinsics.areEqual(fragment.selectedDate, fragment.getOneTimeDataHandler().getCurrentStartDate())) {
                AppPreferences appPreferences = fragment.prefUtil;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    // Not reached in practice, because the call above always throws.
                    appPreferences = null;
                }
                // Before onboarding has been marked as shown, changes are saved at once, with
                // false as the last argument, and no confirmation dialog appears.
                if (!appPreferences.isOnboardShown()) {
                    fragment.getOneTimeDataHandler().savePreferences(fragment.periodRange, fragment.cycleRange, fragment.selectedDate, false);
                    fragment.navigateNext();
                    return;
                }
                Context context4 = fragment.getContext();
                if (context4 != null) {
                    DialogUtils.showSaveChangesDialog(context4, fragment.getViewLifecycleOwner(), new SaveWithDateRangeAction(fragment), new NavigateUpAltAction(fragment));
                    return;
                }
                return;
            } else {
                // Nothing differs from the stored values, so the fragment just pops back without
                // saving.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }
        // Only the two validation failures reach this toast; every other branch returns earlier.
        ViewUtilsKt.showToast(fragment, string);
    }

    /**
     * From onboarding the onboarding flow continues. Otherwise RefreshEvent is posted before
     * the navigation is scheduled.
     */
    public final void navigateNext() {
        if (((OneTimeSetupFragmentArgs) this.navArgs$delegate.getValue()).isFromOnboarding) {
            // Both paths go through AdGate.run with the same argument 2; requireActivity throws if
            // the fragment is no longer attached.
            AdGate.run(requireActivity(), 2, new DelayedNavigateAction(this));
        } else {
            // Posted before the gate runs, so subscribers are told to refresh whatever AdGate then
            // does.
            EventBus.getDefault().post(new RefreshEvent());
            AdGate.run(requireActivity(), 2, new ShowSuccessAction(this));
        }
    }

    /**
     * Throws kotlin's UninitializedPropertyAccessException when injection has not happened, so the
     * null return is never reached.
     */
    public final CyclePreferences getOneTimeDataHandler() {
        CyclePreferences cyclePreferences = this.oneTimeDataHandler;
        if (cyclePreferences != null) {
            return cyclePreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oneTimeDataHandler");
        return null;
    }

}

/*
 * Drives the home calendar screen: it builds its binding through Inflater, wires click, touch and
 * calendar-select handlers, and fills a day summary for one selected date. The selected date lives
 * in selectedDate and in HomeViewModel. onCreate and onRefreshData push that date to the view
 * model and call refresh, and onViewCreated observes the editPanelState, symptomsState and
 * schemeState LiveData back into the views. showDate turns the cycle info of a timestamp into the
 * status, note and info texts, the polygon progress and the edit button. Tapping a symptom item
 * opens a date picker, and a date reported to onDateSelected scrolls the calendar to it and then
 * calls openSymptomSelector.
 */
package m.tech.period_tracker.framework.presentation.home;

import symptoms.SymptomsAdapter;
import symptoms.SymptomsHorizontalViewData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.haibin.calendarview.CalendarView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.common.custom_view.PolygonProgressView;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;
import m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel;
import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity;
import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.ui.binding.CalendarScreenBinding;

import app.calendar.CalendarDate;

import datepicker.DatePickerFragment;

import events.RefreshEvent;

import update.ForceUpdateConfig;

import app.ads.gate.AdGate;

import app.ads.init.AdsState;

import ads.NativeAdHelper;

import resultcallbacks.HomeFragmentFirstResultLambda;

import lambdas.SecondResultLambda;

import callbacks.HomeFragmentThirdResultLambda;

import app.home.CalendarSelectListener;
import app.home.EditPeriodClickListener;
import app.home.HomeLayoutAction;
import app.home.HomeLayoutRunnable;
import app.home.HomeRefreshAction;
import app.home.HomeRefreshAltAction;
import app.home.HomeSchemeDateUpdater;
import app.home.ShowInstructionJob;
import app.home.ShowMonthPickerAction;
import app.home.SubmitListAction;
import app.home.ToggleEditPanelAction;
import app.home.ViewBindingHiltFragment;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import androidx.core.view.OneShotPreDrawListener;

import com.google.gson.Gson;

import com.google.gson.internal.Primitives;

/**
 * Acts as the click listener of the SymptomsAdapter it creates and as the date listener of the
 * picker that onItemClick opens.
 */
public final class HomeFragment extends ViewBindingHiltFragment<CalendarScreenBinding> implements SymptomsAdapter.ItemClickListener,
        DatePickerFragment.DateSelectListener {
    public static final int DEFAULT_INDEX = 0;


    /**
     * Resolved on the first getViewModel call. The owner chain built in the constructor ties the
     * store, factory and extras to this fragment, so the view model lives in this fragment's own
     * store.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Null until onViewCreated fills it from the calendar view's selection. Readers fall back to
     * today's time when it is null, except the future check in openSymptomSelector, which uses 0.
     */
    public CalendarDate selectedDate;

    public final SimpleDateFormat yearFormat;
    public final SimpleDateFormat fullDateFormat;
    public final SimpleDateFormat dayMonthFormat;
    // The same format, under the name CalendarSelectListener reads.
    public final SimpleDateFormat monthDayFormat;

    /**
     * Read without a null check in onViewCreated, so it must be assigned before the view is
     * created, or that call throws NullPointerException.
     */
    public AppPreferences prefUtil;


    /**
     * Start-for-result launchers; each result goes to the callback object given at registration.
     */
    public final ActivityResultLauncher telraVexLauncher;
    public final ActivityResultLauncher secondLauncher;
    public final ActivityResultLauncher thirdLauncher;

    /**
     * Null until onViewCreated creates it with this fragment as its click listener.
     */
    public SymptomsAdapter symptomAdapter;
    // The same adapter, under the name SubmitListAction reads; set together with symptomAdapter.
    public SymptomsAdapter listAdapter;

    public HomeFragment() {
        // Hands the base class Inflater.INSTANCE, a function from (LayoutInflater, ViewGroup,
        // Boolean) to a CalendarScreenBinding.
        super(Inflater.INSTANCE);

        final HomeFragment host = this;

        // kotlin.lazy caches the owner, so the cast in OwnerStoreProvider runs once and every
        // provider below sees the same owner, this fragment.
        final Lazy ownerProducer = kotlin.LazyKt.lazy(new OwnerStoreProvider(new OwnerProvider(host)));
        // The three providers supply the store, the creation extras and the factory;
        // createViewModelLazy defers creating the view model until getValue is first called.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(host, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelOwnerStore(ownerProducer), new ViewModelCreationExtras(ownerProducer), new ViewModelFactoryProvider(host, ownerProducer));

        // Each format keeps the default locale in force when the fragment is built. dayMonthFormat
        // gives the day and full month name, yearFormat only the year.
        this.yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        this.fullDateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
        this.dayMonthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        this.monthDayFormat = this.dayMonthFormat;

        // Registration has to happen before the fragment reaches STARTED, otherwise
        // registerForActivityResult throws IllegalStateException, which is why all three launchers
        // are created here.
        final ActivityResultContracts.StartActivityForResult selectSymptomContract = new ActivityResultContracts.StartActivityForResult();
        // Each launcher is created in the constructor, before any lifecycle callback runs.
        // telraVexLauncher is the one openSymptomSelector uses.
        this.telraVexLauncher = this.registerForActivityResult(selectSymptomContract, new HomeFragmentFirstResultLambda(2, this));

        final ActivityResultContracts.StartActivityForResult selectSecondContract = new ActivityResultContracts.StartActivityForResult();
        this.secondLauncher = this.registerForActivityResult(selectSecondContract, new SecondResultLambda(4, this));

        final ActivityResultContracts.StartActivityForResult selectThirdContract = new ActivityResultContracts.StartActivityForResult();
        this.thirdLauncher = this.registerForActivityResult(selectThirdContract, new HomeFragmentThirdResultLambda(3, this));

    }



    /**
     * Runs once per fragment instance, before any view exists, so it only talks to the activity,
     * EventBus and the view model.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handle back press
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");

        // Finishes the host activity when back is pressed
        final class FinishOnBackPressed extends Lambda implements Function1 {
            FinishOnBackPressed() {
                super(1);
            }

            @Override
            public final Object invoke(Object callback) {
                HomeFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }

        // Passing this as the lifecycle owner makes the dispatcher run the callback only while the
        // fragment is at least STARTED and drop it when the fragment is destroyed; true makes it
        // start enabled.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new FinishOnBackPressed());

        // Registered here and unregistered in onDestroy, so RefreshEvent delivery covers the
        // fragment's whole life, including times when no view exists.
        EventBus.getDefault().register(this);

        // Set default value
        if (this.selectedDate == null) this.getViewModel().setSelectedDate(CalendarUtils.getTodayCalendar().getTimeInMillis());
        this.getViewModel().refresh();
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it this fragment would stay subscribed
        // after being destroyed.
        EventBus.getDefault().unregister(this);
    }

    public final HomeViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // the cached instance.
        return (HomeViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view) {
        // Parses the FORCE_UPDATE remote-config string with Gson; any exception is printed and
        // swallowed, so the rest of the view setup still runs.
        if (this.getContext() != null) {
            try {
                final Gson gson = new Gson();
                String forceUpdateJson = FirebaseRemoteConfig.getInstance().getString("FORCE_UPDATE");
                final Object parsed = gson.fromJson(forceUpdateJson, ForceUpdateConfig.class);
                // For a non-primitive type Primitives.wrap returns that same class, so the cast is
                // to ForceUpdateConfig.
                final Class wrappedClass = Primitives.wrap(ForceUpdateConfig.class);
                ForceUpdateConfig forceUpdateConfig = (ForceUpdateConfig) (wrappedClass != null ? wrappedClass : ForceUpdateConfig.class).cast(parsed);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The key defaults to false, so a fresh install takes this branch. A one-shot pre-draw
        // listener runs the runnable once, just before the view is first drawn, when its layout is
        // known.
        if (!this.prefUtil.preferences.getBoolean("isShowedInstruction", false)) {
            OneShotPreDrawListener.add(view, new HomeLayoutRunnable(view, this));
        }

        // this.binding is read and null-checked again before each use, so a missing binding or
        // view only skips that one listener.
        final CalendarScreenBinding binding1 = (CalendarScreenBinding) this.binding;
        if (binding1 != null) {
            AppCompatImageButton appCompatImageButton = binding1.previousMonth;
            if (appCompatImageButton != null) {
                ViewUtilsKt.setDebouncedClickListener(appCompatImageButton, new HomeLayoutAction(this));
            }
        }

        final CalendarScreenBinding binding2 = (CalendarScreenBinding) this.binding;
        if (binding2 != null) {
            AppCompatTextView appCompatTextView = binding2.editPanel;
            if (appCompatTextView != null) {
                ViewUtilsKt.setDebouncedTouchListener(appCompatTextView, new HomeRefreshAction(this));
            }
        }

        final CalendarScreenBinding binding3 = (CalendarScreenBinding) this.binding;
        if (binding3 != null) {
            AppCompatTextView appCompatTextView = binding3.txtRemainMessageDateReport;
            if (appCompatTextView != null) {
                ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new HomeRefreshAltAction(this));
            }
        }

        final CalendarScreenBinding binding4 = (CalendarScreenBinding) this.binding;
        if (binding4 != null) {
            AppCompatImageButton nextButton = binding4.nextMonth;
            if (nextButton != null) {
                ViewUtilsKt.setDebouncedClickListener(nextButton, new ShowMonthPickerAction(this));
            }
        }

        CalendarScreenBinding binding6 = (CalendarScreenBinding) this.binding;
        if (binding6 != null) {
            EditPeriodButtonView editPeriodButtonView = binding6.editButtonView;
            if (editPeriodButtonView != null) {
                editPeriodButtonView.setListener(new EditPeriodClickListener(this));
            }
        }

        final CalendarScreenBinding binding5 = (CalendarScreenBinding) this.binding;
        if (binding5 != null) {
            CalendarView calendarView = binding5.calendarView;
            if (calendarView != null) {
                calendarView.setOnCalendarSelectListener(new CalendarSelectListener(this));
            }
        }

        {
            final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.periodList;
                if (recyclerView != null) {
                    // setup recycler
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
                    this.symptomAdapter = new SymptomsAdapter(this);
                    this.listAdapter = this.symptomAdapter;
                    recyclerView.setAdapter(symptomAdapter);
                }
            }
        }

        {

            // On the first view creation selectedDate takes the calendar view's current selection,
            // but the summary is filled for today's time regardless, and the heading then gets the
            // fixed today label.
            if (selectedDate == null) {
                final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
                CalendarView calendarView;
                selectedDate = (binding != null && (calendarView = binding.calendarView) != null) ? calendarView.getSelectedCalendar() : null;
                final long todayMillis = CalendarUtils.getTodayCalendar().getTimeInMillis();
                // showDate writes the status, note and info texts, the polygon and the edit
                // button; it does not touch selectedDateText, so the today label set below stays.
                this.showDate(todayMillis);

                final CalendarScreenBinding todayBinding = (CalendarScreenBinding) this.binding;
                TextView today = todayBinding != null ? todayBinding.selectedDateText : null;
                if (today != null) {
                    today.setText(this.getString(R.string.today));
                }
            }
        }

        // Observed with the view lifecycle owner, so each observer is removed when the view is
        // destroyed and a recreated view gets no duplicates.
        final LiveData l1 = getViewModel().editPanelState;
        l1.observe(this.getViewLifecycleOwner(), new ObserverAdapter( new ToggleEditPanelAction(this)));

        final LiveData l2 = getViewModel().symptomsState;
        l2.observe(this.getViewLifecycleOwner(), new ObserverAdapter( new SubmitListAction(this) ));

        final LiveData l3 = getViewModel().schemeState;
        l3.observe(this.getViewLifecycleOwner(), new ObserverAdapter( new HomeSchemeDateUpdater(this) ));


        // native ad
        final View adView = this.getLayoutInflater().inflate(R.layout.ad_native_home, null, false);
        // missingId always names the view checked last, so if any of the four lookups returns
        // null, control falls past the nested ifs to the throw with that view's resource name.
        int missingId = R.id.ad_app_icon;
        final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(adView, R.id.ad_app_icon);
        if (iconView != null) {
            missingId = R.id.ad_body;
            final TextView bodyView = (TextView) ViewBindings.findChildViewById(adView, R.id.ad_body);
            if (bodyView != null) {
                missingId = R.id.ad_call_to_action;
                final AppCompatButton ctaButton = (AppCompatButton) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action);
                if (ctaButton != null) {
                    missingId = R.id.ad_headline;
                    final TextView headlineView = (TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline);
                    if (headlineView != null) {

                        // The root of ad_native_home is cast to NativeAdView, so that layout's
                        // root must be one.
                        NativeAdView nativeAdView = (NativeAdView) adView;
                        final Context context = this.requireContext();
                        final Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
                        final CalendarScreenBinding containerBinding = (CalendarScreenBinding) this.binding;
                        final FrameLayout container = containerBinding != null ? containerBinding.adContainer : null;
                        final CalendarScreenBinding loadingBinding = (CalendarScreenBinding) this.binding;

                        // Passes the context, the view lifecycle, the ad container, the ad view
                        // and its parts, and the editNoteLegendDateReport text; the nulls fill
                        // slots that have no view here.
                        NativeAdHelper.loadNativeAd(context, "ca-app-pub-0000000000000000/0000000000", lifecycle, container,
                                nativeAdView, headlineView, bodyView, ctaButton, null, iconView,
                                loadingBinding != null ? loadingBinding.editNoteLegendDateReport : null, null);

                        // Launched on the fragment's own lifecycle scope, not the view's, and only
                        // when all four ad views were found; the return then skips the throw.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShowInstructionJob.showInstructionJob(this, continuation));
                        return;
                    }
                }
            }
        }


        // Reached only when an ad view is missing; the message names the resource of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
    }


    @Override
    public void onItemClick(final SymptomsHorizontalViewData item) {
        final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
        final DatePickerFragment datePickerFragment =  new DatePickerFragment();
        Bundle extras = BundleKt.bundleOf(new Pair[]{new Pair<>("DATE_ARG", timeInMillis)});
        datePickerFragment.setArguments(extras);
        // Shown with the child fragment manager, so the picker belongs to this fragment; no tag is
        // given.
        datePickerFragment.show(this.getChildFragmentManager(), null);
    }

    @Override
    public void onDateSelected(final long timeMillis) {
        // The picked day becomes the selected one first, so that the symptom screen and its future
        // check read it.
        final Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(timeMillis);
        final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
        if (binding != null) {
            // Calendar.MONTH counts from 0, so +1 gives the 1-based month scrollToCalendar takes:
            // a date in January reads 0 and is passed as 1.
            binding.calendarView.scrollToCalendar(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH), false);
        }
        // If the binding is null the calendar is not scrolled, but the symptom screen is still
        // opened.
        openSymptomSelector();
    }

    // Reloads the data of the selected day when a refresh event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshData(final RefreshEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN. Unlike onCreate, it always
        // overwrites the view model's date, using today only when nothing is selected.
        final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
        this.getViewModel().setSelectedDate(timeInMillis);
        this.getViewModel().refresh();
    }

    /**
     * Redraws the summary for the selected day, reloads the view model, then calls
     * calendarView.update so the calendar redraws; with no selection the summary is left as it
     * was.
     */
    public final void refreshSelectedDate() {
        if (selectedDate != null) {
            showDate(selectedDate.toTimeInMillis());
        }
        // The calendar's period, ovulation and fertile marks come from the view model's schemes.
        getViewModel().refresh();

        final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
        if (binding != null) {
            final CalendarView calendarView = binding.calendarView;
            if (calendarView != null) {
                calendarView.update();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDate(final long timeSelectedInMillis) {
        final Triple dayInfo = CalendarUtils.getDayInfo(timeSelectedInMillis);
        // Prefix set before the status texts; it stays empty for relation ordinals other than 1
        // and 2.
        String suffixText = "";
        // Set for ovulation and easy-pregnant days; at the end it becomes the polygon's highlight
        // flag and picks the secondary-accent edit-button background.
        boolean showEasyPreg = false;

        // No cycle data for this day: the polygon is drawn full, the day-month and year are shown,
        // and the method returns early. The early return is required because the tail parses the
        // cycle-day text as an int, which throws NumberFormatException on an empty string. Colours
        // stay as they were, and the edit button is disabled.
        if (((CharSequence) dayInfo.getSecond()).length() == 0) {
            CalendarScreenBinding binding1 = (CalendarScreenBinding) this.binding;
            if (binding1 != null) {
                PolygonProgressView polygonProgressView = binding1.polygonProgressView;
                if (polygonProgressView != null) {
                    int cycLen = CalendarUtils.cycleLength;
                    polygonProgressView.animateProgress(cycLen, cycLen, false);
                }
            }

            final CalendarScreenBinding binding2 = (CalendarScreenBinding) this.binding;
            TextView textView;
                textView = binding2 != null ? binding2.noteText : null;
                if (textView != null) {
                    textView.setText(dayMonthFormat.format(timeSelectedInMillis));
                }

                final CalendarScreenBinding binding3 = (CalendarScreenBinding)this.binding;
                  textView = binding3 != null ? binding3.infoText : null;
                  if (textView != null) {
                     textView.setText(yearFormat.format(timeSelectedInMillis));
                  }

                  final CalendarScreenBinding binding4 = (CalendarScreenBinding)this.binding;
                   textView = binding4 != null ? binding4.statusText : null;
                   if (textView != null){
                      textView.setText(this.getString(R.string.date));
                   }

                final CalendarScreenBinding binding5 = (CalendarScreenBinding)this.binding;
                if (binding5 != null && binding5.editButtonView != null) {
                    binding5.editButtonView.disableButton();
                }

                return;
        } else {
            // ordinal 1: past day, ordinal 2: predicted day
            switch (((CalendarUtils.DateRelation)dayInfo.getThird()).ordinal()) {
                case 1:
                    suffixText = this.getString(R.string.home_polygon_past) + ' ';
                    break;
                case 2:
                    suffixText = this.getString(R.string.home_polygon_prediction) + ' ';
            }

            // Both texts first go back to the primary accent because a TextView keeps the colour
            // from the previously shown day; only the ovulation and easy-pregnant paths switch
            // them to the secondary accent.
            final CalendarScreenBinding binding1 = (CalendarScreenBinding)this.binding;
            TextView textView = binding1 != null ? binding1.statusText : null;
            if (textView != null) {
               textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentPrimary));
            }

            final CalendarScreenBinding binding2 = (CalendarScreenBinding)this.binding;
            textView = binding2 != null ? binding2.noteText : null;
            if (textView != null) {
               textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentPrimary));
            }

            int currentDayInt;
            TextView labelView;
            CalendarScreenBinding binding3;
            // ordinal 1: period day, ordinal 2: ovulation day
            switch (((CalendarUtils.DayType)dayInfo.getFirst()).ordinal()) {
               // Period day: status is the prefix plus the period label, the note shows the day
               // label and the cycle number, and the info text shows a low chance.
               case 1:
                  binding3 = (CalendarScreenBinding)this.binding;
                   textView = binding3 != null ? binding3.statusText : null;
                   if (textView != null) {
                      textView.setText(suffixText + this.getString( R.string.period));
                   }

                  final CalendarScreenBinding binding4 = (CalendarScreenBinding)this.binding;
                  textView = binding4 != null ? binding4.noteText : null;
                  if (textView != null) {
                      textView.setText(this.getString( R.string.day) + ' ' + (String)dayInfo.getSecond());
                  }

                  final CalendarScreenBinding binding5 = (CalendarScreenBinding)this.binding;
                  labelView = binding5 != null ? binding5.infoText : null;
                  if (labelView != null) {
                      labelView.setText(this.getString( R.string.home_pregnancy_low_chance));
                  }
                  break;
                // Ovulation day: the status shows only the prefix, so it is blank for relation
                // ordinal 0.
                case 2:
                    binding3 = (CalendarScreenBinding)this.binding;
                    labelView = binding3 != null ? binding3.statusText : null;
                    if (labelView != null) {
                       labelView.setText(suffixText);
                    }

                    final CalendarScreenBinding binding6 = (CalendarScreenBinding)this.binding;
                    labelView = binding6 != null ? binding6.noteText : null;
                    if (labelView != null) {
                        labelView.setText(this.getString( R.string.ovulation));
                    }

                     final CalendarScreenBinding binding7 = (CalendarScreenBinding)this.binding;
                     textView = binding7 != null ? binding7.infoText : null;
                     if (textView != null) {
                          textView.setText(this.getString( R.string.home_pregnancy_high_chance));
                     }

                     final CalendarScreenBinding binding8 = (CalendarScreenBinding)this.binding;
                     textView = binding8 != null ? binding8.statusText : null;
                     if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentSecondary));
                     }

                     final CalendarScreenBinding binding9 = (CalendarScreenBinding)this.binding;
                     textView = binding9 != null ? binding9.noteText : null;
                     if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentSecondary));
                     }

                  showEasyPreg = true;
                  break;

               // Any other day type. Past days show their cycle day; other days count down to
               // ovulation or to the next period.
               default:
                  if (dayInfo.getThird() == CalendarUtils.DateRelation.PAST) {
                      final CalendarScreenBinding pastBinding = (CalendarScreenBinding)this.binding;
                      labelView = pastBinding != null ? pastBinding.noteText : null;
                      if (labelView != null) {
                          labelView.setText(this.getString(R.string.day) + ' ' + (String)dayInfo.getSecond());
                      }

                      final CalendarScreenBinding pastStatusBinding = (CalendarScreenBinding)this.binding;
                      textView = pastStatusBinding != null ? pastStatusBinding.statusText : null;
                      if (textView != null) {
                          textView.setText(suffixText);
                      }
                  } else {
                  // Days left to ovulation: with ovulationDay 14 and cycle day 10 this is 4. It is
                  // 0 when the cycle day equals ovulationDay on a day not typed as ovulation, and
                  // the plural text then shows 0 days.
                  currentDayInt = CalendarUtils.ovulationDay - Integer.parseInt((String)dayInfo.getSecond());
                  if (currentDayInt >= 0) {
                      // Ovulation in n days
                      final CalendarScreenBinding binding12 = (CalendarScreenBinding)this.binding;
                       labelView = binding12 != null ? binding12.statusText : null;
                       if (labelView != null) {
                          labelView.setText(suffixText + this.getString(R.string.home_ovulation_in));
                       }

                      final CalendarScreenBinding binding13 = (CalendarScreenBinding)this.binding;
                       labelView = binding13 != null ? binding13.noteText : null;
                       if (labelView != null) {
                          labelView.setText(this.getResources().getQuantityString( R.plurals.plurals_day, currentDayInt, new Object[]{currentDayInt}));
                       }
                  } else {

                       final CalendarScreenBinding binding14 = (CalendarScreenBinding)this.binding;
                       labelView = binding14 != null ? binding14.statusText : null;
                       if (labelView != null) {
                          labelView.setText(suffixText + this.getString(R.string.home_period_in));
                       }

                      int daySinceCurrentDay;

                      // Period coming in n days
                      int daySinceStartDay = Integer.parseInt((String)dayInfo.getSecond()) <= CalendarUtils.cycleLength
                          ?
                          Integer.parseInt((String)dayInfo.getSecond())
                          :
                          CalendarUtils.cycleLength;

                      // Only when the shown time equals today's exactly is the next day looked up,
                      // 86,400,000 ms (24 hours) later; if that day is a period day the count is
                      // forced to 1, whatever the formula gives.
                      if (CalendarUtils.getTodayCalendar().getTimeInMillis() == timeSelectedInMillis) {
                          Triple tomorrowInfo = CalendarUtils.getDayInfo(86400000L + timeSelectedInMillis);
                          // the period starts tomorrow
                          if (tomorrowInfo.getFirst() == CalendarUtils.DayType.PERIOD) {
                              daySinceCurrentDay = 1;
                          } else {
                              daySinceCurrentDay = CalendarUtils.cycleLength - daySinceStartDay + 1;
                          }
                      } else {
                          daySinceCurrentDay = CalendarUtils.cycleLength - daySinceStartDay + 1;
                      }

                      final CalendarScreenBinding binding15 = (CalendarScreenBinding)this.binding;
                       labelView = binding15 != null ? binding15.noteText : null;
                       if (labelView != null) {
                           suffixText = this.getResources()
                                   .getQuantityString( R.plurals.plurals_day, daySinceCurrentDay, new Object[]{daySinceCurrentDay});

                           labelView.setText(suffixText);
                       }
                    }
                  }

                  // Runs for past and non-past days alike and sets the pregnancy chance:
                  // easy-pregnant days get medium chance, secondary colours and the highlight
                  // flag, every other day type here gets low chance.
                  if (dayInfo.getFirst() != CalendarUtils.DayType.EASY_PREGNANT) {
                      final CalendarScreenBinding binding16 = (CalendarScreenBinding)this.binding;
                      labelView = binding16 != null ? binding16.infoText : null;
                      if (labelView != null) {
                          labelView.setText(this.getString( R.string.home_pregnancy_low_chance));
                      }
                  } else {
                      final CalendarScreenBinding binding17 = (CalendarScreenBinding)this.binding;
                      labelView = binding17 != null ? binding17.infoText : null;
                      if (labelView != null) {
                          labelView.setText(this.getString(R.string.home_pregnancy_medium_chance));
                      }

                      final CalendarScreenBinding binding10 = (CalendarScreenBinding)this.binding;
                       textView = binding10 != null ? binding10.statusText : null;
                       if (textView != null) {
                          textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentSecondary));
                       }

                      final CalendarScreenBinding binding11 = (CalendarScreenBinding)this.binding;
                       textView = binding11 != null ? binding11.noteText : null;
                       if (textView != null) {
                          textView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.accentSecondary));
                       }

                      showEasyPreg = true;
                  }

                    break;
            }
        }

        final CalendarScreenBinding binding8 = (CalendarScreenBinding)this.binding;
        if (binding8 != null) {
            PolygonProgressView polygonProgressView = binding8.polygonProgressView;
            if (polygonProgressView != null) {
                // Progress is the cycle day out of cycleLength, for example 7 of 28.
                polygonProgressView.animateProgress(CalendarUtils.cycleLength, Integer.parseInt((String)dayInfo.getSecond()), showEasyPreg);
            }
        }

        // Secondary-accent rounded background for ovulation and easy-pregnant days, the default
        // rounded one otherwise.
        final int backgroundRes = showEasyPreg
            ? R.drawable.bg_corner_radius_accent_secondary
            : R.drawable.bg_corner_radius_16;

        final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
        if (binding != null) {
            EditPeriodButtonView editPeriodButtonView = binding.editButtonView;
            if (editPeriodButtonView != null) {
                // Gets the background and the shown time; the empty-info branch calls
                // disableButton instead and never reaches this line.
                editPeriodButtonView.setup(backgroundRes, timeSelectedInMillis);
            }
        }
    }

    /**
     * Blocks symptom logging for a selected time later than now with a toast; otherwise hands
     * AdGate a listener that launches the symptom screen.
     */
    public final void openSymptomSelector() {
        // With no selection the time is 0, which is never in the future, so the check passes; the
        // launch then uses today's time instead.
        final long selectedTime = selectedDate != null ? selectedDate.toTimeInMillis() : 0L;
        if (selectedTime > System.currentTimeMillis()) {
            final String message = this.getString(R.string.home_cannot_add_symptom_future);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.home_cannot_add_symptom_future)");

            ViewUtilsKt.showToast(this, message);
        } else {
            // The listener reads selectedDate when onComplete runs, not when it is created, so a
            // selection changed in between is the one sent.
            final AdsState.OnConsentGatheringCompleteListener listener = new AdsState.OnConsentGatheringCompleteListener() {
                @Override
                public final void onComplete() {
                    final ActivityResultLauncher launcher = telraVexLauncher;
                    final Context context = requireContext();
                    final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
                    launcher.launch(TelraVexActivity.IntentBuilder.newIntent(context, timeInMillis));
                }
            };

            // Nothing is launched here directly; the symptom screen opens only when AdGate.run
            // calls onComplete.
            AdGate.run(requireActivity(), 1, listener);
        }
    }

}

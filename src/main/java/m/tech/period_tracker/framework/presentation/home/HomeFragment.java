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

import a.a_2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.q_2;
import androidx.activity.u_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.functional.Function1;

import cc.Intrinsics;
import cc.Lambda;
import cc.Reflection;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.haibin.calendarview.CalendarView;

import f.d_2;

import g0.b_2;

import gf.EventBus;
import gf.Subscribe;

import java.text.SimpleDateFormat;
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

import consent.ConsentGate;

import gate.GateCallbacks;

import nativeads.NativeAdHelper;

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

import qb.Lazy;
import qb.Pair;
import qb.Triple;
import qb.Unit;

import r0.t_2;

import sa.Gson;

import ua.Primitives;

/**
 * Home screen. It shows the cycle state of one selected day: status, countdown, pregnancy chance
 * and the polygon progress. It also holds the calendar, a horizontal symptoms list and a native
 * ad, and serves as the symptoms adapter's click listener and the date picker's result listener.
 */
public final class HomeFragment extends ViewBindingHiltFragment<CalendarScreenBinding> implements SymptomsAdapter.ItemClickListener,
        DatePickerFragment.DateSelectListener {
    public static final int DEFAULT_INDEX = 0;


    public final ViewModelLazy viewModelLazy;
    /**
     * Null until the first view setup takes the calendar's current date. Every reader falls back
     * to today's time, except the future check in openSymptomSelector, which falls back to 0.
     */
    public CalendarDate selectedDate;

    /**
     * All three formats read the default locale once, at construction, so a later locale change is
     * not picked up by this instance.
     */
    public final SimpleDateFormat yearFormat;
    public final SimpleDateFormat fullDateFormat;
    public final SimpleDateFormat dayMonthFormat;

    public AppPreferences prefUtil;


    public final p_2 telraVexLauncher;
    public final p_2 secondLauncher;
    public final p_2 thirdLauncher;

    public SymptomsAdapter symptomAdapter;

    public HomeFragment() {
        super(Inflater.INSTANCE);

        final HomeFragment host = this;

        // The owner resolves to this fragment itself, so the HomeViewModel is scoped to the
        // fragment rather than the activity. The store, extras and factory suppliers all read this
        // same lazy owner.
        final Lazy ownerProducer = cc.e_2.u(new OwnerStoreProvider(new OwnerProvider(host)));
        this.viewModelLazy = b1_2.b(host, Reflection.a(HomeViewModel.class),
                new ViewModelOwnerStore(ownerProducer), new ViewModelCreationExtras(ownerProducer), new ViewModelFactoryProvider(host, ownerProducer));

        this.yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        this.fullDateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
        this.dayMonthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());

        final d_2 selectSymptomContract = new d_2();
        // Each launcher is created in the constructor, before any lifecycle callback runs.
        // telraVexLauncher is the one openSymptomSelector uses.
        this.telraVexLauncher = this.k0(new HomeFragmentFirstResultLambda(2, this), selectSymptomContract);

        final d_2 selectSecondContract = new d_2();
        this.secondLauncher = this.k0(new SecondResultLambda(4, this), selectSecondContract);

        final d_2 selectThirdContract = new d_2();
        this.thirdLauncher = this.k0(new HomeFragmentThirdResultLambda(3, this), selectThirdContract);

    }



    @Override
    public final void V(Bundle savedInstanceState) {
        super.V(savedInstanceState);

        // Handle back press
        final OnBackPressedDispatcher onBackPressedDispatcher = this.l0().x;
        Intrinsics.e(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");

        // Finishes the host activity when back is pressed
        final class FinishOnBackPressed extends Lambda implements Function1 {
            FinishOnBackPressed() {
                super(1);
            }

            @Override
            public final Object invoke(Object callback) {
                HomeFragment.this.l0().finish();
                return Unit.a;
            }
        }

        q_2.d(onBackPressedDispatcher, this, new FinishOnBackPressed());

        EventBus.b().i(this);

        // Set default value
        if (this.selectedDate == null) this.getViewModel().setSelectedDate(CalendarUtils.getTodayCalendar().getTimeInMillis());
        // Refresh runs on every call. The view model's date is seeded only when selectedDate is
        // still null.
        this.getViewModel().refresh();
    }



    @Override
    public final void X() {
        this.S = true;
        EventBus.b().k(this);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelLazy.getValue();
    }

    /**
     * Binds the view listeners, the symptoms list, the first header, the view model observers and
     * the native ad. Throws NullPointerException if the ad layout lacks one of its four required
     * views, and then the instruction job is never started.
     */
    @Override
    public final void h0(View view) {
        // FORCE_UPDATE is read only while a context is attached. Any read or parse failure is
        // printed and swallowed so the rest of setup still runs.
        if (this.D() != null) {
            try {
                final Gson gson = new Gson();
                final qa.i_2 parameterHandler = cc.e_2.p().f;
                String forceUpdateJson = qa.i_2.c(parameterHandler.c, "FORCE_UPDATE");
                // The first source wins and the second is tried only when the first lacks the key.
                // When both lack it, a warning is logged and an empty string is parsed.
                if (forceUpdateJson != null) {
                    parameterHandler.a(qa.i_2.b(parameterHandler.c), "FORCE_UPDATE");
                } else {
                    forceUpdateJson = qa.i_2.c(parameterHandler.d, "FORCE_UPDATE");
                    if (forceUpdateJson == null) {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                                "FORCE_UPDATE"));
                        forceUpdateJson = "";
                    }
                }
                final Object parsed = gson.b(forceUpdateJson, ForceUpdateConfig.class);
                // A primitive class would be swapped for its wrapper before the cast. With no
                // entry in the map, the class itself is used.
                final Class wrappedClass = (Class) Primitives.a.get(ForceUpdateConfig.class);
                ForceUpdateConfig forceUpdateConfig = (ForceUpdateConfig) (wrappedClass != null ? wrappedClass : ForceUpdateConfig.class).cast(parsed);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The instruction runnable is posted until the isShowedInstruction preference becomes
        // true. A missing key counts as not yet shown.
        if (!this.prefUtil.preferences.getBoolean("isShowedInstruction", false)) {
            t_2.a(view, new HomeLayoutRunnable(view, this));
        }

        // Each binding lookup is null-checked on its own, so a missing binding or view silently
        // skips just that listener.
        final CalendarScreenBinding binding1 = (CalendarScreenBinding) this.binding;
        if (binding1 != null) {
            AppCompatImageButton appCompatImageButton = binding1.previousButton;
            if (appCompatImageButton != null) {
                ViewUtilsKt.setDebouncedClickListener(appCompatImageButton, new HomeLayoutAction(this));
            }
        }

        final CalendarScreenBinding binding2 = (CalendarScreenBinding) this.binding;
        if (binding2 != null) {
            AppCompatTextView appCompatTextView = binding2.footerText;
            if (appCompatTextView != null) {
                ViewUtilsKt.setDebouncedTouchListener(appCompatTextView, new HomeRefreshAction(this));
            }
        }

        final CalendarScreenBinding binding3 = (CalendarScreenBinding) this.binding;
        if (binding3 != null) {
            AppCompatTextView appCompatTextView = binding3.hintText;
            if (appCompatTextView != null) {
                ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new HomeRefreshAltAction(this));
            }
        }

        final CalendarScreenBinding binding4 = (CalendarScreenBinding) this.binding;
        if (binding4 != null) {
            AppCompatImageButton nextButton = binding4.nextButton;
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
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.D(), RecyclerView.HORIZONTAL, false));
                    // The adapter exists only when the list view exists. Otherwise symptomAdapter
                    // stays null.
                    this.symptomAdapter = new SymptomsAdapter(this);
                    recyclerView.setAdapter(symptomAdapter);
                }
            }
        }

        {

            // First setup only. selectedDate takes the calendar's current date, or null without a
            // calendar, while the header is drawn for today and relabelled with the today string.
            // When selectedDate already holds a value, the header is not filled here.
            if (selectedDate == null) {
                final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
                CalendarView calendarView;
                selectedDate = (binding != null && (calendarView = binding.calendarView) != null) ? calendarView.getCurrentDate() : null;
                final long todayMillis = CalendarUtils.getTodayCalendar().getTimeInMillis();
                this.showDate(todayMillis);

                final CalendarScreenBinding todayBinding = (CalendarScreenBinding) this.binding;
                TextView today = todayBinding != null ? todayBinding.dateText : null;
                if (today != null) {
                    today.setText(this.J(R.string.today));
                }
            }
        }

        final LiveData l1 = getViewModel().editPanelState;
        l1.d(this.K(), new ObserverAdapter( new ToggleEditPanelAction(this)));

        final LiveData l2 = getViewModel().symptomsState;
        l2.d(this.K(), new ObserverAdapter( new SubmitListAction(this) ));

        final LiveData l3 = getViewModel().schemeState;
        l3.d(this.K(), new ObserverAdapter( new HomeSchemeDateUpdater(this) ));


        // native ad
        final View adView = this.F().inflate(R.layout.ad_native_home, null, false);
        // missingId always holds the id checked last, so the exception below names the first view
        // the ad layout lacks.
        int missingId = R.id.ad_app_icon;
        final AppCompatImageView iconView = (AppCompatImageView) a_2.q(adView, R.id.ad_app_icon);
        if (iconView != null) {
            missingId = R.id.ad_body;
            final TextView bodyView = (TextView) a_2.q(adView, R.id.ad_body);
            if (bodyView != null) {
                missingId = R.id.ad_call_to_action;
                final AppCompatButton ctaButton = (AppCompatButton) a_2.q(adView, R.id.ad_call_to_action);
                if (ctaButton != null) {
                    missingId = R.id.ad_headline;
                    final TextView headlineView = (TextView) a_2.q(adView, R.id.ad_headline);
                    if (headlineView != null) {

                        // This assumes the ad layout's root is a NativeAdView; any other root
                        // throws ClassCastException.
                        NativeAdView nativeAdView = (NativeAdView) adView;
                        final Context context = this.n0();
                        final a1_2 viewLifecycleOwner = this.K();
                        viewLifecycleOwner.c();
                        final androidx.lifecycle.q_2 lifecycle = viewLifecycleOwner.u;
                        final CalendarScreenBinding containerBinding = (CalendarScreenBinding) this.binding;
                        final FrameLayout container = containerBinding != null ? containerBinding.adContainer : null;
                        final CalendarScreenBinding loadingBinding = (CalendarScreenBinding) this.binding;

                        NativeAdHelper.loadNativeAd(context, "ca-app-pub-0000000000000000/0000000000", lifecycle, container,
                                nativeAdView, headlineView, bodyView, ctaButton, null, iconView,
                                loadingBinding != null ? loadingBinding.titleText : null, null, 48384);

                        // The instruction job starts only after all ad views were found and the
                        // load request was made.
                        a1.a_2.z(u_2.e(this),
                                null, 0,
                                new ShowInstructionJob(this, null), 3);
                        // Returning here is the only way to avoid the throw below.
                        return;
                    }
                }
            }
        }


        throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
    }


    @Override
    public void onItemClick(final SymptomsHorizontalViewData item) {
        // The tapped item is not read. Any tap opens the date picker at the selected date, or at
        // today when none is set, passed under DATE_ARG.
        final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
        final DatePickerFragment datePickerFragment =  new DatePickerFragment();
        Bundle extras = z6.a_2.l(new Pair[]{new Pair<>("DATE_ARG", timeInMillis)});
        datePickerFragment.r0(extras);
        datePickerFragment.z0(this.C(), null);
    }

    @Override
    public void onDateSelected(final long timeMillis) {
        openSymptomSelector();
    }

    // Reloads the data of the selected day when a refresh event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshData(final RefreshEvent event) {
        // Falls back to today when no date is selected, and seeds the view model with that time
        // before refreshing.
        final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
        this.getViewModel().setSelectedDate(timeInMillis);
        this.getViewModel().refresh();
    }

    /**
     * Redraws the header for the selected date, if there is one, then calls the calendar view.
     * With no selected date, only the calendar call runs.
     */
    public final void refreshSelectedDate() {
        if (selectedDate != null) {
            showDate(selectedDate.toTimeInMillis());
        }

        final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
        if (binding != null) {
            final CalendarView calendarView = binding.calendarView;
            if (calendarView != null) {
                calendarView.c();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDate(final long timeSelectedInMillis) {
        final Triple dayInfo = CalendarUtils.getDayInfo(timeSelectedInMillis);
        String suffixText = "";
        boolean showEasyPreg = false;

        // No cycle data for this day: the polygon is drawn full, the day-month and year are shown,
        // and the method returns early. The early return is required because the tail parses the
        // cycle-day text as an int, which throws NumberFormatException on an empty string. Colours
        // and the edit button style stay as they were.
        if (((CharSequence) dayInfo.r).length() == 0) {
            CalendarScreenBinding binding1 = (CalendarScreenBinding) this.binding;
            if (binding1 != null) {
                PolygonProgressView polygonProgressView = binding1.progressView;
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
                      textView.setText(this.J(R.string.date));
                   }

                return;
        } else {
            // ordinal 1: past day, ordinal 2: predicted day
            switch (((CalendarUtils.DateRelation)dayInfo.s).ordinal()) {
                case 1:
                    suffixText = this.J(R.string.home_polygon_past) + ' ';
                    break;
                case 2:
                    suffixText = this.J(R.string.home_polygon_prediction) + ' ';
            }

            final CalendarScreenBinding binding1 = (CalendarScreenBinding)this.binding;
            TextView textView = binding1 != null ? binding1.statusText : null;
            if (textView != null) {
               textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentPrimary));
            }

            final CalendarScreenBinding binding2 = (CalendarScreenBinding)this.binding;
            textView = binding2 != null ? binding2.noteText : null;
            if (textView != null) {
               textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentPrimary));
            }

            int currentDayInt;
            TextView labelView;
            CalendarScreenBinding binding3;
            // ordinal 1: period day, ordinal 2: ovulation day
            switch (((CalendarUtils.DayType)dayInfo.q).ordinal()) {
               case 1:
                  binding3 = (CalendarScreenBinding)this.binding;
                   textView = binding3 != null ? binding3.statusText : null;
                   if (textView != null) {
                      textView.setText(suffixText + this.J( R.string.period));
                   }

                  final CalendarScreenBinding binding4 = (CalendarScreenBinding)this.binding;
                  textView = binding4 != null ? binding4.noteText : null;
                  if (textView != null) {
                      textView.setText(this.J( R.string.day) + ' ' + (String)dayInfo.r);
                  }

                  final CalendarScreenBinding binding5 = (CalendarScreenBinding)this.binding;
                  labelView = binding5 != null ? binding5.infoText : null;
                  if (labelView != null) {
                      labelView.setText(this.J( R.string.home_pregnancy_low_chance));
                  }
                  break;
                // The status line is only the relation prefix, which is empty for a current
                // ovulation day.
                case 2:
                    binding3 = (CalendarScreenBinding)this.binding;
                    labelView = binding3 != null ? binding3.statusText : null;
                    if (labelView != null) {
                       labelView.setText(suffixText);
                    }

                    final CalendarScreenBinding binding6 = (CalendarScreenBinding)this.binding;
                    labelView = binding6 != null ? binding6.noteText : null;
                    if (labelView != null) {
                        labelView.setText(this.J( R.string.ovulation));
                    }

                     final CalendarScreenBinding binding7 = (CalendarScreenBinding)this.binding;
                     textView = binding7 != null ? binding7.infoText : null;
                     if (textView != null) {
                          textView.setText(this.J( R.string.home_pregnancy_high_chance));
                     }

                     final CalendarScreenBinding binding8 = (CalendarScreenBinding)this.binding;
                     textView = binding8 != null ? binding8.statusText : null;
                     if (textView != null) {
                        textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentSecondary));
                     }

                     final CalendarScreenBinding binding9 = (CalendarScreenBinding)this.binding;
                     textView = binding9 != null ? binding9.noteText : null;
                     if (textView != null) {
                        textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentSecondary));
                     }

                  showEasyPreg = true;
                  break;

               default:
                  // A past day that is neither period nor ovulation shows only its cycle day.
                  // Countdowns are computed only for current and predicted days.
                  if (dayInfo.s == CalendarUtils.DateRelation.PAST) {
                      final CalendarScreenBinding pastBinding = (CalendarScreenBinding)this.binding;
                      labelView = pastBinding != null ? pastBinding.noteText : null;
                      if (labelView != null) {
                          labelView.setText(this.J(R.string.day) + ' ' + (String)dayInfo.r);
                      }

                      final CalendarScreenBinding pastStatusBinding = (CalendarScreenBinding)this.binding;
                      textView = pastStatusBinding != null ? pastStatusBinding.statusText : null;
                      if (textView != null) {
                          textView.setText(suffixText);
                      }
                  } else {
                  // Days left to ovulation. For example, ovulation day 14 and cycle day 10 give 4.
                  // A result of 0 still counts as ovulation ahead; a negative result switches to
                  // the period countdown.
                  currentDayInt = CalendarUtils.ovulationDay - Integer.parseInt((String)dayInfo.r);
                  if (currentDayInt >= 0) {
                      // Ovulation in n days
                      final CalendarScreenBinding binding12 = (CalendarScreenBinding)this.binding;
                       labelView = binding12 != null ? binding12.statusText : null;
                       if (labelView != null) {
                          labelView.setText(suffixText + this.J(R.string.home_ovulation_in));
                       }

                      final CalendarScreenBinding binding13 = (CalendarScreenBinding)this.binding;
                       labelView = binding13 != null ? binding13.noteText : null;
                       if (labelView != null) {
                          labelView.setText(this.I().getQuantityString( R.plurals.plurals_day, currentDayInt, new Object[]{currentDayInt}));
                       }
                  } else {

                       final CalendarScreenBinding binding14 = (CalendarScreenBinding)this.binding;
                       labelView = binding14 != null ? binding14.statusText : null;
                       if (labelView != null) {
                          labelView.setText(suffixText + this.J(R.string.home_period_in));
                       }

                      // The cycle day is clamped to cycleLength, so an overdue day never yields
                      // less than 1. With cycleLength 28, day 20 gives 28 - 20 + 1 = 9, and day 35
                      // is treated as 28, giving 1.
                      int daySinceCurrentDay;

                      // Period coming in n days
                      int daySinceStartDay = Integer.parseInt((String)dayInfo.r) <= CalendarUtils.cycleLength
                          ?
                          Integer.parseInt((String)dayInfo.r)
                          :
                          CalendarUtils.cycleLength;

                      // This applies only when the selected time equals today's calendar millis
                      // exactly. If the next day (plus 86,400,000 ms) is a period day, the
                      // countdown is forced to 1.
                      if (CalendarUtils.getTodayCalendar().getTimeInMillis() == timeSelectedInMillis) {
                          Triple tomorrowInfo = CalendarUtils.getDayInfo(86400000L + timeSelectedInMillis);
                          // the period starts tomorrow
                          if (tomorrowInfo.q == CalendarUtils.DayType.PERIOD) {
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
                           suffixText = this.I()
                                   .getQuantityString( R.plurals.plurals_day, daySinceCurrentDay, new Object[]{daySinceCurrentDay});

                           labelView.setText(suffixText);
                       }
                    }
                  }

                  // Only EASY_PREGNANT days get the medium chance, the secondary accent and the
                  // highlighted style. Every other day in this branch reads as low chance.
                  if (dayInfo.q != CalendarUtils.DayType.EASY_PREGNANT) {
                      final CalendarScreenBinding binding16 = (CalendarScreenBinding)this.binding;
                      labelView = binding16 != null ? binding16.infoText : null;
                      if (labelView != null) {
                          labelView.setText(this.J( R.string.home_pregnancy_low_chance));
                      }
                  } else {
                      final CalendarScreenBinding binding17 = (CalendarScreenBinding)this.binding;
                      labelView = binding17 != null ? binding17.infoText : null;
                      if (labelView != null) {
                          labelView.setText(this.J(R.string.home_pregnancy_medium_chance));
                      }

                      final CalendarScreenBinding binding10 = (CalendarScreenBinding)this.binding;
                       textView = binding10 != null ? binding10.statusText : null;
                       if (textView != null) {
                          textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentSecondary));
                       }

                      final CalendarScreenBinding binding11 = (CalendarScreenBinding)this.binding;
                       textView = binding11 != null ? binding11.noteText : null;
                       if (textView != null) {
                          textView.setTextColor(b_2.c_2.a(this.n0(), R.color.accentSecondary));
                       }

                      showEasyPreg = true;
                  }

                    break;
            }
        }

        // Reached for every day with cycle data. showEasyPreg, set for ovulation and EASY_PREGNANT
        // days, switches both the polygon highlight and the edit button background.
        final CalendarScreenBinding binding8 = (CalendarScreenBinding)this.binding;
        if (binding8 != null) {
            PolygonProgressView polygonProgressView = binding8.progressView;
            if (polygonProgressView != null) {
                polygonProgressView.animateProgress(CalendarUtils.cycleLength, Integer.parseInt((String)dayInfo.r), showEasyPreg);
            }
        }

        final int backgroundRes = showEasyPreg
            ? R.drawable.bg_corner_radius_accent_secondary
            : R.drawable.bg_corner_radius_16;

        final CalendarScreenBinding binding = (CalendarScreenBinding) this.binding;
        if (binding != null) {
            EditPeriodButtonView editPeriodButtonView = binding.editButtonView;
            if (editPeriodButtonView != null) {
                editPeriodButtonView.applyStyle(backgroundRes, timeSelectedInMillis);
            }
        }
    }

    public final void openSymptomSelector() {
        // A null date becomes 0, which is never in the future, so the gate still runs; the
        // launcher then falls back to today's time.
        final long selectedTime = selectedDate != null ? selectedDate.toTimeInMillis() : 0L;
        if (selectedTime > System.currentTimeMillis()) {
            final String message = this.J(R.string.home_cannot_add_symptom_future);
            Intrinsics.e(message, "getString(R.string.home_cannot_add_symptom_future)");

            ViewUtilsKt.showToast(this, message);
        } else {
            final GateCallbacks.OnConsentGatheringCompleteListener listener = new GateCallbacks.OnConsentGatheringCompleteListener() {
                @Override
                public final void onComplete() {
                    final p_2 launcher = telraVexLauncher;
                    final Context context = n0();
                    final long timeInMillis = selectedDate != null ? selectedDate.toTimeInMillis() : CalendarUtils.getTodayCalendar().getTimeInMillis();
                    launcher.a(TelraVexActivity.IntentBuilder.newIntent(context, timeInMillis));
                }
            };

            // The symptom screen opens only from the gate's completion callback. The selected date
            // is read at that moment, not when the gate started.
            ConsentGate.runGated(l0(), 1, listener);
        }
    }

}

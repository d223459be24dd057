/*
 * Inflates the fragment_home layout and wraps it in a CalendarScreenBinding, serving as the
 * three-argument function HomeFragment hands its base class. invoke always inflates with
 * attachToParent false and adds the view to the parent itself when the flag is set. It then looks
 * up each required child in a fixed order and builds the binding only if all are found; otherwise
 * it throws NullPointerException naming the first missing view.
 */
package m.tech.period_tracker.framework.presentation.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import m.tech.period_tracker.framework.presentation.common.custom_view.PolygonProgressView;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.ui.binding.CalendarScreenBinding;

/**
 * Holds no state beyond what its super call fixes, so the single shared INSTANCE can serve every
 * fragment.
 */
public final class Inflater extends FunctionReferenceImpl implements Function3 {
   public static final Inflater INSTANCE = new Inflater();

   public Inflater() {
      // Describes the referenced function to Kotlin reflection: arity 3, the owner class
      // CalendarScreenBinding, the name inflate and a JVM signature.
      super(3, CalendarScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentHomeBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (boolean)((Boolean)attachArg).booleanValue();
      // Throws if the inflater is null; the message calls it p0.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with false and adding the view afterwards gives the same tree as attaching
      // during inflation but returns the inflated root, not the parent. With attachToParent true,
      // parent must be non-null or addView throws.
      View view = inflater.inflate(R.layout.fragment_home, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // id always holds the view being checked, so when a lookup fails control drops to the throw
      // with that ID: a missing btn_edit_period reports btn_edit_period even if later views are
      // absent too.
      int id = R.id.app_bar;
      // app_bar, calendar_view_container and tv_symptom must be present but are not passed to the
      // binding.
      if ((AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
         id = R.id.btn_edit_period;
         EditPeriodButtonView editPeriodButtonView = (EditPeriodButtonView)ViewBindings.findChildViewById(view, R.id.btn_edit_period);
         if (editPeriodButtonView != null) {
            id = R.id.calendar_view;
            CalendarView calendarView = (CalendarView)ViewBindings.findChildViewById(view, R.id.calendar_view);
            if (calendarView != null) {
               id = R.id.calendar_view_container;
               if ((CalendarLayout)ViewBindings.findChildViewById(view, R.id.calendar_view_container) != null) {
                  id = R.id.frame_ad;
                  FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_ad);
                  if (frameLayout != null) {
                     id = R.id.ib_ask;
                     AppCompatImageButton appCompatImageButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.ib_ask);
                     if (appCompatImageButton != null) {
                        id = R.id.ib_view_month;
                        AppCompatImageButton appCompatImageButton1 = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.ib_view_month);
                        if (appCompatImageButton1 != null) {
                           id = R.id.polygon_view;
                           PolygonProgressView polygonProgressView = (PolygonProgressView)ViewBindings.findChildViewById(view, R.id.polygon_view);
                           if (polygonProgressView != null) {
                              id = R.id.recycler_view;
                              RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view);
                              if (recyclerView != null) {
                                 id = R.id.text_loading_ads;
                                 AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_loading_ads);
                                 if (appCompatTextView != null) {
                                    id = R.id.tv_date;
                                    AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_date);
                                    if (appCompatTextView1 != null) {
                                       id = R.id.tv_date_description;
                                       AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_date_description);
                                       if (appCompatTextView2 != null) {
                                          id = R.id.tv_date_number;
                                          AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_date_number);
                                          if (appCompatTextView3 != null) {
                                             id = R.id.tv_date_type;
                                             AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_date_type);
                                             if (appCompatTextView4 != null) {
                                                id = R.id.tv_edit;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_edit);
                                                if (appCompatTextView5 != null) {
                                                   id = R.id.tv_log_symptoms;
                                                   AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_log_symptoms);
                                                   if (appCompatTextView6 != null) {
                                                      id = R.id.tv_symptom;
                                                      if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_symptom) != null) {
                                                         // The root is cast to ConstraintLayout, so
                                                         // fragment_home's root must be one; the fourteen
                                                         // found views follow in lookup order.
                                                         return new CalendarScreenBinding((ConstraintLayout)view, editPeriodButtonView, calendarView, frameLayout, appCompatImageButton, appCompatImageButton1, polygonProgressView, recyclerView, appCompatTextView, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
                  }
               }
            }
         }
      }

      // getResourceName gives the package-qualified name of the ID, so the message points at the
      // exact missing view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

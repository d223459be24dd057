/*
 * Finds and keeps the views of a symptom picker: a back button, a date text, a done text view and
 * a RecyclerView under a LinearLayoutCompat root. The constructor is private, so instances come
 * from bind. bind looks up each child by id in a fixed order and fails on the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Views of fragment_select_symptoms (the symptom picker, SymptomsFragment).
 */
public final class SymptomsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final RecyclerView symptomsRsv;

  private SymptomsBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView doneButton,
      @NonNull RecyclerView symptomsRsv) {
    this.root = root;
    this.backButton = backButton;
    this.dateTextView = dateTextView;
    this.doneButton = doneButton;
    this.symptomsRsv = symptomsRsv;
  }

  @NonNull
  public static SymptomsBinding bind(@NonNull View view) {
    // id is reassigned before each lookup so that, on a null result, the exception below names the
    // view that was missing. For example, a layout without done_button fails naming that id, even
    // though back_button and date_text_view were found.
    int id = R.id.back_button;
    AppCompatImageButton backButton = ViewBindings.findChildViewById(view, id);
    if (backButton != null) {
      id = R.id.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(view, id);
      if (dateTextView != null) {
        id = R.id.done_button;
        AppCompatTextView doneButton = ViewBindings.findChildViewById(view, id);
        if (doneButton != null) {
          id = R.id.symptoms_rsv;
          RecyclerView symptomsRsv = ViewBindings.findChildViewById(view, id);
          if (symptomsRsv != null) {
            // The root is cast, not looked up. view must itself be a LinearLayoutCompat, or this
            // throws ClassCastException instead of the missing-view error.
            return new SymptomsBinding((LinearLayoutCompat) view, backButton, dateTextView, doneButton, symptomsRsv);
          }
        }
      }
    }
    // Reached when any lookup returned null; getResourceName turns the last id tried into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}

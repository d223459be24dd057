/*
 * Inflates the confirm-edit-period layout and finds its five text views by id, returning them with
 * the root in one immutable object. inflate always inflates the view unattached and then adds it
 * itself when asked. Both paths end in bind, which checks each required child in a fixed order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Views of fragment_confirm_edit_period, the edit-period confirm sheet (EditPeriodConfirmFragment).
 */
public final class FragmentConfirmEditPeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textYes;

  /**
   * Private, so instances come only from bind and every field has passed its null check.
   */
  private FragmentConfirmEditPeriodBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView textCancel, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textYes) {
    this.root = root;
    this.textCancel = textCancel;
    this.textDate = textDate;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConfirmEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the parent supply layout params,
    // while bind gets the inflated root itself. When attachToParent is true, parent must be
    // non-null.
    View view = inflater.inflate(R.layout.fragment_confirm_edit_period, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentConfirmEditPeriodBinding bind(@NonNull View view) {
    // id always holds the id being looked up, so when a lookup fails the exception below names
    // that view. For example, a layout lacking text_desc throws after text_cancel and text_date
    // were found, and the message names text_desc.
    int id = R.id.text_cancel;
    AppCompatTextView textCancel = ViewBindings.findChildViewById(view, id);
    if (textCancel != null) {
      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(view, id);
      if (textDate != null) {
        id = R.id.text_desc;
        AppCompatTextView textDesc = ViewBindings.findChildViewById(view, id);
        if (textDesc != null) {
          id = R.id.text_title;
          AppCompatTextView textTitle = ViewBindings.findChildViewById(view, id);
          if (textTitle != null) {
            id = R.id.text_yes;
            AppCompatTextView textYes = ViewBindings.findChildViewById(view, id);
            if (textYes != null) {
              // The cast assumes the layout's root element is a LinearLayoutCompat.
              return new FragmentConfirmEditPeriodBinding((LinearLayoutCompat) view, textCancel,
                  textDate, textDesc, textTitle, textYes);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}

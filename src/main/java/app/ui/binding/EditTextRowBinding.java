/*
 * Keeps a linear-layout root and one edit text, both passed in by the caller; getRoot returns the
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class EditTextRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputField;

  public EditTextRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText inputPin) {
    this.rootView = rootView;
    // The inputPin argument is stored under the field name inputField.
    this.inputField = inputPin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

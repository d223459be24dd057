package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Keeps a single text input, inputPin, under a LinearLayoutCompat root.
 */
public final class EditTextRowBinding implements i2.a_2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputPin;

  public EditTextRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText inputPin) {
    this.rootView = rootView;
    this.inputPin = inputPin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

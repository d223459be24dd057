/*
 * Holds the views of a question screen: a button, two images and two texts under a
 * LinearLayoutCompat root. Callers reach each view through a final field.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_qa_no_answer, built by QaNoAnswerBindingInflater. imageContent shows a
 * bitmap through Glide, imageContent2 a vector resource.
 */
public final class FragmentQaNoAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatImageView imageContent2;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Stores each view as passed, with no lookup or check. imageContent and imageContent2 share a
   * type, as do textDescription and textTitle, so a swapped pair still compiles and wires the
   * wrong view.
   */
  public FragmentQaNoAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatImageView imageContent,
      @NonNull AppCompatImageView imageContent2, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageContent = imageContent;
    this.imageContent2 = imageContent2;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

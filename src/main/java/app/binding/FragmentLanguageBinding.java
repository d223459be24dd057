/*
 * Holds the five views of the language screen so LanguageFragment can reach them without looking
 * them up again. The constructor only stores what it is given, and getRoot returns root, which the
 * fragment hands back as its layout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_multi_language, built in LanguageFragment.onCreateView. The root doubles as
 * the background that a LanguageConfig may recolour.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView buttonNext;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final RecyclerView listLanguage;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * No argument is checked here despite the annotations. The root and the background may be passed
   * as the same view, as the class comment allows.
   */
  public FragmentLanguageBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView buttonNext, @NonNull LinearLayoutCompat background,
      @NonNull RecyclerView listLanguage, @NonNull AppCompatTextView textTitle) {
    this.root = root;
    this.buttonNext = buttonNext;
    this.background = background;
    this.listLanguage = listLanguage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}

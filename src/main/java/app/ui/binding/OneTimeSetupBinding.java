/*
 * Bundles the views of a one-time setup screen under a NestedScrollView root: a FrameLayout for an
 * ad, a back image button, three images and seven text views. The class does no lookup of its own,
 * so whoever calls the constructor must already hold every view. The fields are final, so the set
 * stays fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_one_time_setup, in the order OneTimeSetupFragment.onCreateView looks them up.
 */
public final class OneTimeSetupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * Kept apart from textLoadingAds; the binding holds both views but never shows or hides either
   * one.
   */
  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivUnion;

  @NonNull
  public final AppCompatTextView speechOtsText;

  @NonNull
  public final AppCompatTextView textLoadingAds;

  @NonNull
  public final AppCompatTextView tvChooseCycle;

  @NonNull
  public final AppCompatTextView tvChooseDate;

  @NonNull
  public final AppCompatTextView tvChoosePeriod;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvWhatIsOts;

  /**
   * The arguments run root, ad frame and back button, then the three AppCompatImageView and the
   * seven AppCompatTextView. Each of those two groups is in alphabetical order by name. Within a
   * group the types match, so passing two views in swapped order compiles silently.
   */
  public OneTimeSetupBinding(@NonNull NestedScrollView root, @NonNull FrameLayout frameAd,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivQuestion, @NonNull AppCompatImageView ivUnion,
      @NonNull AppCompatTextView speechOtsText, @NonNull AppCompatTextView textLoadingAds,
      @NonNull AppCompatTextView tvChooseCycle, @NonNull AppCompatTextView tvChooseDate,
      @NonNull AppCompatTextView tvChoosePeriod, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvWhatIsOts) {
    this.root = root;
    this.frameAd = frameAd;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivQuestion = ivQuestion;
    this.ivUnion = ivUnion;
    this.speechOtsText = speechOtsText;
    this.textLoadingAds = textLoadingAds;
    this.tvChooseCycle = tvChooseCycle;
    this.tvChooseDate = tvChooseDate;
    this.tvChoosePeriod = tvChoosePeriod;
    this.tvDone = tvDone;
    this.tvWhatIsOts = tvWhatIsOts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }
}

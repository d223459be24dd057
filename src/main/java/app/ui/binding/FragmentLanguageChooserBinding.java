/*
 * Holds the language chooser's frames so code can show or hide them directly. The constructor
 * stores each view it is given, and getRoot returns rootView. The app-open ad observers toggle
 * that view and frameAd: ObserveStateSuspend reads the root, and LoadAdsSuspend reads frameAd.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_language_chooser that LanguageChooserFragment uses; built by
 * LanguageChooserFragment$a.
 */
public final class FragmentLanguageChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameLanguageContainer;

  @NonNull
  public final FrameLayout frameLoading;

  /** frameLoading under the name HideViewLambda reads it by. */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatTextView textLoadingAds;

  public FragmentLanguageChooserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameAd,
      @NonNull FrameLayout frameLanguageContainer, @NonNull FrameLayout frameLoading,
      @NonNull AppCompatTextView textLoadingAds) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.frameLanguageContainer = frameLanguageContainer;
    this.frameLoading = frameLoading;
    // This is the same object as frameLoading, not a separate view, so hiding it under either name
    // hides the one frame.
    this.loadingView = frameLoading;
    this.textLoadingAds = textLoadingAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

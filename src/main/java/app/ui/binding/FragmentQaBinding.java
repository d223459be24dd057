/*
 * Binds the question screen's layout. inflate builds the view tree and looks up each required
 * child by id. It then either returns a binding over them or throws, naming the first id it could
 * not find. The binding only stores views, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Views of fragment_qa, the question screen. The answer boxes are added to boxContainer at run
 * time; nextButton starts invisible.
 */
public final class FragmentQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat boxContainer;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final AppCompatTextView nextButton;

  /** The same Next view as nextButton: QaFragment reads it as textNext, AnswerBoxListener as nextButton. */
  @NonNull
  public final AppCompatTextView textNext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textLoadingAds;

  @NonNull
  public final AppCompatTextView textTitle;

  public FragmentQaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat boxContainer, @NonNull FrameLayout frameAd,
      @NonNull AppCompatTextView nextButton, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textLoadingAds, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.boxContainer = boxContainer;
    this.frameAd = frameAd;
    this.nextButton = nextButton;
    this.textNext = nextButton;
    this.progress = progress;
    this.textLoadingAds = textLoadingAds;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand still takes layout params
    // from parent, while the method gets back the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing view.
    // For example, if frame_ad is absent, the box_container lookup succeeds, id becomes
    // R.id.frame_ad, and the message names frame_ad.
    missingId: {
      id = R.id.box_container;
      LinearLayoutCompat boxContainer = ViewBindings.findChildViewById(root, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(root, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(root, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_loading_ads;
      AppCompatTextView textLoadingAds = ViewBindings.findChildViewById(root, id);
      if (textLoadingAds == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(root, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayoutCompat, so a
      // layout with another root type fails with ClassCastException.
      return new FragmentQaBinding((LinearLayoutCompat) root, boxContainer, frameAd, nextButton,
          progress, textLoadingAds, textTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

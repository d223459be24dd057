/*
 * Gathers the onboarding pager screen's views: a ViewPager2 of pages, a circle indicator, the Prev
 * and Next labels, and an ad frame with its loading text. The constructor fills seven fields from
 * its arguments and three more as aliases. getRoot returns rootView.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Views of fragment_onboard, built by OnboardBindingInflater.
 */
public final class FragmentOnboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final AppCompatTextView textLoadingAds;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPrev;

  @NonNull
  public final ViewPager2 vp2;

  // The same views under the names the pager's actions and page callback read them by
  // (OnboardFragment reads vp2, tvNext and tvPrev).
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView prevButton;

  /**
   * Takes seven ready views and no layout. Nothing is inflated, looked up or checked here.
   */
  public FragmentOnboardBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout frameAd,
      @NonNull CircleIndicator3 indicator, @NonNull AppCompatTextView textLoadingAds,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPrev,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.indicator = indicator;
    this.textLoadingAds = textLoadingAds;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.vp2 = vp2;
    // These three are the same objects as vp2, tvNext and tvPrev, not copies, so a change made
    // through one name shows through the other.
    this.viewPager = vp2;
    this.nextButton = tvNext;
    this.prevButton = tvPrev;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import m.tech.period_tracker.framework.presentation.iap.PriceView;

/**
 * Keeps a NestedScrollView root with four PriceView options, two image buttons, two images and two
 * labels.
 */
public final class PurchaseScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivInfo;

  @NonNull
  public final AppCompatTextView speechOtsText;

  @NonNull
  public final AppCompatImageView ivUnion;

  @NonNull
  public final PriceView price12Month;

  @NonNull
  public final PriceView price1Month;

  @NonNull
  public final PriceView price6Month;

  @NonNull
  public final PriceView priceForever;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * closeButton comes first and enjoyButton third, with badge between them. The four PriceView
   * arguments go in order priceOne to priceFour, and a swap among them compiles.
   */
  public PurchaseScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView badge,
      @NonNull AppCompatImageButton enjoyButton, @NonNull AppCompatImageView heroImage,
      @NonNull PriceView priceOne, @NonNull PriceView priceTwo,
      @NonNull PriceView priceThree, @NonNull PriceView priceFour,
      @NonNull AppCompatTextView enjoyDescriptionText,
      @NonNull AppCompatTextView swithToPremiumText) {
    this.rootView = rootView;
    this.ivBack = closeButton;
    this.ivBackground = badge;
    this.ivInfo = enjoyButton;
    this.ivUnion = heroImage;
    this.price12Month = priceOne;
    this.price1Month = priceTwo;
    this.price6Month = priceThree;
    this.priceForever = priceFour;
    this.speechOtsText = enjoyDescriptionText;
    this.tvContinue = swithToPremiumText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of a purchase screen inside a NestedScrollView: two image buttons, two images,
 * four PriceView cards and two text views. Each view is stored twice, under one set of names and
 * under a second set, so both names reach the same object; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import m.tech.period_tracker.framework.presentation.iap.PriceView;

public final class PurchaseScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageButton enjoyButton;

  @NonNull
  public final AppCompatTextView enjoyDescriptionText;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final PriceView priceOne;

  @NonNull
  public final PriceView priceTwo;

  @NonNull
  public final PriceView priceThree;

  @NonNull
  public final PriceView priceFour;

  @NonNull
  public final AppCompatTextView swithToPremiumText;

  // The same views under the names IapFragment and the IAP lambdas read them by (the ids in
  // fragment_iap): iv_back, iv_background, iv_info, iv_union, the four cards, speech_ots_text,
  // tv_continue.
  @NonNull public final AppCompatImageButton ivBack;
  @NonNull public final AppCompatImageView ivBackground;
  @NonNull public final AppCompatImageButton ivInfo;
  @NonNull public final AppCompatImageView ivUnion;
  @NonNull public final PriceView price12Month;
  @NonNull public final PriceView price1Month;
  @NonNull public final PriceView price6Month;
  @NonNull public final PriceView priceForever;
  @NonNull public final AppCompatTextView speechOtsText;
  @NonNull public final AppCompatTextView tvContinue;

  /**
   * Constructor order is closeButton, badge, enjoyButton and heroImage, then the four prices, then
   * the two texts. The four PriceView parameters share a type, so their order alone fixes which
   * card is which.
   */
  public PurchaseScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView badge,
      @NonNull AppCompatImageButton enjoyButton, @NonNull AppCompatImageView heroImage,
      @NonNull PriceView priceOne, @NonNull PriceView priceTwo,
      @NonNull PriceView priceThree, @NonNull PriceView priceFour,
      @NonNull AppCompatTextView enjoyDescriptionText,
      @NonNull AppCompatTextView swithToPremiumText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.badge = badge;
    this.enjoyButton = enjoyButton;
    this.heroImage = heroImage;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.priceThree = priceThree;
    this.priceFour = priceFour;
    this.enjoyDescriptionText = enjoyDescriptionText;
    this.swithToPremiumText = swithToPremiumText;
    // Alias mapping: ivBack is closeButton, ivBackground is badge, ivInfo is enjoyButton and
    // ivUnion is heroImage, each the same object under two names.
    this.ivBack = closeButton;
    this.ivBackground = badge;
    this.ivInfo = enjoyButton;
    this.ivUnion = heroImage;
    // Price aliases follow argument position, not the order the names suggest: priceOne is
    // price12Month, priceTwo is price1Month, priceThree is price6Month and priceFour is
    // priceForever. For example, text set on priceTwo appears on price1Month.
    this.price12Month = priceOne;
    this.price1Month = priceTwo;
    this.price6Month = priceThree;
    this.priceForever = priceFour;
    // speechOtsText and enjoyDescriptionText are one view, and so are tvContinue and
    // swithToPremiumText.
    this.speechOtsText = enjoyDescriptionText;
    this.tvContinue = swithToPremiumText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

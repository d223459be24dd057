/*
 * Holds the views of one layout whose root is a ScrollView, so code can read them as fields
 * instead of looking each up by id. The constructor is the only place any field is set. Each field
 * is final and marked non-null, but nothing here checks the arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Implements ViewBinding so it can be kept wherever a binding is expected; getRoot is the one
 * method that interface asks for.
 */
public final class ScrollBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView txtBottomTitleBsFirstPeriodInfo;

  /**
   * There are 14 arguments: root, topCard, contentFrame, iconImage, bottomCard, then nine
   * AppCompatTextView in a row. Those nine start with the bottom title, run textOne to textSeven,
   * and end with textEight. Both cards share a type, and the nine texts do
   * too, so any swap within a group compiles.
   */
  public ScrollBinding(@NonNull ScrollView rootView, @NonNull CardView topCard,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView iconImage,
      @NonNull CardView bottomCard, @NonNull AppCompatTextView txtBottomTitleBsFirstPeriodInfo,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textSix,
      @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView textEight) {
    // Each field is set from the parameter of the same name, so the order of the fields above
    // (textFive before textFour, textEight last) does not have to match the argument order.
    this.rootView = rootView;
    this.topCard = topCard;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.bottomCard = bottomCard;
    this.txtBottomTitleBsFirstPeriodInfo = txtBottomTitleBsFirstPeriodInfo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView passed as the first argument, so the root a host attaches or sets as
    // its content is always that view.
    return rootView;
  }
}

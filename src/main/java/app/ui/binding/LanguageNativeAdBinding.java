/*
 * Binds one of two root shapes for a native ad: a NativeAdView whose children include a MediaView,
 * or a LinearLayoutCompat whose media slot is a text view. Each constructor fixes variant, and
 * getRoot uses it to cast rootView back to the matching type. inflate builds only the NativeAdView
 * shape. It finds five children by id in order and throws, naming the missing id, at the first
 * gap.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class LanguageNativeAdBinding implements androidx.viewbinding.ViewBinding {
  /** Root type selector: 0 for the native ad layout, 1 for the LinearLayoutCompat layout. */
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as TextView so it can hold either the AppCompatButton of the ad-view shape or the
   * AppCompatTextView of the linear shape, since a button is a TextView subclass.
   */
  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as plain View because the ad-view shape puts a MediaView here and the linear shape puts
   * a text view; check variant before casting it.
   */
  @NonNull
  public final View adMedia;

  /**
   * This constructor takes headline before call-to-action, while the other takes call-to-action
   * before headline. All four are text-view types here, so a swapped call still compiles.
   */
  public LanguageNativeAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adHeadline, @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adMedia) {
    this.variant = 1;
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adCallToAction = adCallToAction;
    this.adMedia = adMedia;
  }

  public LanguageNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia) {
    this.variant = 0;
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, a binding made by inflate has variant 0 and returns the NativeAdView, while one
    // made by the linear-layout constructor has variant 1 and takes the default branch.
    switch (variant) {
      case 0:
        return (NativeAdView) rootView;
      default:
        return (LinearLayoutCompat) rootView;
    }
  }

  @NonNull
  public static LanguageNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    View rootView = inflater.inflate(R.layout.ad_native_language_2, null, false);
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The media view is the fifth and last required child; if only it is missing, the exception
      // names the ad_media id.
      id = R.id.ad_media;
      MediaView adMedia = (MediaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast to NativeAdView and passed to the constructor that sets variant to 0, so
      // every binding from inflate has variant 0.
      return new LanguageNativeAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

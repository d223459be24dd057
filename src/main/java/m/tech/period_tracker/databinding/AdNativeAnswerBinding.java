/*
 * Inflates the native ad layout of the answer screen and finds its icon, body, call-to-action
 * button, headline and media view, returning them with the NativeAdView root. Lookups run in a
 * fixed order inside a labelled block. The first missing child breaks out of the block, and the
 * method throws an exception naming that id.
 */
package m.tech.period_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Views of ad_native_answer, the native ad under the question screen.
 */
public final class AdNativeAnswerBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  public AdNativeAnswerBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view itself.
    View rootView = inflater.inflate(R.layout.ad_native_answer, null, false);
    int id;
    // break missingId skips the return and lands after the block with id still set to the failed
    // lookup. For example, a layout without ad_media breaks out after four successful finds, and
    // the exception names ad_media.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NativeAdView.
      return new AdNativeAnswerBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

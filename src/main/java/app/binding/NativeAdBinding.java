/*
 * Groups the views of an inflated layout so callers reach the root, action button, content
 * container, icon and headline by field instead of by lookup. The shown constructor records
 * variant 0 and stores the typed views in broader field types, such as a radio button held as a
 * Button.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Picks the cast in getRoot: 0 gives a LinearLayoutCompat root, and any other value gives a
     * NativeAdView root.
     */
    public final int variant;
    public final ViewGroup rootView;
    public final Button actionButton;
    public final View contentView;
    public final AppCompatImageView iconView;
    public final TextView headlineView;

    @Override
    public final View getRoot() {
        // The root type depends on which layout this binding was created for
        switch (variant) {
            case 0:
                return (LinearLayoutCompat) rootView;
            default:
                return (NativeAdView) rootView;
        }
    }

    public NativeAdBinding(LinearLayoutCompat rootView, AppCompatRadioButton actionButton,
                           LinearLayoutCompat contentView, AppCompatImageView iconView, AppCompatTextView headlineView) {
        this.variant = 0;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.iconView = iconView;
        this.headlineView = headlineView;
    }
}

/*
 * Serves as a three-argument function reference (inflater, parent, attach flag) that returns a
 * FragmentLanguageChooserBinding; one shared INSTANCE is handed to LanguageChooserFragment's
 * superclass. Six child views are looked up in a fixed order, and the binding is built only when
 * all of them are present.
 */
package m.tech.period_tracker.framework.presentation.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentLanguageChooserBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

// Inflates the language chooser layout and binds it, failing on any missing required view.
public final class LanguageChooserFragment$a extends FunctionReferenceImpl implements Function3 {
    public static final LanguageChooserFragment$a INSTANCE = new LanguageChooserFragment$a();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p3 arrives boxed and is unboxed here; a null p3 would throw before inflation.
        boolean attachToRoot = (boolean)p3;
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Inflation never attaches directly; when the flag is set, the view is added to the parent
        // by hand, and the parent is still passed for layout parameters.
        View view = ((LayoutInflater)p1).inflate(R.layout.fragment_language_chooser, (ViewGroup)p2, false);
        if (attachToRoot) {
            ((ViewGroup)p2).addView(view);
        }
        // missingId always holds the ID of the view being checked, so the exception names the
        // first missing one; for example, if frame_loading is absent, the message ends with that
        // ID's resource name.
        int missingId = R.id.button_next;
        AppCompatImageView buttonNext = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_next);
        if (buttonNext != null) {
            missingId = R.id.frame_ad;
            FrameLayout frameAd = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_ad);
            if (frameAd != null) {
                missingId = R.id.frame_language_container;
                FrameLayout frameLanguageContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_language_container);
                if (frameLanguageContainer != null) {
                    missingId = R.id.frame_loading;
                    FrameLayout frameLoading = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_loading);
                    if (frameLoading != null) {
                        missingId = R.id.text_loading_ads;
                        AppCompatTextView textLoadingAds = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_loading_ads);
                        if (textLoadingAds != null) {
                            missingId = R.id.text_title;
                            AppCompatTextView textTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_title);
                            if (textTitle != null) {
                                // button_next and text_title must exist but are not stored in the
                                // binding; the root is cast to FrameLayout.
                                return (new FragmentLanguageChooserBinding((FrameLayout)view, frameAd, frameLanguageContainer, frameLoading, textLoadingAds));
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public LanguageChooserFragment$a() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced inflate
        // method for Kotlin's reflection and toString.
        super(3, FragmentLanguageChooserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentLanguageChooserBinding;", 0);
    }
}

/*
 * Inflates the settings layout, checks that each required child view is present, and wraps the
 * root and a chosen subset of those children in a FragmentSettingBinding. The shared INSTANCE is a
 * Kotlin three-argument function reference to FragmentSettingBinding.inflate, and SettingFragment
 * passes it to its base class as the way to build its binding. The untyped invoke unboxes its
 * arguments and forwards them to the typed invoke, which does the real work. The first child that
 * cannot be found stops construction with a NullPointerException that names that child's resource.
 */
package m.tech.period_tracker.framework.presentation.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import m.tech.period_tracker.databinding.FragmentSettingBinding;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The class holds no state, so this one instance is reused for every inflation instead of
     * allocating a new function object.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, the owner class, the method name and its JVM signature describe the referenced
        // inflate method, so Kotlin reflection and equality checks treat this object as that
        // function reference.
        super(3, FragmentSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentSettingBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Arguments of the wrong type fail here with ClassCastException, and a null third argument
        // fails with NullPointerException when it is unboxed.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    /**
     * p0 is the inflater, p1 the optional parent and p2 whether to attach. Only p0 is
     * null-checked, and p1 is dereferenced only when p2 is true.
     */
    public final FragmentSettingBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With attachToRoot false, inflate returns the layout's own root rather than the parent.
        // That makes the later LinearLayoutCompat cast apply to the inflated root, and attaching
        // is then done by hand.
        View view = p0.inflate(R.layout.fragment_setting, p1, false);
        if (p2) {
            // Because this is the only place p1 is dereferenced, a null parent is accepted as long
            // as p2 is false.
            p1.addView(view);
        }
        // id always holds the id of the view being checked, so when a lookup breaks out of the
        // labelled block, id names the view that was missing.
        int id;
        // Every required child is looked up in order; the first missing one is reported
        missingId:
        {
            id = R.id.app_bar;
            // The app bar is checked for presence only. It is not stored and is not passed to the
            // binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cl_check_version;
            ConstraintLayout clCheckVersion = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clCheckVersion == null) break missingId;
            id = R.id.cl_clear;
            ConstraintLayout clClear = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clClear == null) break missingId;
            id = R.id.cl_consent;
            ConstraintLayout clConsent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clConsent == null) break missingId;
            id = R.id.cl_feedback;
            ConstraintLayout clFeedback = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clFeedback == null) break missingId;
            id = R.id.cl_language;
            ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clLanguage == null) break missingId;
            id = R.id.cl_premium;
            ConstraintLayout clPremium = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPremium == null) break missingId;
            id = R.id.cl_privacy_policy;
            ConstraintLayout clPrivacyPolicy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPrivacyPolicy == null) break missingId;
            id = R.id.cl_rate;
            ConstraintLayout clRate = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clRate == null) break missingId;
            id = R.id.cl_setup;
            ConstraintLayout clSetup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clSetup == null) break missingId;
            id = R.id.cl_share_app;
            ConstraintLayout clShareApp = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clShareApp == null) break missingId;
            id = R.id.cl_term;
            ConstraintLayout clTerm = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clTerm == null) break missingId;
            id = R.id.cl_why_ad;
            ConstraintLayout clWhyAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clWhyAd == null) break missingId;
            id = R.id.frame_ad;
            FrameLayout frameAd = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameAd == null) break missingId;
            id = R.id.iv_check_version;
            // The image views from here down are only checked for presence, and none of them
            // reaches the binding. Removing one from the layout still makes inflation throw.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_clear;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_consent;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_feedback;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_language;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_premium;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_privacy_policy;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_rate;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_setup;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_share;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_term;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_why_ad;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_ads_consent;
            // Of the text views, only four are kept (tvAdsConsent, tvCurrentVersion, tvPremium,
            // tvProVersion). The rest are only checked for presence.
            AppCompatTextView tvAdsConsent = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvAdsConsent == null) break missingId;
            id = R.id.tv_check_version;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_clear;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_consent;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_current_version;
            AppCompatTextView tvCurrentVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCurrentVersion == null) break missingId;
            id = R.id.tv_feedback;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_language;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_premium;
            AppCompatTextView tvPremium = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvPremium == null) break missingId;
            id = R.id.tv_privacy_policy;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_pro_version;
            AppCompatTextView tvProVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvProVersion == null) break missingId;
            id = R.id.tv_rate;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_reminder;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_setup;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_share;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_term;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_why_ad;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // This point is reached only when every lookup found its view. The root cast needs the
            // layout root to be a LinearLayoutCompat, or it throws ClassCastException. The
            // arguments must keep the binding constructor's parameter order: the twelve
            // ConstraintLayouts, then frameAd, then the four text views.
            return new FragmentSettingBinding((LinearLayoutCompat) view, clCheckVersion, clClear, clConsent, clFeedback,
                    clLanguage, clPremium, clPrivacyPolicy, clRate, clSetup, clShareApp, clTerm, clWhyAd, frameAd,
                    tvAdsConsent, tvCurrentVersion, tvPremium, tvProVersion);
        }
        // This point is reached only through a break. getResourceName turns the numeric id into
        // its package:type/entry name, so a missing cl_rate gives a message ending in id/cl_rate.
        // An id with no resource would throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

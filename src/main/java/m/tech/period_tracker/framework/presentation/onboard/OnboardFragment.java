/*
 * Sets up the first-run onboarding pager with a native ad below it. onViewCreated builds four
 * pages, gives them to an adapter shown in the pager and ties the dot indicator to that pager. It
 * then wires the page-change callback, the next action (which gets this fragment and the adapter)
 * and the previous action (which gets only the fragment). Next it inflates a native ad layout,
 * checks its four required children and passes them to the ad helper together with the binding's
 * ad frame and loading text. Finally it launches an OnboardAdLoader coroutine, or throws naming
 * the first missing ad child.
 */
package m.tech.period_tracker.framework.presentation.onboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ads.NativeAdHelper;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.binding.FragmentOnboardBinding;

import kotlin.jvm.internal.Intrinsics;

import onboard.NextClickAction;
import onboard.OnboardAdLoader;
import onboard.OnboardAdapter;
import onboard.OnboardItem;
import onboard.OnboardPageChangeCallback;
import onboard.PrevClickAction;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

import me.relex.circleindicator.CircleIndicator3;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardFragment extends BaseFragment<FragmentOnboardBinding> {
    public OnboardFragment() {
        // The binding comes from the shared OnboardBindingInflater; this.binding is read from the
        // base class afterwards.
        super(OnboardBindingInflater.INSTANCE);
    }

    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name NextClickAction reads it by. */
    public static final int DEFAULT_POSITION = DEFAULT_VALUE;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Four pages in display order. The first three carry a content string, an illustration and
        // an empty third value. The last page uses the one-time-setup string first and the fourth
        // content string as its third value.
        final List<OnboardItem> items = CollectionsKt.listOf(
                new OnboardItem(
                        getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.onboard_content_1),
                        perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.drawable.ic_onboard_1,
                        ""
                ),
                new OnboardItem(
                        getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.onboard_content_2),
                        perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.drawable.ic_onboard_2,
                        ""
                ),
                new OnboardItem(
                        getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.onboard_content_3),
                        perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.drawable.ic_onboard_3,
                        ""
                ),
                new OnboardItem(
                        getString(R.string.settings_one_time_setup),
                        R.drawable.ic_onboard_4,
                        getString(R.string.onboard_content_4)
                )
        );
        OnboardAdapter adapter = new OnboardAdapter();
        adapter.submitList(items);

        ViewPager2 vp = null;
        FragmentOnboardBinding binding = this.binding;
        if (binding != null) {
            vp = binding.vp2;
        }
        // Most view accesses below check the binding and the view for null and skip that step when
        // either is absent.
        if (vp != null) {
            vp.setAdapter(adapter);
        }

        if (this.binding != null) {
            CircleIndicator3 indicator = this.binding.indicator;
            if (indicator != null) {
                indicator.setViewPager(this.binding.vp2);
            }
        }

        // Register the page change callback on the pager
        this.binding.vp2.registerOnPageChangeCallback(new OnboardPageChangeCallback(this, adapter));

        FragmentOnboardBinding nextBinding = this.binding;
        if (nextBinding != null) {
            final AppCompatTextView tv = nextBinding.tvNext;
            if (tv != null) {
                ViewUtilsKt.setDebouncedTouchListener(tv, new NextClickAction(this, adapter));
            }
        }

        FragmentOnboardBinding binding1 = this.binding;
        if (binding1 != null) {
            final AppCompatTextView tv = binding1.tvPrev;
            if (tv != null) {
                ViewUtilsKt.setDebouncedTouchListener(tv, new PrevClickAction(this));
            }
        }

        // Inflated with no parent; its root is cast to NativeAdView below, so the layout's root
        // element must be that type.
        final View adBinding = getLayoutInflater().inflate(R.layout.ad_native_onboard, null, false);
        // As in the binding inflaters, id tracks the child being looked up, so the exception at
        // the end names the first missing view among icon, body, call-to-action and headline.
        int id = R.id.ad_app_icon;
        AppCompatImageView ad_app_icon = ViewBindings.findChildViewById(adBinding, id);
        if (ad_app_icon != null) {
            id = R.id.ad_body;
            TextView ad_body = ViewBindings.findChildViewById(adBinding, id);
            if (ad_body != null) {
                id = R.id.ad_call_to_action;
                AppCompatButton ad_call_to_action = ViewBindings.findChildViewById(adBinding, id);
                if (ad_call_to_action != null) {
                    id = R.id.ad_headline;
                    TextView ad_headline = ViewBindings.findChildViewById(adBinding, id);
                    if (ad_headline != null) {
                        final NativeAdView wrapper = (NativeAdView) adBinding;
                        final Context context = this.requireContext();
                        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                        // The ad helper gets the view's lifecycle, whereas the coroutine below
                        // runs in the fragment's own lifecycle scope.
                        final androidx.lifecycle.Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                        final FragmentOnboardBinding binding2 = this.binding;
                        FrameLayout frame = binding2 != null ? binding2.frameAd : null;
                        // Throws if the binding or its ad frame is null, since that frame is
                        // handed to the ad helper.
                        Intrinsics.checkNotNull(frame);
                        // The loading-text view is read straight from the binding and is null if
                        // the binding is absent.
                        NativeAdHelper.loadNativeAd(
                                context,
                                "ca-app-pub-0000000000000000/0000000000",
                                lifecycle,
                                frame,
                                wrapper,
                                ad_headline,
                                ad_body,
                                ad_call_to_action,
                                null,
                                ad_app_icon,
                                this.binding != null ? this.binding.textLoadingAds : null,
                                null
                        );

                        // Started only after all ad views were found and the load was requested.
                        // CoroutineStart.DEFAULT schedules it at once, and the fragment's
                        // lifecycle scope cancels it when the fragment is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardAdLoader(this));

                        // Returning here skips the missing-view exception, which is reached only
                        // when a lookup failed.
                        return;
                    }
                }
            }
        }
        final String resourceName = adBinding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds typed references to the reminder layout's views so the screen can use them without lookups
 * of its own. inflate builds the view tree from R.layout.fragment_reminder and passes its root to
 * bind. bind finds each of fourteen child ids under that root and stops at the first one that is
 * absent. It then casts the results into the constructor's fields, in the order of its id array.
 * After that the binding only exposes its fields, and getRoot gives the NestedScrollView that the
 * fragment shows.
 */
package m.tech.period_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * View binding of fragment_reminder: the two reminder switches with their day pickers and labels,
 * the easy-pregnant checkbox, the premium card, the "not working" link and the ad container.
 */
public final class FragmentReminderBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final FrameLayout frameAd;
    @NonNull
    public final NumberPicker npOvulation;
    @NonNull
    public final NumberPicker npPeriod;
    @NonNull
    public final FrameLayout reminderView;
    @NonNull
    public final SwitchCompat swOvulation;
    @NonNull
    public final SwitchCompat swPeriod;
    @NonNull
    public final AppCompatTextView textLoadingAds;
    @NonNull
    public final AppCompatTextView tvActionPremium;
    @NonNull
    public final AppCompatTextView tvOvulationDesc;
    @NonNull
    public final AppCompatTextView tvPeriodDesc;
    @NonNull
    public final AppCompatTextView tvPremiumDesc;
    @NonNull
    public final AppCompatTextView tvReminderNotWorking;
    @NonNull
    public final AppCompatTextView tvSpecialOffer;

    /**
     * The constructor is private, so instances come only from bind. Each argument is stored
     * unchanged, and the binding holds no other state.
     */
    private FragmentReminderBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatCheckBox checkbox,
            @NonNull FrameLayout frameAd, @NonNull NumberPicker npOvulation, @NonNull NumberPicker npPeriod,
            @NonNull FrameLayout reminderView, @NonNull SwitchCompat swOvulation, @NonNull SwitchCompat swPeriod,
            @NonNull AppCompatTextView textLoadingAds, @NonNull AppCompatTextView tvActionPremium,
            @NonNull AppCompatTextView tvOvulationDesc, @NonNull AppCompatTextView tvPeriodDesc,
            @NonNull AppCompatTextView tvPremiumDesc, @NonNull AppCompatTextView tvReminderNotWorking,
            @NonNull AppCompatTextView tvSpecialOffer) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.frameAd = frameAd;
        this.npOvulation = npOvulation;
        this.npPeriod = npPeriod;
        this.reminderView = reminderView;
        this.swOvulation = swOvulation;
        this.swPeriod = swPeriod;
        this.textLoadingAds = textLoadingAds;
        this.tvActionPremium = tvActionPremium;
        this.tvOvulationDesc = tvOvulationDesc;
        this.tvPeriodDesc = tvPeriodDesc;
        this.tvPremiumDesc = tvPremiumDesc;
        this.tvReminderNotWorking = tvReminderNotWorking;
        this.tvSpecialOffer = tvSpecialOffer;
    }

    /**
     * This returns the scroll view rather than a plain View, so callers get the layout's root type
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which is
        // the view bind expects. With true it would return parent instead. The parent still
        // supplies layout params for root.
        View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id the layout lacks.
     */
    @NonNull
    public static FragmentReminderBinding bind(@NonNull View rootView) {
        // The order of ids is the contract with the constructor call below: index i of views must
        // be the view the constructor expects at position i. For example, np_ovulation at index 2
        // becomes npOvulation and np_period at index 3 becomes npPeriod. Inserting or moving an id
        // without shifting the casts binds the wrong view or fails with a ClassCastException.
        int[] ids = {R.id.checkbox, R.id.frame_ad, R.id.np_ovulation, R.id.np_period, R.id.reminder_view,
                R.id.sw_ovulation, R.id.sw_period, R.id.text_loading_ads, R.id.tv_action_premium,
                R.id.tv_ovulation_desc, R.id.tv_period_desc, R.id.tv_premium_desc,
                R.id.tv_reminder_not_working, R.id.tv_special_offer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // This looks the id up in the view tree under rootView. A null here means the inflated
            // layout has no view with that id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView itself must be a NestedScrollView, and each found view must have the type it is
        // cast to; otherwise this line throws ClassCastException.
        return new FragmentReminderBinding((NestedScrollView) rootView, (AppCompatCheckBox) views[0],
                (FrameLayout) views[1], (NumberPicker) views[2], (NumberPicker) views[3], (FrameLayout) views[4],
                (SwitchCompat) views[5], (SwitchCompat) views[6], (AppCompatTextView) views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (AppCompatTextView) views[10],
                (AppCompatTextView) views[11], (AppCompatTextView) views[12], (AppCompatTextView) views[13]);
    }
}

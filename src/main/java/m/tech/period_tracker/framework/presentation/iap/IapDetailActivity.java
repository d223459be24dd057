/*
 * Shows the purchase benefits screen: onCreate sets the detail layout and wires the got-it view so
 * a click finishes the activity. It then loads five benefit drawables with Glide into their image
 * views. Each image gets the same rounded-corner transform, with a radius of 8 dp converted to
 * pixels.
 */
package m.tech.period_tracker.framework.presentation.iap;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.calendar.CommonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.appcompat.app.AppCompatActivity;

import m.tech.period_tracker.util.ViewUtilsKt;

import com.bumptech.glide.request.RequestOptions;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.Unit;

public final class IapDetailActivity extends AppCompatActivity {

    /**
     * Click handler as a Kotlin Function0; close() calls finish() on the enclosing activity, which
     * is why the class is inner rather than static.
     */
    private final class GotItAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            close();
            return Unit.INSTANCE;
        }

        public final void close() {
            finish();
        }

        GotItAction() {
            super(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap_detail);

        View view = findViewById(R.id.tv_got_it);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById<AppCompatImageButton>(R.id.tv_got_it)");
        final IapDetailActivity iapDetailActivity = this;


        ViewUtilsKt.setDebouncedClickListener(view, new IapDetailActivity.GotItAction());


        // One RequestManager bound to this activity serves all five loads, so their requests
        // follow the activity's lifecycle.
        RequestManager requestManager = Glide.with(iapDetailActivity);
        Integer integer;
        // The radius Integer is assigned inside this first call and reused by the four loads
        // below, so this load must stay first; the dp value is cast to int pixels, dropping any
        // fraction.
        requestManager.load(R.drawable.ic_iap_benefit_remove_ad)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) CommonUtils.dpToPx(integer = Integer.valueOf(8)))))
                .into((ImageView) findViewById(R.id.iv_iap_remove_ad));
        requestManager.load(R.drawable.ic_iap_benefit_edit_period_2)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) CommonUtils.dpToPx(integer))))
                .into((ImageView) findViewById(R.id.iv_iap_edit_period));
        requestManager.load(R.drawable.ic_iap_benefit_view_logged)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) CommonUtils.dpToPx(integer))))
                .into((ImageView) findViewById(R.id.iv_iap_view_logged));
        requestManager.load(R.drawable.ic_iap_benefit_reminder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) CommonUtils.dpToPx(integer))))
                .into((ImageView) findViewById(R.id.iv_iap_reminder));
        requestManager.load(R.drawable.ic_iap_benefit_new_ui)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) CommonUtils.dpToPx(integer))))
                .into((ImageView) findViewById(R.id.iv_iap_new_ui));
    }
}

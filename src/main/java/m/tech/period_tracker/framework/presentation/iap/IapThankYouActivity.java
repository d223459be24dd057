/*
 * Shows the post-purchase thank-you screen and finishes the activity when the back button view is
 * clicked; the click goes through ViewUtilsKt to the inner GoBackAction.
 */
package m.tech.period_tracker.framework.presentation.iap;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.Unit;

public final class IapThankYouActivity extends AppCompatActivity {

    /**
     * Inner rather than static so goBack() can call finish() on the enclosing activity; invoke
     * returns Unit as Function0 requires.
     */
    private final class GoBackAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            goBack();
            return Unit.INSTANCE;
        }

        public final void goBack() {
            finish();
        }

        GoBackAction() {
            super(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById below, or ib_back is not found and the
        // not-null check throws.
        setContentView(R.layout.activity_iap_thank_you);
        View view = findViewById(R.id.ib_back);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById<AppCompatImageButton>(R.id.ib_back)");
        ViewUtilsKt.setDebouncedClickListener(view, new IapThankYouActivity.GoBackAction());
    }
}

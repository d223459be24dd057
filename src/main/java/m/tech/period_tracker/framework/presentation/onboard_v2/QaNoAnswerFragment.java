/*
 * Shows one informational step of a question flow: a title, a description and a picture with a
 * next button, and no answers to pick. The flow name and step position come from navigation
 * arguments read lazily through ArgumentsProvider. onViewCreated picks the flow's step list, fills
 * the views from the step at that position and hands the step and this fragment to the button's
 * action. navigateNext moves on by choosing the done destination, a single-type step or a regular
 * step from the next entry in the same list, so it depends on onViewCreated having set answers. A
 * permission-request launcher is registered at construction, with ResultCallback receiving its
 * result.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.onboard.qa.NotificationPermissionAction;
import app.onboard.qa.QaNoAnswerFragmentArgs;
import app.onboard.qa.QuestionsDoneDirection;
import app.onboard.qa.SingleTypeStepDirection;
import app.onboard.qa.StepDirection;

import callbacks.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import text.TextKt;

import app.ui.binding.FragmentQaNoAnswerBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class QaNoAnswerFragment extends BaseFragment<FragmentQaNoAnswerBinding> {

    public QaNoAnswerFragment() {
        super(QaNoAnswerBindingInflater.INSTANCE);
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Registration sits in the constructor because the activity-result API requires launchers
        // to be registered before the fragment is created.
        resultLauncher = registerForActivityResult(contract, new ResultCallback(this));
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Parses QaNoAnswerFragmentArgs from the Bundle that ArgumentsProvider returns, on the first
     * getArgs call.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(QaNoAnswerFragmentArgs.class), new ArgumentsProvider(this));

    public final QaNoAnswerFragmentArgs getArgs() {
        // Throws IllegalStateException through ArgumentsProvider when the fragment has no
        // arguments.
        return (QaNoAnswerFragmentArgs) this.navArgs.getValue();
    }

    public final ActivityResultLauncher<String> resultLauncher;

    /**
     * Empty until onViewCreated replaces it with the flow's step list; navigateNext indexes into
     * it.
     */
    public List<QuestionAnswer> answers = EmptyList.INSTANCE;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Only the exact string FLOW_PERIOD selects the period steps; any other flow value falls
        // through to the ovulation steps.
        boolean isPeriod = Intrinsics.areEqual(getArgs().flow, "FLOW_PERIOD");
        answers = isPeriod ? OnboardSteps.periodSteps : OnboardSteps.ovulationSteps;

        // Throws IndexOutOfBoundsException when position is outside the chosen list.
        final QuestionAnswer answer_ = answers.get(getArgs().position);

        TextView tvTitle = null;
        final FragmentQaNoAnswerBinding binding = this.binding;
        if (binding != null) {
            tvTitle = binding.textTitle;
        }
        if (tvTitle != null) {
            tvTitle.setText(TextKt.asText(answer_.title, this));
        }
        TextView tvDesc = null;
        final FragmentQaNoAnswerBinding binding1 = this.binding;
        if (binding1 != null) {
            tvDesc = binding1.textDescription;
        }
        if (tvDesc != null) {
            tvDesc.setText(TextKt.asText(answer_.subtitle, this));
        }

        // A nonzero vector resource wins: the vector view shows it and the bitmap view is hidden.
        // Otherwise the bitmap view is shown and imageRes is loaded through Glide, with the vector
        // view hidden.
        if (answer_.imageVectorRes != 0) {
            View imgContent = null;
            final FragmentQaNoAnswerBinding binding2 = this.binding;
            if (binding2 != null) {
                imgContent = binding2.imageContent;
            }
            if (imgContent != null) {
                imgContent.setVisibility(View.GONE);
            }
            View vectorContent = null;
            final FragmentQaNoAnswerBinding binding3 = this.binding;
            if (binding3 != null) {
                vectorContent = binding3.imageContent2;
            }
            if (vectorContent != null) {
                vectorContent.setVisibility(View.VISIBLE);
            }
            final FragmentQaNoAnswerBinding binding4 = this.binding;
            if (binding4 != null) {
                final AppCompatImageView vectorContent_ = binding4.imageContent2;
                if (vectorContent_ != null) {
                    vectorContent_.setImageResource(answer_.imageVectorRes);
                }
            }
        } else {
            View imgContent = null;
            final FragmentQaNoAnswerBinding binding2 = this.binding;
            if (binding2 != null) {
                imgContent = binding2.imageContent;
            }
            if (imgContent != null) {
                imgContent.setVisibility(View.VISIBLE);
            }
            View vectorContent = null;
            final FragmentQaNoAnswerBinding binding3 = this.binding;
            if (binding3 != null) {
                vectorContent = binding3.imageContent2;
            }
            if (vectorContent != null) {
                vectorContent.setVisibility(View.GONE);
            }

            AppCompatImageView imgContent_ = null;
            // Glide ties the request to this fragment, and fitCenter scales the image to fit
            // inside the view while keeping its aspect ratio.
            final BaseRequestOptions req = Glide.with(this).load(answer_.imageRes);
            req.getClass();
            final RequestBuilder<Drawable> load = (RequestBuilder<Drawable>) req.fitCenter();
            final FragmentQaNoAnswerBinding binding4 = this.binding;
            if (binding4 != null) {
                imgContent_ = binding4.imageContent;
            }
            // Throws if the binding is missing, since Glide needs a target view.
            Intrinsics.checkNotNull(imgContent_);
            load.into(imgContent_);
        }

        AppCompatButton btnNext = null;
        final FragmentQaNoAnswerBinding binding5 = this.binding;
        if (binding5 != null) {
            btnNext = binding5.buttonNext;
        }
        if (btnNext != null) {
            // The action receives the step itself as well as this fragment.
            ViewUtilsKt.setDebouncedClickListener(btnNext, new NotificationPermissionAction(answer_, this));
        }
    }

    public final void navigateNext() {
        // With a four-step list at position 3, 3 + 1 >= 4, so the flow ends with
        // QuestionsDoneDirection(true). At position 1, the step at index 2 decides between a
        // single-type and a regular destination, both given the same flow and index 2. While
        // answers is still empty this test always holds, so done is chosen.
        if (getArgs().position + 1 >= answers.size()) {
            navigateWhenResumed(R.id.qaNoAnswerFragment, new QuestionsDoneDirection(true));
        } else if (answers.get(getArgs().position + 1).isSingleType) {
            final String flow = getArgs().flow;
            final int id = getArgs().position + 1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
            NavDirections navDirections = new SingleTypeStepDirection(flow, id);
            navigateWhenResumed(R.id.qaNoAnswerFragment, navDirections);
        } else {
            final String flow = getArgs().flow;
            final int id = getArgs().position + 1;
            Intrinsics.checkNotNullParameter(flow, "flow");
            NavDirections navDirections = new StepDirection(flow, id);
            navigateWhenResumed(R.id.qaNoAnswerFragment, navDirections);
        }
    }
}

/*
 * Reacts to selection changes on the answer boxes of one question. On a single-answer question,
 * selecting a box passes every other box through updateState. Afterwards the next button is shown
 * and enabled only while at least one box is selected. In the FLOW_NONE flow, the position of a
 * newly selected box is written into an IntRef shared with the code that built this listener.
 */
package app.onboard.qa;

import android.view.View;

import app.ui.binding.FragmentQaBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import m.tech.period_tracker.framework.presentation.common.AnswerBoxView;
import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;
import m.tech.period_tracker.framework.presentation.onboard_v2.QuestionAnswer;

public final class AnswerBoxListener
implements AnswerBoxView.OnSelectionChangedListener {
    public final QuestionAnswer viewModel;
    public final List<AnswerBoxView> answerBoxes;
    public final QaFragment fragment;
    public final Ref.IntRef flowState;

    public AnswerBoxListener(QuestionAnswer viewModel, List<AnswerBoxView> answerBoxes, QaFragment fragment, Ref.IntRef flowState) {
        this.viewModel = viewModel;
        this.answerBoxes = answerBoxes;
        this.fragment = fragment;
        this.flowState = flowState;
    }

    @Override
    public final void onSelectionChanged(AnswerBoxView view, boolean selected) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!this.viewModel.allowMultiAnswers && selected) {
            for (AnswerBoxView it : this.answerBoxes) {
                // The box that fired is skipped by comparing hash codes.
                if (it.hashCode() == view.hashCode()) continue;
                it.selected = true;
                it.updateState(false);
            }
        }
        // binding may be null when the fragment has no view, and then both button updates are
        // skipped.
        FragmentQaBinding fragmentQaBinding = (FragmentQaBinding)this.fragment.binding;
        View nextButton = fragmentQaBinding != null ? fragmentQaBinding.nextButton : null;
        if (nextButton != null) {
            int n = 0;
            block2: for (AnswerBoxView answerBoxView : this.answerBoxes) {
                if (!answerBoxView.selected) continue;
                n = 1;
                break block2;
            }
            // n is 1 once any box is selected, so n ^ 1 is 0 and the button becomes VISIBLE (0).
            // With nothing selected it becomes INVISIBLE (4), which keeps its layout space.
            nextButton.setVisibility((n ^ 1) != 0 ? 4 : 0);
        }
        FragmentQaBinding fragmentQaBinding2 = (FragmentQaBinding)this.fragment.binding;
        View object = fragmentQaBinding2 != null ? fragmentQaBinding2.nextButton : null;
        if (object != null) {
            boolean enabled = false;
            block3: for (AnswerBoxView answerBoxView : this.answerBoxes) {
                if (!answerBoxView.selected) continue;
                enabled = true;
                break block3;
            }
            object.setEnabled(enabled);
        }
        // Only a selection is recorded; deselecting a box leaves the last stored index in place.
        if (Intrinsics.areEqual(this.fragment.getArgs().flow, "FLOW_NONE") && selected) {
            // indexOf gives the box's list position, for example 0 for the first box, or -1 if
            // view is not in answerBoxes.
            this.flowState.element = this.answerBoxes.indexOf(view);
        }
    }
}

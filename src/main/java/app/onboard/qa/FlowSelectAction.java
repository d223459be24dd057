/*
 * Applies the answer picked on the flow question and moves on. The index in flowState maps to a
 * flow name; for 0 and 1 that name is also saved in preferences under choseFlow. Any other value
 * keeps the flow from the fragment's arguments and saves nothing. The next direction carries that
 * flow and the index plus one. At indices 2 and 6 the step goes through AdGate.run, and
 * ChooseFlowCallback navigates on completion.
 */
package app.onboard.qa;

import app.ads.gate.AdGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;
import m.tech.period_tracker.util.AppPreferences;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class FlowSelectAction extends Lambda implements Function0 {
    public final Ref.IntRef $flowState;
    public final QaFragment $fragment;

    public FlowSelectAction(Ref.IntRef $flowState, QaFragment $fragment) {
        super(0);
        this.$flowState = $flowState;
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        int chosen = this.$flowState.element;
        // FLOW_PERIOD is the default and stays when chosen is 1.
        String flow = "FLOW_PERIOD";
        // 0 chooses the pregnancy flow, 1 the period flow; otherwise the current flow is kept.
        if (chosen != 0) {
            if (chosen != 1) {
                flow = this.$fragment.getArgs().flow;
            } else {
                AppPreferences prefUtil = this.$fragment.prefUtil;
                // prefUtil is late-initialized, so reading it before it is set throws instead of
                // silently skipping the save.
                if (prefUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                prefUtil.editor.putString("choseFlow", "FLOW_PERIOD").apply();
            }
        } else {
            AppPreferences prefUtil = this.$fragment.prefUtil;
            if (prefUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                throw null;
            }
            prefUtil.editor.putString("choseFlow", "FLOW_PREGNANT").apply();
            flow = "FLOW_PREGNANT";
        }
        QaFragment fragment = this.$fragment;
        // For example, index 4 navigates straight to index 5, while index 2 passes through the ad
        // gate and then goes to index 3.
        if (fragment.getArgs().index != 2 && this.$fragment.getArgs().index != 6) {
            QaFragment target = this.$fragment;
            int index = target.getArgs().index + 1;
            Intrinsics.checkNotNullParameter(flow, "flow");
            target.navigateWhenResumed(R.id.qaFragment, new ActionQaFragmentToQaNoAnswerFragment(flow, index));
        } else {
            QaFragment target = this.$fragment;
            AdGate.run(target.requireActivity(), 2, new ChooseFlowCallback(target, flow));
        }
        return Unit.INSTANCE;
    }
}

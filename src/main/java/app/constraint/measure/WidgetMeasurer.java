package app.constraint.measure;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import java.util.ArrayList;

final public class WidgetMeasurer {
    public ConstraintWidgetContainer container;

    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public BasicMeasure.Measure measure = new BasicMeasure.Measure();

    /**
     * Fills the shared MeasureState, lets the callback measure, then writes the sizes back.
     * Because the state is reused, calls must not overlap.
     */
    public final boolean measureWidget(int measureStrategy, ConstraintWidget constraintWidget, BasicMeasure.Measurer callbacks) {
        final ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;

        BasicMeasure.Measure measure = this.measure;
        measure.horizontalBehavior = constraintWidget.mListDimensionBehaviors[0];
        measure.verticalBehavior = constraintWidget.mListDimensionBehaviors[1];
        measure.horizontalDimension = constraintWidget.getWidth();
        measure.verticalDimension = constraintWidget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = measureStrategy;
        boolean horizontalMatchConstraints = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio applies only when that side is MATCH_CONSTRAINT and Z is positive.
        boolean horizontalUseRatio = horizontalMatchConstraints && constraintWidget.mDimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && constraintWidget.mDimensionRatio > 0;
        // A ratio-driven side whose default is 4 is measured as fixed
        if (horizontalUseRatio && constraintWidget.mResolvedMatchConstraintDefault[0] == 4) {
            measure.horizontalBehavior = fixed;
        }
        if (verticalUseRatio && constraintWidget.mResolvedMatchConstraintDefault[1] == 4) {
            measure.verticalBehavior = fixed;
        }
        callbacks.measure(constraintWidget, measure);
        constraintWidget.setWidth(this.measure.measuredWidth);
        constraintWidget.setHeight(this.measure.measuredHeight);
        constraintWidget.setHasBaseline(this.measure.measuredHasBaseline);
        int baseline = this.measure.measuredBaseline;
        constraintWidget.setBaselineDistance(baseline);
        constraintWidget.setHasBaseline(baseline > 0);
        // The strategy is reset so the next call starts from 0.
        this.measure.measureStrategy = 0;
        return this.measure.measuredNeedsSolverPass;
    }

    /**
     * Zeroes e0 and f0 while O and L apply the new size, then restores them. For example, a saved
     * -5 becomes 0 and a saved 120 stays 120.
     */
    public final void resolveContainer(ConstraintWidgetContainer container, int optimizationLevel, int width, int height) {
        int containerMeasuredWidth = container.getMinWidth();
        int containerMeasuredHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        if (containerMeasuredWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(containerMeasuredWidth);
        }
        if (containerMeasuredHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(containerMeasuredHeight);
        }
        this.container.setPass(optimizationLevel);
        this.container.layout();
    }

    public final void collectMatchConstraintWidgets(ConstraintWidgetContainer layout) {
        // The list is cleared first so repeated calls do not accumulate widgets.
        widgets.clear();
        int len = layout.mChildren.size();
        for (int i = 0; i < len; i++) {
            ConstraintWidget widget = layout.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour widthBehavior = widget.mListDimensionBehaviors[0];
            ConstraintWidget.DimensionBehaviour heightBehavior = widget.mListDimensionBehaviors[1];
            // A widget is kept if either side is MATCH_CONSTRAINT.
            if (widthBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || heightBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                widgets.add(widget);
            }
        }
        layout.mDependencyGraph.invalidateGraph();
    }

    public WidgetMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * One instance per measurer: measureWidget sets the inputs and the callback fills the measured
     * fields.
     */
    public static final class MeasureState {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean wrapContent;
        public int baselineDistance;
        public boolean isMeasured;
        public int measureStrategy;
    }

    public interface MeasureCallbacks {}
}

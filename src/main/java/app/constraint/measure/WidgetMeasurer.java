/*
 * Measures widgets of a container through a callback and writes the results back. measureWidget
 * copies a widget's behaviors and sizes into one shared MeasureState, lets the callback fill in
 * the measured values, then applies them to the widget. resolveContainer sets the container's size
 * while keeping its e0 and f0 at zero or above. collectMatchConstraintWidgets gathers the widgets
 * whose width or height behavior is MATCH_CONSTRAINT.
 */
package app.constraint.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

final public class WidgetMeasurer {
    public x.f_2 container;

    /**
     * Rebuilt by each collectMatchConstraintWidgets call; it holds only widgets with at least one
     * MATCH_CONSTRAINT side.
     */
    public final ArrayList<x.e_2> widgets = new ArrayList<>();
    /**
     * One state object is reused for every measureWidget call, so its values hold only until the
     * next call.
     */
    public WidgetMeasurer.MeasureState measure = new WidgetMeasurer.MeasureState();

    public final boolean measureWidget(int measureStrategy, x.e_2 constraintWidget, MeasureCallbacks callbacks) {
        final x.e_2.a_2 fixed = x.e_2.a_2.FIXED;

        WidgetMeasurer.MeasureState measure = this.measure;
        measure.horizontalBehavior = constraintWidget.V[0];
        measure.verticalBehavior = constraintWidget.V[1];
        measure.horizontalDimension = constraintWidget.r();
        measure.verticalDimension = constraintWidget.l();
        measure.isMeasured = false;
        measure.measureStrategy = measureStrategy;
        boolean horizontalMatchConstraints = measure.horizontalBehavior == x.e_2.a_2.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior == x.e_2.a_2.MATCH_CONSTRAINT;
        // A MATCH_CONSTRAINT side counts as ratio-driven only when Z is above zero; with Z of 0
        // the behavior stays as copied from V.
        boolean horizontalUseRatio = horizontalMatchConstraints && constraintWidget.Z > 0;
        boolean verticalUseRatio = verticalMatchConstraints && constraintWidget.Z > 0;
        // A ratio-driven side whose default is 4 is measured as fixed
        if (horizontalUseRatio && constraintWidget.u[0] == 4) {
            measure.horizontalBehavior = fixed;
        }
        if (verticalUseRatio && constraintWidget.u[1] == 4) {
            measure.verticalBehavior = fixed;
        }
        ((ConstraintLayout.b_2) callbacks).b(constraintWidget, measure);
        // By now the callback has filled measuredWidth, measuredHeight and the other outputs; a
        // callbacks object of any class other than ConstraintLayout.b_2 fails the cast before it
        // with ClassCastException.
        constraintWidget.O(this.measure.measuredWidth);
        constraintWidget.L(this.measure.measuredHeight);
        constraintWidget.F = this.measure.wrapContent;
        int baseline = this.measure.baselineDistance;
        constraintWidget.d0 = baseline;
        constraintWidget.F = baseline > 0;
        // The strategy is reset to 0 once the callback has run, so the shared state does not keep
        // the caller's value.
        this.measure.measureStrategy = 0;
        // isMeasured was cleared before the callback, so this is true only if the callback set it.
        return this.measure.isMeasured;
    }

    public final void resolveContainer(x.f_2 container, int optimizationLevel, int width, int height) {
        int containerMeasuredWidth = container.e0;
        int containerMeasuredHeight = container.f0;
        // e0 and f0 are zeroed while O and L apply the new size, then restored from the saved
        // copies.
        container.e0 = 0;
        container.f0 = 0;
        container.O(width);
        container.L(height);
        // Restored values have negatives clamped: a saved -5 comes back as 0, a saved 12 stays 12.
        if (containerMeasuredWidth < 0) {
            container.e0 = 0;
        } else {
            container.e0 = containerMeasuredWidth;
        }
        if (containerMeasuredHeight < 0) {
            container.f0 = 0;
        } else {
            container.f0 = containerMeasuredHeight;
        }
        // The level and the R call go to the container held by this measurer, which matches the
        // argument only when the caller passes that same object.
        this.container.x0 = optimizationLevel;
        this.container.R();
    }

    public final void collectMatchConstraintWidgets(x.f_2 layout) {
        widgets.clear();
        int len = layout.u0.size();
        for (int i = 0; i < len; i++) {
            x.e_2 widget = layout.u0.get(i);
            x.e_2.a_2 widthBehavior = widget.V[0];
            x.e_2.a_2 heightBehavior = widget.V[1];
            if (widthBehavior == x.e_2.a_2.MATCH_CONSTRAINT || heightBehavior == x.e_2.a_2.MATCH_CONSTRAINT) {
                widgets.add(widget);
            }
        }
        // w0.b is set after every collection, even when no widget matched.
        layout.w0.b = true;
    }

    public WidgetMeasurer(x.f_2 container) {
        this.container = container;
    }

    /**
     * Inputs copied from the widget and outputs written by the callback for a single measurement.
     */
    public static final class MeasureState {
        public x.e_2.a_2 horizontalBehavior;
        public x.e_2.a_2 verticalBehavior;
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

// Stand-in for com.shawnlin.numberpicker.NumberPicker (io.github.ShawnLin013:number-picker), which no
// registry here serves. It hands the wheel to android.widget.NumberPicker and adds only what the app's
// callers use that the framework lacks. The framework always shows 3 rows and draws the wheel with its
// own paint, so the wheel item count is only kept and the typefaces reach the value field only.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {
    private int wheelItemCount = 3;
    private Typeface typeface;
    private Typeface selectedTypeface;

    /** Called when the value changes, with this picker (not the framework's). */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public int getWheelItemCount() {
        return wheelItemCount;
    }

    public void setWheelItemCount(int count) {
        wheelItemCount = count;
    }

    public boolean isFadingEdgeEnabled() {
        return isVerticalFadingEdgeEnabled();
    }

    public void setFadingEdgeEnabled(boolean enabled) {
        setVerticalFadingEdgeEnabled(enabled);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** The unselected rows' typeface; it shows on the selected value too until one is set for it. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (selectedTypeface == null) setValueFieldTypeface(typeface);
    }

    public void setSelectedTypeface(Typeface typeface) {
        selectedTypeface = typeface;
        setValueFieldTypeface(typeface != null ? typeface : this.typeface);
    }

    /** The framework shows the resting selected value in its child EditText. */
    private void setValueFieldTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) ((EditText) child).setTypeface(typeface);
        }
    }
}

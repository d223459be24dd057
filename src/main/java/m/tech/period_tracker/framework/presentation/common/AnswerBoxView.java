/*
 * A selectable answer card: it inflates a layout holding a title and a description, and each tap
 * toggles it through updateState. updateState flips the selected flag, switches the title color
 * and the background between the normal and active drawables, and shows the description only when
 * the box is becoming selected and has text. It reports the new state to the listener both before
 * and after the change.
 */
package m.tech.period_tracker.framework.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import app.ui.binding.DoubleRowBinding;

import kotlin.jvm.functions.Function0;

import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import androidx.transition.TransitionManager;

import androidx.viewbinding.ViewBindings;

public final class AnswerBoxView extends LinearLayoutCompat {
    public static final int INITIAL_INDEX = 0;

    /**
     * Starts false, so the first toggle selects the box.
     */
    public boolean selected;
    public OnSelectionChangedListener listener;
    public final DoubleRowBinding binding;

    public AnswerBoxView(Context context) {
        this(context, null);
    }

    public AnswerBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without attaching and then added by hand as the only child, so
        // the binding's container is this inner view, not the box itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_answer_box, this, false);
        addView(view);
        LinearLayoutCompat container = (LinearLayoutCompat) view;
        // Tracks the ID being looked up, so the exception names whichever lookup failed first: the
        // description first, then the title.
        int missingId = R.id.text_description;
        AppCompatTextView textDescription =
                (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_description);
        if (textDescription != null) {
            missingId = R.id.text_title;
            AppCompatTextView textTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_title);
            if (textTitle != null) {
                binding = new DoubleRowBinding(container, container, textDescription, textTitle);
                // Each tap registered through this helper toggles the box with animation.
                ViewUtilsKt.setDebouncedClickListener(container, new Function0() {
                    @Override
                    public Object invoke() {
                        updateState(true);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Toggles the selection. From unselected, the listener first hears true and the description
     * appears if its text is non-empty. Then selected becomes true, the title turns
     * alwaysLightPrimary, the active background is set, and the listener hears true again. Both
     * callbacks therefore carry the new state.
     */
    public final void updateState(boolean animate) {
        OnSelectionChangedListener before = listener;
        if (before != null) {
            before.onSelectionChanged(this, !selected);
        }

        View description = binding.textDescription;
        boolean showDescription;
        // This tests the state before the flip. A box about to be selected shows a non-empty
        // description, and a box about to be deselected hides it.
        if (!selected) {
            CharSequence text = binding.textDescription.getText();
            showDescription = text.length() > 0;
        } else {
            showDescription = false;
        }
        description.setVisibility(showDescription ? View.VISIBLE : View.GONE);

        if (animate) {
            ViewParent parent = getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            // Without a parent to animate in, the state is left unchanged
            if (group == null) {
                return;
            }
            // Records the parent's current scene so the color and background changes below animate
            // on the next frame; a null transition uses the default AutoTransition.
            TransitionManager.beginDelayedTransition(group, null);
        }

        View container;
        int background;
        if (selected) {
            selected = false;
            TextView title = binding.textTitle;
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.contentPrimary));
            container = binding.container;
            background = R.drawable.bg_answer_box_normal;
        } else {
            selected = true;
            TextView title = binding.textTitle;
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.alwaysLightPrimary));
            container = binding.container;
            background = R.drawable.bg_answer_box_active;
        }
        container.setBackgroundResource(background);

        // The listener is read again because the first callback may have replaced or cleared it.
        OnSelectionChangedListener after = listener;
        if (after != null) {
            after.onSelectionChanged(this, selected);
        }
    }

    /**
     * Receives the box and its selection state; updateState calls it twice for each completed
     * toggle.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(AnswerBoxView view, boolean newState);
    }
}

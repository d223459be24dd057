/*
 * Builds the no-answer question screen's view binding as a three-argument function object that
 * QaNoAnswerFragment hands to its base class. It inflates the layout, attaches it to the parent
 * only when the flag asks, and looks up five required children in a fixed order. The root and
 * those children go into a FragmentQaNoAnswerBinding, or the call fails naming the first child not
 * found.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentQaNoAnswerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class QaNoAnswerBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final QaNoAnswerBindingInflater INSTANCE = new QaNoAnswerBindingInflater();

    public QaNoAnswerBindingInflater() {
        // Describes the referenced function: arity 3, its owning class, its name and its JVM
        // signature.
        super(3, FragmentQaNoAnswerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentQaNoAnswerBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater)inflaterArg;
        ViewGroup parent = (ViewGroup)parentArg;
        boolean attachToParent = (Boolean)attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated unattached and then added below if requested, so the root returned
        // in the binding is always this view. A true flag with a null parent makes addView throw.
        View view = inflater.inflate(R.layout.fragment_qa_no_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // id is updated before each lookup, so a failure names that child. For example, with
        // button_next and image_content present but image_content_2 absent, the message names
        // image_content_2.
        int id = R.id.button_next;
        final AppCompatButton button_next = (AppCompatButton)ViewBindings.findChildViewById(view, id);
        if (button_next != null) {
            id = R.id.image_content;
            final AppCompatImageView image_content = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (image_content != null) {
                id = R.id.image_content_2;
                final AppCompatImageView image_content2 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                if (image_content2 != null) {
                    id = R.id.text_description;
                    final AppCompatTextView text_description = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (text_description != null) {
                        id = R.id.text_title;
                        final AppCompatTextView text_title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (text_title != null) {
                            // The layout's root must be a LinearLayoutCompat, or the cast throws
                            // ClassCastException.
                            final FragmentQaNoAnswerBinding fragmentBinding = new FragmentQaNoAnswerBinding(
                                    (LinearLayoutCompat)view,
                                    button_next,
                                    image_content,
                                    image_content2,
                                    text_description,
                                    text_title
                            );
                            return fragmentBinding;
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the message readable.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Adds or removes emoji handling on a TextView by changing its transformation method and its input
 * filters. The constructor builds a TextViewHelperStub, which checks EmojiCompat.j on every call.
 * While j is null, the stub returns inputs unchanged or only records the enabled flag; once j is
 * set, it forwards to TextViewHelperImpl. When enabled, the impl wraps the transformation in
 * EmojiTransformationMethod and appends its single EmojiInputFilter. When disabled, it unwraps the
 * transformation and strips EmojiInputFilter instances. setEnabled applies both changes to the
 * view, while applyTransformation touches only the transformation.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    /**
     * Declared as the base type, but the constructor assigns a TextViewHelperStub.
     */
    public final TextViewHelperBase helper;

    public EmojiTextViewHelper(TextView textView) {
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            this.helper = new TextViewHelperStub(textView);
        }
    }

    /**
     * Every method here throws when called, so all working behaviour comes from the subclasses'
     * overrides.
     */
    public static class TextViewHelperBase {
        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod method) {
            throw null;
        }

        public void applyTransformation(boolean apply) {
            throw null;
        }

        public InputFilter[] processFilters(InputFilter[] filters) {
            throw null;
        }
    }

    public static final class TextViewHelperImpl extends TextViewHelperBase {
        public final TextView textView;
        /**
         * Starts true; wrapTransformation and processFilters branch on it to decide between adding
         * and removing.
         */
        public boolean enabled;
        /**
         * One filter instance per helper; processFilters looks for it by identity, so it is never
         * appended twice.
         */
        public final EmojiInputFilter inputFilter;

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // The flag is set first because both wrapTransformation and processFilters read it.
            // The view's current transformation and filters are then read, converted and set back.
            TransformationMethod method = this.wrapTransformation(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(method);
            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(this.processFilters(filters));
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod method) {
            // When enabled, the method is wrapped unless it is already an
            // EmojiTransformationMethod or a PasswordTransformationMethod, so wrappers do not nest
            // and password transformations stay unwrapped. A null method is wrapped, giving a null
            // delegate. When disabled, an EmojiTransformationMethod is replaced by its delegate
            // and anything else passes through.
            return this.enabled ? (!(method instanceof EmojiTransformationMethod) && !(method instanceof PasswordTransformationMethod) ? new EmojiTransformationMethod(method) : method) : (method instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) method).delegate : method);
        }

        @Override
        public final void applyTransformation(boolean apply) {
            if (apply) {
                TransformationMethod method = this.wrapTransformation(this.textView.getTransformationMethod());
                this.textView.setTransformationMethod(method);
            }

        }

        // Adds the emoji filter when enabled, strips every emoji filter when disabled.
        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            if (!this.enabled) {
                // The indexes of emoji filters are stored as SparseArray keys so the copy loop can
                // skip them. Any EmojiInputFilter is removed, not only this helper's own.
                SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
                int index = 0;

                int length;
                for (length = filters.length; index < length; ++index) {
                    InputFilter filter = filters[index];
                    if (filter instanceof EmojiInputFilter) {
                        emojiFilters.put(index, filter);
                    }
                }

                if (emojiFilters.size() == 0) {
                    // With no emoji filter present, the same array object is returned rather than
                    // a copy.
                    return filters;
                } else {
                    int oldLength = filters.length;
                    // Example: [A, E, B] with E an EmojiInputFilter gives newLength 2 and result
                    // [A, B], keeping the order.
                    int newLength = filters.length - emojiFilters.size();
                    InputFilter[] result = new InputFilter[newLength];
                    int source = 0;

                    for (int target = 0; source < oldLength; ++source) {
                        if (emojiFilters.indexOfKey(source) < 0) {
                            result[target] = filters[source];
                            ++target;
                        }
                    }

                    return result;
                }
            } else {
                int length = filters.length;

                for (int index = 0; index < length; ++index) {
                    // If this helper's filter is already present by identity, the array is
                    // returned as is.
                    if (filters[index] == this.inputFilter) {
                        return filters;
                    }
                }

                // The filter is appended last: [A, B] becomes [A, B, filter].
                InputFilter[] result = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, result, 0, filters.length);
                result[filters.length] = this.inputFilter;
                return result;
            }
        }

        public TextViewHelperImpl(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.inputFilter = new EmojiInputFilter(this.textView);
        }
    }

    public static final class TextViewHelperStub extends TextViewHelperBase {
        public final TextViewHelperImpl impl;

        @Override
        public final boolean isEnabled() {
            return this.impl.isEnabled();
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // Without a configured EmojiCompat only the flag is stored
            if (!(EmojiCompat.j != null)) {
                this.impl.enabled = enabled;
            } else {
                this.impl.setEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod method) {
            // While j is null the method is returned as given, with no wrapping or unwrapping.
            return (TransformationMethod) (!(EmojiCompat.j != null) ? method : this.impl.wrapTransformation(method));
        }

        @Override
        public final void applyTransformation(boolean apply) {
            // Does nothing at all while j is null.
            if (!(EmojiCompat.j != null)) {
                return;
            } else {
                this.impl.applyTransformation(apply);
            }
        }

        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            // While j is null the filters are returned exactly as passed in.
            return !(EmojiCompat.j != null) ? filters : this.impl.processFilters(filters);
        }

        public TextViewHelperStub(TextView textView) {
            // The impl is built even while j is null, so a flag stored by setEnabled in that state
            // is kept and used once j is set.
            this.impl = new TextViewHelperImpl(textView);
        }
    }
}

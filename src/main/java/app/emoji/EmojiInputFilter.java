/*
 * Input filter that runs EmojiCompat's f over text as it is entered into a TextView. When b()
 * returns 1, filter passes the incoming slice through f and returns the result. When b() returns 0
 * or 3, it returns the input unchanged and registers one EmojiInitCallback through g. On
 * onInitialized, that callback checks that this exact filter is still installed on the view and
 * runs f over the view's whole text. If f returns a different object, the callback sets it on the
 * view and restores the selection. Weak references let the view and the filter be collected while
 * the callback waits.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback initCallback;

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // In the layout editor the input is returned untouched, before b() is even read.
        if (this.textView.isInEditMode()) {
            return charSequence;
        } else {
            CharSequence part;
            int loadState = EmojiCompat.get().b();
            // Values other than 0, 1 and 3 return the input unchanged and register no callback.
            if (loadState != 0 && loadState != 1) {
                if (loadState != 3) {
                    return charSequence;
                }
            } else if (loadState == 1) {
                // Skip the initial setText of the view's own text
                boolean replaceAll;
                // Only this exact case is left unprocessed: an empty destination replaced at 0..0
                // by the view's own current text object. Every other edit goes through f.
                if (dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == this.textView.getText()) {
                    replaceAll = false;
                } else {
                    replaceAll = true;
                }

                if (replaceAll && charSequence != null) {
                    // Only start..end is new input, so that slice is cut out unless it already
                    // spans the whole sequence; a source of 8 characters with start 2, end 5
                    // yields 3 characters.
                    if (start != 0 || end != charSequence.length()) {
                        part = charSequence.subSequence(start, end);
                    } else {
                        part = charSequence;
                    }

                    // f is called over the whole slice, 0 to part.length(), and its result
                    // replaces what filter returns.
                    charSequence = EmojiCompat.get().f(0, part.length(), part);
                }

                return charSequence;
            }

            // Still loading or default state: process once loading finishes
            EmojiCompat emojiCompat = EmojiCompat.get();
            EmojiInitCallback initCallback;
            // The callback is created once per filter and reused on later calls.
            if (this.initCallback == null) {
                initCallback = new EmojiInitCallback(this.textView, this);
                this.initCallback = initCallback;
            }

            // The field is re-read because the local is only assigned inside the if, and this
            // covers the case where the callback already existed.
            initCallback = this.initCallback;

            emojiCompat.g(initCallback);
        }

        return charSequence;
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
        public final WeakReference<TextView> viewRef;
        public final WeakReference<EmojiInputFilter> filterRef;

        @Override
        public final void onInitialized() {
            TextView textView = (TextView) this.viewRef.get();
            InputFilter filter = (InputFilter) this.filterRef.get();
            // Only act if this filter is still installed on the view
            boolean installed = false;
            // If the view or filter was collected, or the filter is no longer on the view,
            // installed stays false and the text is left alone. The match is by identity, so a
            // different EmojiInputFilter instance does not count.
            if (filter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int index = 0; index < filters.length; index++) {
                        if (filters[index] == filter) {
                            installed = true;
                            break;
                        }
                    }
                }
            }
            if (!installed) {
                return;
            }

            // A view that is not attached to a window is left unchanged.
            if (textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                EmojiCompat emojiCompat = EmojiCompat.get();
                int length;
                if (text == null) {
                    length = 0;
                } else {
                    length = text.length();
                }

                CharSequence processed = emojiCompat.f(0, length, text);
                // When f hands back the very same object, setText is not called.
                if (text == processed) {
                    return;
                }

                // The selection is read from processed before setText and reapplied to it
                // afterwards, only when it is Spannable. Sides that read -1 are skipped.
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                textView.setText(processed);
                if (processed instanceof Spannable) {
                    Spannable spannable = (Spannable) processed;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }

        public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
            super();
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }
    }
}

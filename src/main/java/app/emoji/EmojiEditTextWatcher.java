/*
 * Keeps an EditText's editable text run through EmojiCompat's f as the user types. onTextChanged
 * calls f on just the changed range when b() returns 1. When b() returns 0 or 3, it instead passes
 * one lazily created EditTextInitCallback to g. That callback's onInitialized later calls
 * processEditText, which runs f over the whole text and puts the selection back. The callback
 * holds the view only through a WeakReference, so a pending callback does not keep the view
 * reachable.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean forceEmojify;
    public boolean enabled;
    public EditTextInitCallback initCallback;

    /**
     * Acts only when loadState is 1 and the view is attached; otherwise nothing happens. The
     * selection is read before f runs and reapplied after it. A side that reads -1 is left out, so
     * a text with only a start of 4 gets a cursor at 4.
     */
    public static void processEditText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length;
            // A null editable gives a length of 0, so f is called on the empty range 0 to 0.
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }

            emojiCompat.f(0, length, editable);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!this.editText.isInEditMode()) {
            // Process only when enabled and EmojiCompat is configured (or forced)
            boolean shouldProcess = this.enabled && (this.forceEmojify || EmojiCompat.j != null);

            // before <= count means at least as many characters were inserted as removed, so a
            // pure deletion such as before 3, count 0 is skipped. Only Spannable text is handled,
            // because f is given the text cast to Spannable.
            if (shouldProcess && before <= count && text instanceof Spannable) {
                int loadState = EmojiCompat.get().b();
                if (loadState != 0) {
                    if (loadState == 1) {
                        Spannable spannable = (Spannable) text;
                        // The range covers only the inserted characters: typing 2 characters at
                        // index 10 gives 10 to 12.
                        EmojiCompat.get().f(start, count + start, spannable);
                        return;
                    }

                    // Any value other than 0, 1 or 3 returns here without registering; 0 and 3
                    // fall through to the registration below.
                    if (loadState != 3) {
                        return;
                    }
                }

                EmojiCompat emojiCompat = EmojiCompat.get();
                // One callback per watcher is created and reused, so repeated edits while waiting
                // hand the same object to g.
                if (this.initCallback == null) {
                    this.initCallback = new EditTextInitCallback(this.editText);
                }

                emojiCompat.g(this.initCallback);
            }
        }

    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.forceEmojify = false;
        this.enabled = true;
    }

    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        public final WeakReference editTextRef;

        @Override
        public final void onInitialized() {
            EmojiEditTextWatcher.processEditText((EditText) this.editTextRef.get(), 1);
        }

        public EditTextInitCallback(EditText editText) {
            super();
            this.editTextRef = new WeakReference<>(editText);
        }
    }
}

/*
 * Transformation method that applies a wrapped TransformationMethod and then runs EmojiCompat's f
 * over the result. getTransformation does both steps in that order; onFocusChanged is only
 * forwarded to the delegate.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the delegate is skipped too, and the raw text is returned.
        if (view.isInEditMode()) {
            return charSequence;
        } else {
            TransformationMethod delegate = this.delegate;
            if (delegate != null) {
                charSequence = delegate.getTransformation(charSequence, view);
            }

            // f sees the delegate's output, not the original. A null result, or any b() value
            // other than 1, is returned unchanged.
            if (charSequence != null && EmojiCompat.get().b() == 1) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                int length = charSequence.length();
                charSequence = emojiCompat.f(0, length, charSequence);
            }

            return charSequence;
        }
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}

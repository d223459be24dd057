/*
 * Each invoke returns a new Paint with the PorterDuff CLEAR transfer mode, which sets the pixels
 * it draws to fully transparent instead of painting a color.
 */
package ui.tour;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearModePaintFactory extends Lambda implements Function0 {
    /**
     * Shared instance; the factory holds no state.
     */
    public static final ClearModePaintFactory INSTANCE
            = new ClearModePaintFactory();

    @Override
    public final Object invoke() {

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    public ClearModePaintFactory() {
        super(0);
    }
}

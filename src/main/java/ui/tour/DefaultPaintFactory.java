/*
 * Stateless singleton factory that returns a new default Paint on each invoke, so callers never
 * share one Paint object.
 */
package ui.tour;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPaintFactory extends Lambda implements Function0 {
    public static final DefaultPaintFactory INSTANCE = new DefaultPaintFactory();

    @Override
    public final Object invoke() {
       return new Paint();
    }

    public DefaultPaintFactory() {
       super(0);
    }


}

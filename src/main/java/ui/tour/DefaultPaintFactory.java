package ui.tour;

import android.graphics.Paint;

import app.functional.Function0;

import cc.Lambda;

/**
 * Returns a new default Paint on each call. INSTANCE lets every caller share the factory.
 */
public final class DefaultPaintFactory extends Lambda implements Function0 {
    public static final DefaultPaintFactory INSTANCE = new DefaultPaintFactory();

    @Override
    public final Object b() {
       return new Paint();
    }

    public DefaultPaintFactory() {
       super(0);
    }


}

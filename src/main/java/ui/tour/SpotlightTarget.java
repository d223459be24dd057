/*
 * Describes one stop of the spotlight tour: an anchor point, a highlight shape, a target effect
 * and a view. The shape's duration and interpolator also time the shrink animation in
 * FirstStepListener.
 */
package ui.tour;

import android.graphics.PointF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import targeteffect.DefaultTargetEffect;
import targeteffect.TargetEffect;

import effect.CircleEffect;
import effect.Effect;

public final class SpotlightTarget {
    public final PointF anchor;
    public final Effect shape;
    public final TargetEffect effect;
    public final View view;


    public SpotlightTarget(PointF anchor, Effect shape, DefaultTargetEffect effect, View view) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(effect, "effect");

        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        // view is not null-checked, unlike the other three arguments.
        this.view = view;
    }

    public static final class SpotlightTargetBuilder {
        public View view;
        public PointF anchor = DEFAULT_ANCHOR;
        public Effect shape = DEFAULT_SHAPE;
        public DefaultTargetEffect effect = DEFAULT_EFFECT;


        /**
         * Defaults are an anchor at (0, 0), a CircleEffect built with 100f and a new
         * DefaultTargetEffect. These static instances are shared by every builder.
         */
        public static final PointF DEFAULT_ANCHOR = new PointF(0.0F, 0.0F);
        public static final CircleEffect DEFAULT_SHAPE = new CircleEffect(100.0F);
        public static final DefaultTargetEffect DEFAULT_EFFECT = new DefaultTargetEffect();

    }
}

/*
 * Each invoke returns a new Paint set to the color captured at construction, a packed ARGB int as
 * Paint.setColor expects.
 */
package ui.tour;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ColoredPaintFactory extends Lambda implements Function0 {
  public final int color;

  @Override
  public final Object invoke() {
     int color = this.color;
     Paint paint = new Paint();
     paint.setColor(color);
     return paint;
  }

  public ColoredPaintFactory(int color) {
     super(0);
     this.color = color;
  }
}

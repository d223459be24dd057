package app.calendar;

import android.content.res.Resources;

/**
 * Size conversions for views built in code.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** dp to pixels at the screen's density (IapDetailActivity rounds its image corners by 8 dp). */
    public static float dpToPx(Number dp) {
        return dp.floatValue() * Resources.getSystem().getDisplayMetrics().density;
    }
}

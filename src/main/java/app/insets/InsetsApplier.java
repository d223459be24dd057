/*
 * Adds system insets to a view's saved padding, on the bottom and horizontal sides only, and
 * applies the result as relative padding.
 */
package app.insets;

import android.view.View;

import app.compat.SystemInsets;
import app.compat.ViewSupport;
import app.viewinsets.InsetsUtils;

public final class InsetsApplier implements InsetsUtils.OnApplyInsetsListener {
    @Override
    public final SystemInsets onApplyInsets(View view, SystemInsets insets, InsetsUtils.PaddingState initialPadding) {
        initialPadding.bottom += insets.getBottom();

        // Direction 1 is Android's right-to-left value. With a left inset of 0 and a right inset
        // of 48, start gains 48 in right-to-left layouts and end gains 48 otherwise.
        var isRTL = ViewSupport.Api17.getLayoutDirection(view) == 1;
        int systemBarLeft = insets.getLeft();
        int systemBarRight = insets.getRight();

        // Start and end swap sides in right-to-left layouts.
        initialPadding.start += isRTL ? systemBarRight : systemBarLeft;
        initialPadding.end += isRTL ? systemBarLeft : systemBarRight;

        ViewSupport.Api17.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end,
                initialPadding.bottom);
        return insets;
    }
}

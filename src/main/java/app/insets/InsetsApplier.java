package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.ViewUtils;

public final class InsetsApplier implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The bar's bottom inset is added to the stored padding object itself, so its fields keep
        // the padded values.
        initialPadding.bottom += insets.getSystemWindowInsetBottom();

        // A layout direction of 1 is the platform's right-to-left value.
        var isRTL = ViewCompat.getLayoutDirection(view) == 1;
        int systemBarLeft = insets.getSystemWindowInsetLeft();
        int systemBarRight = insets.getSystemWindowInsetRight();

        // Start and end swap sides in right-to-left layouts.
        initialPadding.start += isRTL ? systemBarRight : systemBarLeft;
        initialPadding.end += isRTL ? systemBarLeft : systemBarRight;

        ViewCompat.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end,
                initialPadding.bottom);
        return insets;
    }
}

/*
 * Lazy initializer used by OnboardViewHolder. Invoking it returns Glide's RequestManager for the
 * held view, tying image loads to that view's lifecycle.
 */
package onboard;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewGlideProvider extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return com.bumptech.glide.Glide.with(this.view);
    }

    public ViewGlideProvider(View view) {
        super(0);
        this.view = view;
    }
}

/*
 * Reads the optional boolean flag bound in the component reached through the context. A second
 * binding fails the state check. With no binding the fix counts as enabled, otherwise the bound
 * value is returned.
 */
package app.fragment.context;

import android.content.Context;

import app.ads.ElleTixViewModels;
import app.calendar.CommonUtils;

import java.util.Set;

public final class FragmentContextFix {
    public static boolean isGetContextFixEnabled(Context context) {
        Set<Boolean> flags = ((FlagsEntryPoint)CommonUtils.getComponent(context, FlagsEntryPoint.class)).getFlags();
        ElleTixViewModels.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        return flags.isEmpty() ? true : ((Boolean)flags.iterator().next()).booleanValue();
    }

    public static interface FlagsEntryPoint {
        Set<Boolean> getFlags();
    }
}

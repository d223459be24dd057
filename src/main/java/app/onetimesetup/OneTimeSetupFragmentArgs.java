/*
 * Navigation arguments for the one-time setup screen, holding one flag, isFromOnboarding. The flag
 * defaults to true both in the no-argument constructor and when a bundle lacks the key. fromBundle
 * reads it from a Bundle, and equals and hashCode compare only that flag.
 */
package app.onetimesetup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OneTimeSetupFragmentArgs implements NavArgs
{
    public final boolean isFromOnboarding;

    public OneTimeSetupFragmentArgs()
    {
        this(true);
    }

    @Override
    public final String toString()
    {
        return "OneTimeSetupFragmentArgs" + '(' + "isFromOnboarding=" + this.isFromOnboarding + ')';
    }

    public OneTimeSetupFragmentArgs(boolean isFromOnboarding)
    {
        super();
        this.isFromOnboarding = isFromOnboarding;
    }

    public static final OneTimeSetupFragmentArgs fromBundle(Bundle bundle)
    {
        boolean isFromOnboarding;
        // The class loader is set before the bundle is read. The bundle must not be null, because
        // it is used at once.
        bundle.setClassLoader(OneTimeSetupFragmentArgs.class.getClassLoader());
        // A missing key counts as true, so a caller that passes an empty bundle is treated as
        // coming from onboarding.
        if(bundle.containsKey("isFromOnboarding"))
        {
            isFromOnboarding = bundle.getBoolean("isFromOnboarding");
        }
        else
        {
            // Falls back to true, the same default as the no-argument constructor.
            isFromOnboarding = true;
        }

        return new OneTimeSetupFragmentArgs(isFromOnboarding);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(!(other instanceof OneTimeSetupFragmentArgs))
        {
            return false;
        }
        else
        {
            OneTimeSetupFragmentArgs otherArgs = (OneTimeSetupFragmentArgs)other;
            return this.isFromOnboarding == otherArgs.isFromOnboarding;
        }
    }

    @Override
    public final int hashCode()
    {
        // Returns 1 or 0 from the single flag, which stays consistent with equals.
        return this.isFromOnboarding ? 1 : 0;
    }
}

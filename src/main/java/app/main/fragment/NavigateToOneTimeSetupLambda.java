/*
 * Consumes a one-shot event and, if it carries content, navigates from the main screen to the
 * one-time setup screen with isFromOnboarding set to false. A handled event, or one with null
 * content, leaves navigation untouched.
 */
package app.main.fragment;

import result.Event;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class NavigateToOneTimeSetupLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment fragment;

    public NavigateToOneTimeSetupLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        // Takes the content only once; later reads see it as handled.
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        if (content != null) {
            // Passes false explicitly, unlike the no-argument directions constructor, which
            // defaults to true.
            this.fragment.navigateWhenResumed(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.mainFragment, new ActionMainFragmentToOneTimeSetupFragment(false));
        }
        return kotlin.Unit.INSTANCE;
    }
}

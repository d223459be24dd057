package app.iap.onboard;

import android.os.Bundle;

import display.AdDisplay;

import app.functional.Function0;

import internal.Lambda;

import core.Unit;

import m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment;

public final class SkipClickHandler extends Lambda implements Function0<Unit> {
    public final IapOnboardFragment $fragment;

    public SkipClickHandler(IapOnboardFragment iapOnboardFragment) {
        super(0);
        this.$fragment = iapOnboardFragment;
    }

    @Override
    public final Unit invoke() {
        this.$fragment.analytics.logEvent(Bundle.EMPTY, "IAP_Onboard_Skip");
        // Navigation is handed to SkipNavigationCallback, so on this path it happens only when
        // AdDisplay calls onComplete, never directly here.
        AdDisplay.show(this.$fragment.l0(), 2, new SkipNavigationCallback(this.$fragment));
        return Unit.INSTANCE;
    }
}

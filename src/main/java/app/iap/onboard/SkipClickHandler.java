package app.iap.onboard;

import android.os.Bundle;

import app.ads.gate.AdGate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment;

public final class SkipClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final IapOnboardFragment $fragment;

    public SkipClickHandler(IapOnboardFragment iapOnboardFragment) {
        super(0);
        this.$fragment = iapOnboardFragment;
    }

    @Override
    public final Unit invoke() {
        this.$fragment.analytics.logEvent("IAP_Onboard_Skip", Bundle.EMPTY);
        // Navigation is handed to SkipNavigationCallback, so on this path it happens only when
        // AdGate calls onComplete, never directly here.
        AdGate.run(this.$fragment.requireActivity(), 2, new SkipNavigationCallback(this.$fragment));
        return Unit.INSTANCE;
    }
}

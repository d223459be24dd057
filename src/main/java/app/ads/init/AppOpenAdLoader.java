package app.ads.init;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

/**
 * Shares the ad state of AdsState.appOpenAdManager, so that field must be set before this is
 * called.
 */
public final class AppOpenAdLoader {
    // Shares the app open ad state in the given scope as a flow that starts with true.
    public static final StateFlow<Boolean> loadAppOpenAdFlow(CoroutineScope lifecycleScope) {
        AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
        InvokeContinuation upstream = new InvokeContinuation(appOpenAdManager.adState);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Boolean initialValue = Boolean.TRUE;
        // The state and the coroutine that feeds it live in the given scope.
        return FlowKt.stateIn(upstream, lifecycleScope, started, initialValue);
    }
}

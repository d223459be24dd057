/*
 * Turns the app open ad manager's ad state flow into shared state held in a lifecycle scope. It
 * first picks a buffer capacity and context for the upstream, then creates a state seeded with
 * true. It launches a coroutine in the scope that runs the sharing block over that upstream, and
 * returns the state together with that coroutine.
 */
package app.ads.init;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import cc.k_2;

import com.google.android.gms.internal.ads.c0;

import jc.i1_2;
import jc.q1_2;
import jc.u_2;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

import skip.b0_2;
import skip.d0_2;
import skip.o_2;
import skip.r;
import skip.y_2;

import context.g;

public final class AppOpenAdLoader {
    // Shares the app open ad state in the given scope as a flow that starts with true.
    public static final r loadAppOpenAdFlow(LifecycleCoroutineScopeImpl lifecycleScope) {
        // The static manager is dereferenced right away, so AdsState.appOpenAdManager must be
        // assigned before this is called or the field read throws.
        AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
        InvokeContinuation upstream = new InvokeContinuation(appOpenAdManager.adStateFlow);
        b0_2 started = new b0_2(5000L, Long.MAX_VALUE);
        Boolean initialValue = Boolean.TRUE;
        lc.a_2 overflow = lc.a_2.SUSPEND;
        int defaultCapacity = lc.e_2.a_2.b;
        // Capacity is the larger of 1 and the default, less one: a default of 64 gives 63, while a
        // default of 0 or 1 gives 0.
        int capacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        c0 sharing = null;
        // A channel based upstream brings its own buffer settings and source flow
        if ((Object) upstream instanceof nc.f_2) {
            nc.f_2 channelFlow = (nc.f_2) (Object) upstream;
            mc.c_2 sourceFlow = channelFlow.e();
            if (sourceFlow != null) {
                int flowCapacity = channelFlow.r;
                // The channel's own capacity is taken as is unless it is -3, -2 or 0. Otherwise
                // capacity drops to 0 when the channel's overflow differs from SUSPEND or its
                // capacity is 0, and keeps the default-derived value in the remaining case.
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    capacity = flowCapacity;
                } else if (channelFlow.s != overflow || flowCapacity == 0) {
                    capacity = 0;
                }
                lc.a_2 flowOverflow = channelFlow.s;
                ub.f_2 flowContext = channelFlow.q;
                sharing = new c0(capacity, flowContext, flowOverflow, sourceFlow);
            }
        }
        // An upstream that is not such a channel flow, or one without a source flow, is shared
        // directly with the g.q context and SUSPEND overflow.
        if (sharing == null) {
            g emptyContext = g.q;
            sharing = new c0(capacity, emptyContext, overflow, upstream);
        }
        // A null initial value would be replaced by z6.a_2.L; here it is TRUE, so the state begins
        // as true.
        d0_2 state = new d0_2<>(initialValue == null ? z6.a_2.L : initialValue);
        ub.f_2 sharingContext = (ub.f_2) sharing.d;
        mc.c_2 sharedFlow = (mc.c_2) sharing.b;
        // Start mode of the sharing coroutine
        int start;
        if (k_2.a(started, y_2.a_2.a)) {
            start = 1;
        } else {
            start = 4;
        }
        o_2 sharingBlock = new o_2(started, sharedFlow, state, initialValue, null);
        ub.f_2 coroutineContext = u_2.b(lifecycleScope, sharingContext);
        q1_2 coroutine;
        if (start == 2) {
            coroutine = new i1_2(coroutineContext, sharingBlock);
        } else {
            coroutine = new q1_2(coroutineContext, true);
        }
        // The coroutine is started before returning, so the caller gets the state and the already
        // running coroutine together.
        coroutine.o0(start, coroutine, sharingBlock);
        return new r<>(state, coroutine);
    }
}

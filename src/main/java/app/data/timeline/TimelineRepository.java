/*
 * Implements the repository by running each operation's block on the injected provider's
 * dispatcher through withContext, suspending the caller until the block finishes. Each block is
 * built with this repository, plus the id, text or items the operation receives. Methods returning
 * Unit pass the suspension marker back unchanged so the coroutine machinery resumes them later,
 * and otherwise return Unit.INSTANCE.
 */
package app.data.timeline;

import app.data.Repository;

import app.onboard.data.OnboardingRepository;

import od.DispatcherProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import storage.DaoAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

import app.model.DayLog;
import app.model.SymptomEntry;

public final class TimelineRepository implements Repository {
    /**
     * Holds the DaoAdapter given to the constructor, seen through the OnboardingRepository type.
     */
    public final OnboardingRepository dao;
    public final DispatcherProvider dispatchers;

    public TimelineRepository(DaoAdapter daoAdapter, DispatcherProvider dispatchers) {
        this.dao = daoAdapter;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object load(Continuation<? super List<DayLog>> continuation) {
        // The result of withContext is returned directly, so it is either the block's value or the
        // suspension marker.
        return BuildersKt.withContext(this.dispatchers.dispatcher, new LoadBlock(this), continuation);
    }

    @Override
    public final Object getDayLog(long id, Continuation<? super DayLog> continuation) {
        return BuildersKt.withContext(this.dispatchers.dispatcher, new DayLogBlock(this, id), continuation);
    }

    @Override
    public final Object list(List items, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.dispatcher, new ListBlock(this, items), continuation);
        // The suspension marker must be returned as is; replacing it with Unit would report
        // completion before the block had run.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object sync(long id, String text, ArrayList items, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.dispatcher, new SyncBlock(this, id, text, items), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object delete(Continuation<? super List<SymptomEntry>> continuation) {
        return BuildersKt.withContext(this.dispatchers.dispatcher, new DeleteBlock(this), continuation);
    }

    @Override
    public final Object update(Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(this.dispatchers.dispatcher, new UpdateBlock(this), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

package app.data.timeline;

import app.data.Repository;

import app.onboard.data.OnboardingRepository;

import dispatch.DispatcherProvider;

import java.util.ArrayList;
import java.util.List;

import qb.l_2;

import storage.DaoAdapter;

import sync.SyncContinuation;

/**
 * Each operation hands its block and continuation to a1.a_2.D together with
 * dispatchers.dispatcher.
 */
public final class TimelineRepository implements Repository {
    public final OnboardingRepository dao;
    public final DispatcherProvider dispatchers;

    public TimelineRepository(DaoAdapter daoAdapter, DispatcherProvider dispatchers) {
        this.dao = daoAdapter;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object load(LoadContinuation continuation) {
        return a1.a_2.D(this.dispatchers.dispatcher, new LoadBlock(this, null), continuation);
    }

    @Override
    public final Object save(long id, SaveContinuation continuation) {
        return a1.a_2.D(this.dispatchers.dispatcher, new SaveBlock(this, id, null), continuation);
    }

    @Override
    public final Object list(List items, ListContinuation continuation) {
        Object result = a1.a_2.D(this.dispatchers.dispatcher, new ListBlock(this, items, null), continuation);
        // The suspension marker goes back unchanged so the caller resumes later. Any other result
        // is dropped and l_2.a is returned.
        if (result == vb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }

    @Override
    public final Object sync(long id, String text, ArrayList items, SyncContinuation continuation) {
        Object result = a1.a_2.D(this.dispatchers.dispatcher, new SyncBlock(this, id, text, items, null), continuation);
        // As in list, only the suspension marker is passed through. Any other result becomes
        // l_2.a.
        if (result == vb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }

    @Override
    public final Object delete(DeleteContinuation continuation) {
        return a1.a_2.D(this.dispatchers.dispatcher, new DeleteBlock(this, null), continuation);
    }

    @Override
    public final Object update(UpdateContinuation continuation) {
        // As in list, the block's own result never reaches the caller unless it suspended.
        Object result = a1.a_2.D(this.dispatchers.dispatcher, new UpdateBlock(this, null), continuation);
        if (result == vb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }
}

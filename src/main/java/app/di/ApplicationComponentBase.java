package app.di;

import ne.ReceiverInjector;

/**
 * Injector here is the type HiltApplication.onCreate casts its component to.
 */
public abstract class ApplicationComponentBase implements
        ib.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        nb.a_2,
        Injector, ReceiverInjector {}

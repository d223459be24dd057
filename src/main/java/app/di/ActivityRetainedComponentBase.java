package app.di;

/**
 * ActivityRetainedComponent implements whatever these interfaces require, including a() and b().
 */
public abstract class ActivityRetainedComponentBase implements
        hb.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        nb.a_2 {}

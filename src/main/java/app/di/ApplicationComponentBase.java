/*
 * Gathers Hilt app-level entry points with Injector and ReceiverInjector into one abstract
 * supertype that AppComponent extends.
 */
package app.di;

import ne.ReceiverInjector;

public abstract class ApplicationComponentBase implements
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        Injector, ReceiverInjector {}

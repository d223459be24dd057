/*
 * Gathers Hilt's view-model component and factory entry point into one supertype that ViewModelMap
 * extends.
 */
package app.di;

public abstract class ViewModelMapBase implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}

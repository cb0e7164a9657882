/*
 * Collects one ViewModel's saved-state handle and lifecycle through builder setters, then builds a
 * ViewModelDelegates component over the application container and retained component. Each setter
 * changes this builder and returns it, so the calls chain, and build reads whatever handle is
 * stored at that moment.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a ViewModel component for each injected ViewModel the Hilt factory creates. Kind 2, the
 * ViewModel builder, is the only kind built.
 */
public final class ComponentRegistry implements ViewModelComponentBuilder {
    public final ServiceContainer appComponent;
    public final RetainedComponent retainedComponent;
    public final byte kind;

    /**
     * Stays null until savedStateHandle is called, so a build before that passes null on.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ComponentRegistry(ServiceContainer appComponent, RetainedComponent retainedComponent, byte kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /**
     * The Hilt factory sets the handle and the lifecycle before it calls build.
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each call creates a new component, so each ViewModel receives its own.
        return new ViewModelDelegates(appComponent, retainedComponent, savedStateHandle);
    }
}

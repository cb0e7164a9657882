package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The lifecycle, saved state and view-model owners of the overlay window, which Compose needs
 * and which a window outside an activity lacks. TimerOverlayInitializer drives it up to RESUMED.
 */
public final class OverlayOwners implements SavedStateRegistryOwner, ViewModelStoreOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    /** Ends the lifecycle once the window is removed, and clears the overlay's view models. */
    public final void destroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.viewModelStore.clear();
    }
}

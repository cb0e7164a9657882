package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's component manager. The real ApplicationComponentManager is final, so this
 * holds one and passes the call on; it asks the supplier once and keeps the component.
 */
public final class ComponentHolder implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager manager;

    public ComponentHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public final Object generatedComponent() {
        return manager.generatedComponent();
    }
}

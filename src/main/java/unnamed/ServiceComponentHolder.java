package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A service's component manager. The real ServiceComponentManager is final, so this holds one and
 * passes the call on; it builds the component once, through the app component's
 * serviceComponentBuilder().
 */
public final class ServiceComponentHolder implements GeneratedComponentManager<Object> {
    public final ServiceComponentManager manager;

    public ServiceComponentHolder(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    @Override
    public final Object generatedComponent() {
        return manager.generatedComponent();
    }
}

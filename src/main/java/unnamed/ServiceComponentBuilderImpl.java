package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * What Hilt's ServiceComponentManager asks the app component for: one service component per
 * service instance.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final ServiceContainer container;
    public Service service;

    public ServiceComponentBuilderImpl(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ServiceComponent build() {
        // Hilt requires the service before build().
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ApplicationComponent(container);
    }
}

package unnamed;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's injector for the services: Hilt's ServiceComponentManager reaches it
 * through EntryPoints.get, which accepts only a GeneratedComponent, and asks it for the builder of
 * each service's component.
 */
public interface ServiceInjector extends ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}

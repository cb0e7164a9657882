package unnamed;

/**
 * The service component. It adds nothing of its own: the services read the app's singletons
 * through appComponent.
 */
public final class ApplicationComponent implements ComponentEntry {
    public final ServiceContainer appComponent;

    public ApplicationComponent(ServiceContainer appComponent) {
        this.appComponent = appComponent;
    }
}

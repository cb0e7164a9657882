package unnamed;

import com.lornetor.app.notifications.NotificationFilterService;

/**
 * The service component. It injects the listener and the timer service from the app's
 * singletons; the other services read them through appComponent.
 */
public final class ApplicationComponent implements ComponentEntry, ServiceInjector {
    public final ServiceContainer appComponent;

    public ApplicationComponent(ServiceContainer appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The service shares the app's one timer controller with the listener, so it can see whether
     * the listener already hosts the timer.
     */
    public final void injectAppTimerService(com.lornetor.app.focus.AppTimerService service) {
        service.appTimer = (AppTimerController) appComponent.dbProvider.get();
    }

    @Override
    public final void inject(NotificationFilterService service) {
        service.setSettings(appComponent.createSettingsRepository());
        service.setPolicyEngine((NotificationJournal) appComponent.clockSource.get());
        service.setAppTimer((AppTimerController) appComponent.dbProvider.get());
    }
}

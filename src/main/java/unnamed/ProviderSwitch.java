package unnamed;

import android.app.Application;

import dagger.internal.Provider;

/**
 * Builds the component's dependency with the given index. ServiceContainer wraps each one in a
 * CachedProvider, so every index is built at most once per process.
 */
public final class ProviderSwitch<T> implements Provider<T> {
    public final ServiceContainer component;
    public final int id;

    public ProviderSwitch(ServiceContainer component, int id) {
        this.component = component;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Application app = component.appContext.application;
        switch (id) {
            case 0:
                return (T) new MainInitializer(app,
                        (AppCoroutineScope) component.notificationStore.get(),
                        (MainDispatcher) component.mainDispatcherProvider.get(),
                        (NotificationJournal) component.clockSource.get());
            case 1:
                return (T) new MainDispatcher(app);
            case 2:
                return (T) new AppCoroutineScope();
            case 3:
                return (T) new NotificationJournal(app.getFilesDir());
            case 4:
                return (T) new AppUsageTracker(app);
            case 9:
                return (T) new LauncherConfig((MainDispatcher) component.mainDispatcherProvider.get());
            case 10:
                return (T) new DockRepository((MainDispatcher) component.mainDispatcherProvider.get());
            default:
                // 5 to 8 and 11 to 14 are not built yet: their classes or constructor arguments
                // do not exist so far.
                throw new AssertionError(id);
        }
    }
}

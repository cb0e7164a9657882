/*
 * Hilt component that holds the providers other classes draw dependencies from. The constructor
 * wraps a ProviderSwitch for each index in Providers.cached. Several fields are aliases that point
 * at an existing provider object rather than new ones. Factory methods build repositories from the
 * current providers on each call, and serviceComponentBuilder hands out a service builder tied to
 * this container.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceContainer implements AppInjector, ServiceHost, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ReceiverInjector, ScreenInjector, WorkerInjector, WidgetInjector {
    /**
     * Supplies the application that createAppListRepository passes to each AppListRepository.
     */
    public final ApplicationModule appContext;

    /**
     * Each provider's content is chosen by the ProviderSwitch index given in the constructor, not
     * by field order; for example, notificationStore uses index 2 and prefsStore index 0.
     */
    public final CachedProvider notificationStore;
    public final CachedProvider mainDispatcherProvider;
    public final CachedProvider clockSource;
    public final CachedProvider prefsStore;
    public final CachedProvider usageTrackerProvider;
    public final CachedProvider dbProvider;
    public final CachedProvider scheduler;
    public final CachedProvider timeSource;
    public final CachedProvider installedAppsProvider;
    public final CachedProvider launcherConfigProvider;
    public final CachedProvider dockProvider;
    public final CachedProvider appScope;
    public final CachedProvider dispatchers;
    public final CachedProvider featureFlags;
    public final CachedProvider logger;
    // The embedding classifier that EmbedService answers with; one per process.
    public final CachedProvider classifierProvider;

    // The same providers under the names other callers read.
    public final CachedProvider fpProvider;
    public final CachedProvider mainDispatcherSource;
    public final CachedProvider appUsageTrackerProvider;
    public final CachedProvider dockRepositoryProvider;
    // The home categories and each app's category ids (index 16), shared by home, usage and limits.
    public final CachedProvider categoryRepositoryProvider;

    /**
     * Not cached: like createSettingsRepository, each get() builds a new repository.
     */
    public final dagger.internal.Provider<SettingsRepository> settingsRepository = this::createSettingsRepository;

    /**
     * The app timer's view of the usage tracker (index 4), typed so the engine can call it.
     */
    public final dagger.internal.Provider<AppUsageTracker> usageStatsRepository;

    public final ServiceContainer selfRef = this;

    public ServiceContainer(ApplicationModule applicationContext) {
        this.appContext = applicationContext;
        this.notificationStore = Providers.cached(new ProviderSwitch(this, 2));
        this.mainDispatcherProvider = Providers.cached(new ProviderSwitch(this, 1));
        this.clockSource = Providers.cached(new ProviderSwitch(this, 3));
        this.prefsStore = Providers.cached(new ProviderSwitch(this, 0));
        this.usageTrackerProvider = Providers.cached(new ProviderSwitch(this, 4));
        this.dbProvider = Providers.cached(new ProviderSwitch(this, 5));
        this.scheduler = Providers.cached(new ProviderSwitch(this, 8));
        this.timeSource = Providers.cached(new ProviderSwitch(this, 7));
        this.installedAppsProvider = Providers.cached(new ProviderSwitch(this, 6));
        this.launcherConfigProvider = Providers.cached(new ProviderSwitch(this, 9));
        this.dockProvider = Providers.cached(new ProviderSwitch(this, 10));
        this.appScope = Providers.cached(new ProviderSwitch(this, 11));
        this.dispatchers = Providers.cached(new ProviderSwitch(this, 12));
        this.featureFlags = Providers.cached(new ProviderSwitch(this, 14));
        this.logger = Providers.cached(new ProviderSwitch(this, 13));
        this.classifierProvider = Providers.cached(new ProviderSwitch(this, 15));
        // CalmApp's focus initializer is the app timer controller.
        this.fpProvider = dbProvider;
        this.mainDispatcherSource = mainDispatcherProvider;
        this.appUsageTrackerProvider = usageTrackerProvider;
        this.dockRepositoryProvider = dockProvider;
        this.categoryRepositoryProvider = Providers.cached(new ProviderSwitch(this, 16));
        // The lambda reads usageTrackerProvider on every get() and only casts the result; it
        // builds nothing itself.
        this.usageStatsRepository = () -> (AppUsageTracker) usageTrackerProvider.get();
    }

    public final AppListRepository createAppListRepository() {
        // Builds a new AppListRepository on each call, from the application and the current values
        // of four providers.
        return new AppListRepository(
                appContext.application,
                (InstalledAppsRepository) installedAppsProvider.get(),
                (LauncherConfig) launcherConfigProvider.get(),
                (AppUsageTracker) usageTrackerProvider.get(),
                (DockRepository) dockProvider.get()
        );
    }

    public final SettingsRepository createSettingsRepository() {
        // The index 2 provider held in notificationStore is cast to the CoroutineScope that this
        // repository takes.
        return new SettingsRepository((MainDispatcher) mainDispatcherProvider.get(), (CoroutineScope) notificationStore.get());
    }

    public final AppListRepository createAppListLoader() {
        // Same as createAppListRepository, so each call yields a fresh instance.
        return createAppListRepository();
    }

    /**
     * Hilt's ServiceComponentManager asks for this once per service instance.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder is created on each call, and each one holds this container.
        return new ServiceComponentBuilderImpl(this);
    }
}

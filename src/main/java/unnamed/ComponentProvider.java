/*
 * Builds one of twelve view models or controllers on demand, chosen by the byte index fixed at
 * construction. get() switches on that index, and each branch creates a new object from
 * dependencies taken from the ServiceContainer: its provider fields, its createSettingsRepository
 * and createAppListLoader factories, and appContext.a. Several branches also fetch coroutine
 * dispatchers and null-check them before passing them on. Only the last branch reads
 * ViewModelDelegates, and an index outside 0 to 11 throws AssertionError.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ComponentProvider implements Provider {
    /**
     * Selects the branch in get(); valid values are 0 through 11.
     */
    public final byte classId;
    public final ServiceContainer module;
    public final ViewModelDelegates config;

    public ComponentProvider(ServiceContainer module, ViewModelDelegates config, int classId) {
        // The narrowing cast keeps only the low 8 bits, so 256 would become 0 and 300 would become
        // 44; callers must pass 0 to 11 directly.
        this.classId = (byte) classId;
        this.module = module;
        this.config = config;
    }

    // Builds the object selected by classId.
    @Override
    public final Object get() {
        // Every branch builds a new object with new, while shared pieces come from module's
        // providers, whose own scoping decides whether they are reused.
        switch (classId) {
            case 0:
                // Combines a fresh settings repository with the NotificationJournal that
                // clockSource supplies.
                return new NotificationJournalViewModel(module.createSettingsRepository(), (NotificationJournal) module.clockSource.get());
            case 1: {
                // Cases 1, 4, 9 and 10 pass Preconditions.checkNotNullFromProvides the same two dispatchers, then hand both to the
                // constructor. Case 8 uses only the default one.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // A null dispatcher throws here, so the constructor never receives one; the IO
                // dispatcher is checked first even though it is fetched second.
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                // The aggregator is rebuilt on each call from the context and four provider
                // lookups, and the constructor takes the IO dispatcher before the default one.
                return new AppUsageViewModel(module.createSettingsRepository(), new AppUsageAggregator(module.appContext.a, (InstalledAppsRepository) module.installedAppsProvider.get(), (CategoryRepository) module.categoryRepositoryProvider.get(), (AppUsageTracker) module.appUsageTrackerProvider.get(), (AppTimerController) module.dbProvider.get()), ioDispatcher, defaultDispatcher);
            }
            case 2:
                // This ChangeRecorder constructor takes the main dispatcher and the journal; case
                // 6 uses another one that takes the cache repository and the timer controller.
                return new ChangeRecorderViewModel(module.createSettingsRepository(), new ChangeRecorder(module.appContext.a, (MainDispatcher) module.mainDispatcherSource.get(), (NotificationJournal) module.clockSource.get()));
            case 3:
                // Wraps the dock repository from its provider in a StoreHolder.
                return new DockController(new StoreHolder<>((DockRepository) module.dockRepositoryProvider.get()));
            case 4: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                return new AppListViewModel(module.createSettingsRepository(), module.createAppListLoader(), module.appContext.a, ioDispatcher, defaultDispatcher);
            }
            case 5: {
                // Case 5 fetches and checks both dispatchers in the same way before building
                // HomeViewModel.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                // Has the widest dependency set: three StoreHolder wrappers, the category
                // repository, the journal, the context, the notificationStore scope and both
                // dispatchers.
                return new HomeViewModel(new HomeRepository((MainDispatcher) module.mainDispatcherSource.get()), new HomeLayoutCallbacks((CacheRepository) module.timeSource.get()), new StoreHolder<>((DockRepository) module.dockRepositoryProvider.get()), new StoreHolder<>((InstalledAppsRepository) module.installedAppsProvider.get()), new StoreHolder<>((AppUsageTracker) module.appUsageTrackerProvider.get()), (CategoryRepository) module.categoryRepositoryProvider.get(), (NotificationJournal) module.clockSource.get(), module.appContext.a, (CoroutineScope) module.notificationStore.get(), ioDispatcher, defaultDispatcher);
            }
            case 6:
                Provider provider = module.mainDispatcherSource;
                ApplicationModule appContext = module.appContext;
                // Builds its own SettingsRepository from the main dispatcher and the
                // notificationStore scope instead of calling createSettingsRepository, and also
                // takes the DispatcherSet from module.dispatchers.
                return new BackupViewModel(new SettingsRepository((MainDispatcher) provider.get(), (CoroutineScope) module.notificationStore.get()), new ChangeRecorder(appContext.a, (CacheRepository) module.timeSource.get(), (AppTimerController) module.dbProvider.get()), (NotificationJournal) module.clockSource.get(), (InstalledAppsRepository) module.installedAppsProvider.get(), appContext.a, (DispatcherSet) module.dispatchers.get());
            case 7:
                // Needs only the main dispatcher and the task scheduler.
                return new SchedulerViewModel((MainDispatcher) module.mainDispatcherSource.get(), (TaskScheduler) module.scheduler.get());
            case 8: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                // clockSource.get() is called twice, once for AppSettings and once for the view
                // model; only the default dispatcher is fetched.
                return new PolicyViewModel(new AppSettings((MainDispatcher) module.mainDispatcherSource.get(), (NotificationJournal) module.clockSource.get()), (NotificationJournal) module.clockSource.get(), (InstalledAppsRepository) module.installedAppsProvider.get(), module.appContext.a, defaultDispatcher);
            }
            case 9: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                return new AppPickerViewModel(module.createSettingsRepository(), module.createAppListLoader(), module.appContext.a, ioDispatcher, defaultDispatcher);
            }
            case 10: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                // The category repository goes in through a StoreAdapter and the usage tracker
                // through a ContentCaptureWrapper.
                return new AppLimitsViewModel(module.createSettingsRepository(), new ContentCaptureWrapper(module.appContext.a, (AppUsageTracker) module.appUsageTrackerProvider.get()), new StoreAdapter((CategoryRepository) module.categoryRepositoryProvider.get()), (NotificationJournal) module.clockSource.get(), (InstalledAppsRepository) module.installedAppsProvider.get(), module.appContext.a, ioDispatcher, defaultDispatcher);
            }
            case 11:
                // The only branch that reads config, passing its owner through.
                return new OnboardingViewModel(module.createSettingsRepository(), new ContentCaptureWrapper(module.appContext.a, (AppTimerController) module.dbProvider.get()), (CoroutineScope) module.notificationStore.get(), config.owner);
            default:
                // Reached by any index outside 0 to 11; the byte value is the error message.
                throw new AssertionError(classId);
        }
    }
}

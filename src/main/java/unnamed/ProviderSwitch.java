package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Provider;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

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
            case 5:
                return (T) new AppTimerController((MainDispatcher) component.mainDispatcherProvider.get());
            case 6: {
                // The package receiver hands a really removed package to BackgroundTaskCoroutine 6
                // (AppNavGraph kind 4), which forgets its timer usage, its layout entries (the
                // layout repository, index 7) and its grey icons. The stores are built on first use.
                CoroutineScope scope = (CoroutineScope) component.notificationStore.get();
                Provider<ChangeRecorder> usage = () -> new ChangeRecorder(app.getFilesDir());
                return (T) new InstalledAppsRepository(app, scope,
                        new AppNavGraph(scope, LazyInitializer.of(usage), LazyInitializer.of(component.timeSource), app, (byte) 4));
            }
            case 7: {
                // Widget ids come from the widget host through the dispatcher (kind 14), and an id
                // the layout no longer holds goes back to it. Nothing here reads fallbackSink, so
                // it gets the same release.
                Sink release = id -> ((TaskScheduler) component.scheduler.get()).host.deleteAppWidgetId((Integer) id);
                return (T) new CacheRepository((MainDispatcher) component.mainDispatcherProvider.get(), release, release,
                        new TaskDispatcher(component.scheduler, (byte) 14));
            }
            case 8:
                return (T) new TaskScheduler(app);
            case 9:
                return (T) new LauncherConfig((MainDispatcher) component.mainDispatcherProvider.get());
            case 10:
                return (T) new DockRepository((MainDispatcher) component.mainDispatcherProvider.get());
            case 12:
                return (T) new DispatcherSet();
            case 16:
                return (T) new CategoryRepository((MainDispatcher) component.mainDispatcherProvider.get(),
                        (InstalledAppsRepository) component.installedAppsProvider.get(),
                        (CoroutineScope) component.notificationStore.get());
            case 15: {
                ModelAssets assets = new ModelAssets(app);
                PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
                // The embedder runs its warmups and EmbedService's cleanup on the app scope, which
                // outlives any one service instance.
                return (T) new LlamaEmbedder(assets, (CoroutineScope) component.notificationStore.get(),
                        new EmbeddingEngine(app, assets),
                        () -> power != null && power.isPowerSaveMode(),
                        // The embedder fails open itself; a failure is only counted, for the
                        // diagnostic report.
                        () -> {
                            ((DispatcherSet) component.dispatchers.get()).record();
                            return Unit.INSTANCE;
                        });
            }
            default:
                // 11, 13 and 14 are not built yet: their classes or constructor arguments do not
                // exist so far.
                throw new AssertionError(id);
        }
    }
}

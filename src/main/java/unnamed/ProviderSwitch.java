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
            case 9:
                return (T) new LauncherConfig((MainDispatcher) component.mainDispatcherProvider.get());
            case 10:
                return (T) new DockRepository((MainDispatcher) component.mainDispatcherProvider.get());
            case 15: {
                ModelAssets assets = new ModelAssets(app);
                PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
                // The embedder runs its warmups and EmbedService's cleanup on the app scope, which
                // outlives any one service instance.
                return (T) new LlamaEmbedder(assets, (CoroutineScope) component.notificationStore.get(),
                        new EmbeddingEngine(app, assets),
                        () -> power != null && power.isPowerSaveMode(),
                        // Nothing else reacts to a failed embed: the embedder fails open itself.
                        () -> Unit.INSTANCE);
            }
            default:
                // 5 to 8 and 11 to 14 are not built yet: their classes or constructor arguments
                // do not exist so far.
                throw new AssertionError(id);
        }
    }
}

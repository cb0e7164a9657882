package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds what the main process's startup jobs work on. CalmApp launches the jobs once, guarded by
 * started.
 */
public final class MainInitializer {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Context appContext;
    public final AppCoroutineScope scope;
    public final MainDispatcher mainDispatcher;
    public final NotificationJournal journal;

    public MainInitializer(Context appContext, AppCoroutineScope scope, MainDispatcher mainDispatcher,
            NotificationJournal journal) {
        this.appContext = appContext;
        this.scope = scope;
        this.mainDispatcher = mainDispatcher;
        this.journal = journal;
    }
}

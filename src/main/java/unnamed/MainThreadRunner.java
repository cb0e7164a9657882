package unnamed;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadRunner {
    public volatile OverlaySession cachedTask;
    public long lastRunTime;
    public final MainDispatcher scope;
    public final Service service;
    public final Handler handler;

    public MainThreadRunner(Service service, MainDispatcher mainDispatcher) {
        mainDispatcher.getClass();
        this.service = service;
        this.scope = mainDispatcher;
        // Handler on the main looper, so posted actions run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void requestOverlayCheck() {
        runOnMain(new RequestOverlayCheck(this, (byte) 5));
    }

    public final void runOnMain(Function0 action) {
        // On the main thread the action runs before runOnMain returns; elsewhere it is queued and
        // runs later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
            return;
        }
        ActionRunnable runnable = new ActionRunnable(action, (byte) 4);
        this.handler.post(runnable);
    }
}

package unnamed;

import android.app.Service;
import android.util.Log;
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

    public MainThreadRunner(Service service, SettingsRepository settings) {
        this(service, settings.getDataStore());
    }

    /**
     * Shows the overlay for packageName, on the main thread. The callbacks are the overlay's
     * buttons in the engine's order: extend, allow while in the foreground, exclude, dismiss.
     */
    public final void showOverlay(LimitType limitType, UsageRecord record, String packageName, Function0 onExtend, Function0 onAllow, Function0 onExclude, Function0 onDismiss) {
        new TimerOverlayInitializer(this, limitType, record, packageName, onExtend, onAllow, onExclude, onDismiss).invoke();
    }

    /** Puts the new limit and figures into the shown overlay; nothing when none is shown. */
    public final void updateOverlay(LimitType limitType, UsageRecord record) {
        OverlaySession session = this.cachedTask;
        if (session == null) {
            return;
        }
        session.kindState.setValue(limitType);
        session.statsState.setValue(record);
    }

    /**
     * Removes the shown overlay, if any, and ends its lifecycle. Runs on the main thread.
     */
    final void hideOverlay() {
        OverlaySession session = this.cachedTask;
        if (session == null) {
            return;
        }
        this.cachedTask = null;
        try {
            session.windowManager.removeViewImmediate(session.host);
        } catch (Throwable th) {
            // The window may already be gone, for instance after the system removed it.
            Log.w("TimerOverlayWindow", "overlay removal failed", th);
        }
        session.owners.destroy();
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
        Runnable runnable = action::invoke;
        this.handler.post(runnable);
    }
}

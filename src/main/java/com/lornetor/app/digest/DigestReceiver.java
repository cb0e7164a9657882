/*
 * Broadcast receiver that injects its dependencies on first use and hands each broadcast to a
 * coroutine on the app-wide scope. ensureInjected uses double-checked locking on a volatile flag,
 * so concurrent broadcasts resolve the three providers once. onReceive calls goAsync and passes
 * the PendingResult, the intent, the application context and the receiver itself to the launched
 * coroutine.
 */
package com.lornetor.app.digest;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ActivityScope;
import unnamed.AppCoroutineScope;
import dagger.hilt.android.internal.Contexts;
import unnamed.ReceiverInjector;
import unnamed.CoroutineLauncher;
import unnamed.DigestReceiverSuspend;
import unnamed.MainDispatcher;
import unnamed.NotificationJournal;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceContainer;

public final class DigestReceiver extends BroadcastReceiver {

    /**
     * Resolved from the container's clockSource provider, despite the field's name.
     */
    public NotificationJournal digestNotifier;

    /**
     * Guards the first injection so two receivers racing through ensureInjected resolve the
     * providers once.
     */
    public final Object lock = new Object();
    public volatile boolean injected = false;

    public final void ensureInjected(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Application appCtx = Contexts.getApplication(
                            context.getApplicationContext());
                    // The application must implement ActivityScope to expose its component; any
                    // other Application class raises IllegalArgumentException naming that class.
                    if (appCtx instanceof ActivityScope) {
                        ServiceContainer container = (ServiceContainer)
                                ((ReceiverInjector) ((ActivityScope) appCtx)
                                        .getComponentHolder());
                        this.appScope = (AppCoroutineScope)
                                container.notificationStore.get();
                        this.digestRepository = (MainDispatcher)
                                container.mainDispatcherProvider.get();
                        this.digestNotifier = (NotificationJournal)
                                container.clockSource.get();
                        // Set only after all three fields are written; the volatile write makes
                        // them visible to any thread that then reads the flag as true.
                        injected = true;
                        return;
                    }
                    throw new IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                    + appCtx.getClass());
                }
            }
        }
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);

        Context appContext = context.getApplicationContext();
        // goAsync keeps the broadcast pending past onReceive's return; the PendingResult goes into
        // the coroutine along with the rest.
        final PendingResult pending = goAsync();
        AppCoroutineScope scope = appScope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
        }
        CoroutineLauncher.launch(scope, null,
                new DigestReceiverSuspend(intent, appContext, this, pending,
                        null), 3);
    }

    /**
     * Filled from the container's notificationStore provider, the same source CalmApp uses for its
     * appScope.
     */
    public AppCoroutineScope appScope;

    /**
     * Filled from the container's mainDispatcherProvider.
     */
    public MainDispatcher digestRepository;
}

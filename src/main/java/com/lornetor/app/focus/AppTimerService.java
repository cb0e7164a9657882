/*
 * Foreground service that hosts an AppTimerEngine while no other holder runs the timer. onCreate
 * injects, creates a minimum-importance "app_timer" channel and tries to go foreground with an
 * ongoing notification that opens MainActivity on the app_timer route. If foreground fails, or the
 * injected controller already holds a timer, the service stops without starting an engine.
 * Otherwise the engine is started and kept until onDestroy releases it. The component holder is
 * created lazily under double-checked locking.
 */
package com.lornetor.app.focus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lornetor.app.R;
import com.lornetor.app.ui.MainActivity;

import unnamed.ActivityScope;
import unnamed.AppTimerController;
import unnamed.ApplicationComponent;
import unnamed.ComponentEntry;
import kotlin.Result.Failure;
import unnamed.MiscActionLambda;
import unnamed.NotificationBuilder;
import unnamed.Results;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceComponentHolder;
import unnamed.AppTimerEngine;
import kotlin.Unit;
import unnamed.ViewModelActions;

public final class AppTimerService extends Service implements ActivityScope {
    public static final int DEFAULT_ID = 0;

    /**
     * Volatile so the double-checked creation in getComponentHolder publishes the holder fully to
     * other threads.
     */
    public volatile ServiceComponentHolder componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object getComponentHolder() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public boolean injected = false;

    /**
     * Injected by injectAppTimerService; a non-null timer on it means the timer is already running
     * elsewhere.
     */
    public AppTimerController appTimer;

    @Override
    public final void onCreate() {
        injectDependencies();
        // The channel must exist before startForeground, since the notification is built for the
        // "app_timer" channel id.
        NotificationChannel channel = new NotificationChannel(
                "app_timer",
                getString(R.string.timer_channel_name),
                NotificationManager.IMPORTANCE_MIN);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        Object result;
        // The Unit-or-Failure result works like Kotlin's runCatching: any throwable from
        // startForeground is caught, logged below, and then stops the service.
        try {
            startForeground(4201, buildNotification());
            result = Unit.INSTANCE;
        } catch (Throwable exception) {
            result = new Failure(exception);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            Log.w("AppTimerService", "не удалось встать в foreground", exception);
        }
        if (result instanceof Failure) { // не удалось перейти в foreground
            stopSelf();
            return;
        }

        AppTimerController timer = appTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appTimer");
            throw null;
        }
        // A timer is already held by the controller, so this service stops instead of starting a
        // second engine.
        if (timer.timer != null) {
            Log.i("AppTimerService",
                    "таймер уже живёт в листенере уведомлений — foreground-сервис не нужен");
            stopSelf();
            return;
        }
        AppTimerEngine controller = new AppTimerEngine(this,
                ViewModelActions.forContext(this),
                new MiscActionLambda(this, (byte) 3));
        controller.start();
        // Kept so onDestroy can release it; it stays null on the early-stop paths, which onDestroy
        // allows for.
        timerController = controller;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted by the system after being killed; the service does nothing per start
        // command.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        AppTimerEngine controller = timerController;
        if (controller != null) {
            controller.release();
        }
        // Cleared so a later onDestroy finds nothing to release.
        timerController = null;
        super.onDestroy();
    }

    public AppTimerEngine timerController;

    public final Notification buildNotification() {
        // NEW_TASK is needed to start an activity from a service context; the extra selects the
        // app_timer route.
        Intent openApp = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("com.lornetor.app.extra.OPEN_ROUTE", "app_timer");
        // FLAG_IMMUTABLE is required for PendingIntents on API 31+; FLAG_UPDATE_CURRENT replaces
        // the extras of an existing intent with request code 0.
        PendingIntent tap = PendingIntent.getActivity(this, 0, openApp,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(this, "app_timer");
        builder.setTitle(getString(R.string.timer_notification_title));
        builder.setText(getString(R.string.timer_notification_text));
        builder.setOngoing();
        builder.setContentIntent(tap);
        builder.applyDefaults();
        builder.applyLowPriority();
        Notification built = builder.build();
        return built;
    }

    /**
     * Injects fields through the component entry point once, then runs super.onCreate, so onCreate
     * must call it first.
     */
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            ApplicationComponent entryPoint =
                    (ApplicationComponent) (ComponentEntry) this.getComponentHolder();
            entryPoint.injectAppTimerService(this);
        }
        super.onCreate();
    }
}

package com.lornetor.app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import com.lornetor.app.CalmApp;
import unnamed.AppTimerController;
import unnamed.AppTimerEngine;
import unnamed.CalmSettings;
import unnamed.LimitType;
import unnamed.MainDispatcher;
import unnamed.OverlaySession;
import unnamed.TimerSnapshot;

/**
 * The app timer's job: with a daily limit of one minute and the permissions granted, the controller
 * starts AppTimerService; its engine reads the usage events, leaves an exempt app alone and covers
 * another app with the overlay once that app's use today reaches the limit; extending hides it and
 * saves the extension in the state file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTimerTest {
    @Test
    public void serviceCountsUsageAndShowsTheOverlayAtTheLimit() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // Daily limit 1 min (mask1 256), com.example.reader exempt (512); the rest is kept.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s ->
                CalmSettings.copy(s, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 1,
                        Collections.singleton("com.example.reader"), false, null, 0L, null, ~0, ~(256 | 512)),
                continuation));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // The video app was used for 62 s earlier; the exempt reader is in the foreground now.
        long now = System.currentTimeMillis();
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        shadowOf(usage).addEvent("com.example.video", now - 120_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent("com.example.video", now - 58_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usage).addEvent("com.example.reader", now - 57_000L, UsageEvents.Event.ACTIVITY_RESUMED);

        AppTimerController controller = (AppTimerController) app.focusInitializer.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> controller.refreshState(app, null, continuation));
        Intent start = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            start = next;
        }
        assertEquals(AppTimerService.class.getName(), start.getComponent().getClassName());
        ServiceController<AppTimerService> service = Robolectric.buildService(AppTimerService.class, start).create();
        AppTimerEngine engine = service.get().timerController;
        assertNotNull(engine);

        // The exempt app is not counted and brings no overlay.
        waitFor(engine, 3_000L);
        assertNull(engine.blocker.cachedTask);
        assertNull(((TimerSnapshot) ReflectionHelpers.getField(engine, "state")).getTrackedPackage());

        // Back in the video app, its use today is past the daily limit at the next poll.
        long switched = System.currentTimeMillis();
        shadowOf(usage).addEvent("com.example.reader", switched, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usage).addEvent("com.example.video", switched + 1L, UsageEvents.Event.ACTIVITY_RESUMED);
        OverlaySession overlay = waitFor(engine, 10_000L);
        assertNotNull(overlay);
        assertEquals("com.example.video", overlay.packageName);
        assertEquals(LimitType.DAILY, overlay.kindState.getValue());

        // Extend, as the overlay's button does: the overlay goes and today's limit grows by a minute.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> engine.updateLimit(LimitType.DAILY, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(engine.blocker.cachedTask);
        String saved = new String(Files.readAllBytes(new File(app.getFilesDir(), "app_timer_state.json").toPath()));
        assertTrue(saved, saved.contains("\"com.example.video\":60000"));

        service.destroy();
    }

    /** Runs the main looper until the engine shows its overlay or the time is up. */
    static OverlaySession waitFor(AppTimerEngine engine, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (engine.blocker.cachedTask == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10L);
        }
        return engine.blocker.cachedTask;
    }
}

package com.lornetor.app;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.CalmSettings;
import unnamed.MainDispatcher;

/**
 * The README's start command. Robolectric stands in for Android: it creates the application named
 * in the manifest (CalmApp) and runs its onCreate, as a device does when the process starts. This
 * host then waits for the startup jobs and prints what they did. The class name does not end in
 * Test, so the normal test run skips it; run it with -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartHost {
    /** The settings job follows the store for the life of the process, so it never ends. */
    static final int LONG_RUNNING_JOBS = 1;

    @Test
    public void start() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        System.out.println("CalmApp created from the manifest; onCreate ran");
        System.out.println("first launch: " + app.isFirstLaunch);
        List<String> jobs = awaitStartup(app, 0);
        System.out.println("startup jobs ran: " + jobs.size());
        for (String job : jobs) {
            System.out.println("  " + job);
        }
        File file = settingsFile(app);
        System.out.println("settings file: " + file.getPath().replace(app.getFilesDir().getPath(), "filesDir")
                + (file.exists() ? " (" + file.length() + " bytes)" : " (missing)"));
        System.out.println("stored in it: " + readStored(app));
        System.out.println("settings read back through the settings store:");
        System.out.println("  " + readSettings(app));

        // A device would start a new process; here the first store must stop before a second one
        // opens the same file.
        stopStore(app);
        int seen = ShadowLog.getLogsForTag("CalmApp").size();
        CalmApp second = startAnother(app);
        System.out.println("second onCreate on a new CalmApp, same files: first launch: " + second.isFirstLaunch);
        List<String> secondJobs = awaitStartup(second, seen);
        System.out.println("its startup jobs ran: " + secondJobs.size());
        for (String job : secondJobs) {
            System.out.println("  " + job);
        }
        System.out.println("settings read back: " + (readSettings(second).equals(new CalmSettings())
                ? "the defaults again" : readSettings(second)));
    }

    static File settingsFile(Context context) {
        return new File(context.getFilesDir(), "datastore/calm_settings.preferences_pb");
    }

    /** The raw preferences in the file: the settings JSON under its key. */
    static Object readStored(CalmApp app) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.getDataStore().getData(), continuation));
    }

    static CalmSettings readSettings(CalmApp app) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        return (CalmSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.read(continuation));
    }

    /**
     * Waits until every startup job but the long-running one has finished, then returns the jobs'
     * log lines written after the first skip lines.
     */
    static List<String> awaitStartup(CalmApp app, int skip) throws InterruptedException {
        Job appJob = JobKt.getJob(app.appScope.getCoroutineContext());
        long deadline = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            int active = 0;
            for (Job child : SequencesKt.asIterable(appJob.getChildren())) {
                if (child.isActive()) {
                    active++;
                }
            }
            if (active <= LONG_RUNNING_JOBS && startupLines(skip).size() > 0) {
                Thread.sleep(200L);
                break;
            }
            Thread.sleep(20L);
        }
        return startupLines(skip);
    }

    static List<String> startupLines(int skip) {
        List<String> lines = new ArrayList<>();
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("CalmApp");
        for (int i = skip; i < items.size(); i++) {
            lines.add(items.get(i).msg.replace("startup: ", ""));
        }
        return lines;
    }

    /** Creates a second CalmApp on the first one's base context and runs its onCreate. */
    static CalmApp startAnother(CalmApp first) {
        CalmApp second = new CalmApp();
        ReflectionHelpers.callInstanceMethod(Application.class, second, "attach",
                ClassParameter.from(Context.class, first.getBaseContext()));
        second.onCreate();
        return second;
    }

    /**
     * Cancels the scope of the first application's DataStore, as the end of its process would;
     * DataStore allows one active store per file.
     */
    static void stopStore(CalmApp app) throws Exception {
        // The factory's store wraps the store that holds the scope.
        Object impl = ((MainDispatcher) app.digestInitializer.get()).getDataStore();
        while (impl.getClass().getSimpleName().equals("PreferenceDataStore")) {
            Field delegate = impl.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            impl = delegate.get(impl);
        }
        Field scopeField = impl.getClass().getDeclaredField("scope");
        scopeField.setAccessible(true);
        CoroutineScope scope = (CoroutineScope) scopeField.get(impl);
        Job job = JobKt.getJob(scope.getCoroutineContext());
        CoroutineScopeKt.cancel(scope, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> job.join(continuation));
    }
}

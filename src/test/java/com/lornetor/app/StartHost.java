package com.lornetor.app;

import android.content.pm.ShortcutInfo;

import android.content.pm.LauncherApps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import android.accessibilityservice.AccessibilityService;
import com.lornetor.app.system.ShadeAccessibilityService;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.app.Person;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.lornetor.app.digest.DigestReceiver;
import com.lornetor.app.focus.AppTimerService;
import com.lornetor.app.llm.EmbedService;
import com.lornetor.app.notifications.NotificationFilterService;
import com.lornetor.app.ui.MainActivity;
import unnamed.AppTimerController;
import unnamed.AppTimerEngine;
import unnamed.BackBlockingFrameLayout;
import unnamed.CalmSettings;
import unnamed.JournalEntry;
import unnamed.LlamaEmbedder;
import unnamed.MainDispatcher;
import unnamed.NavUtils;
import unnamed.NotificationJournal;
import unnamed.OverlaySession;
import unnamed.UsageRecord;
import unnamed.ServiceContainer;

/**
 * The README's start command. Robolectric stands in for Android: it creates the application named
 * in the manifest (CalmApp) and runs its onCreate, as a device does when the process starts. This
 * host then waits for the startup jobs and prints what they did. The class name does not end in
 * Test, so the normal test run skips it; run it with -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    /**
     * The journal-mode job and the digest-schedule job follow the settings store for the life of
     * the process, so they never end.
     */
    static final int LONG_RUNNING_JOBS = 2;

    @Test
    public void start() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        System.out.println("CalmApp created from the manifest; onCreate ran");
        System.out.println("first launch: " + app.isFirstLaunch);
        String ui = System.getProperty("ui");
        if (ui != null) {
            // The script's apps are installed before any window opens, as on a device.
            for (String line : Files.readAllLines(new File(ui).toPath())) {
                if (line.trim().startsWith("@app ")) {
                    String[] words = line.trim().split("\\s+", 3);
                    installApp(app, words[1], words.length > 2 ? words[2] : words[1]);
                    System.out.println("installed " + words[1] + " (" + (words.length > 2 ? words[2] : words[1]) + ")");
                }
            }
        }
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

        // The window: a first launch, then a second one after the welcome flow is done, with the
        // OPEN_ROUTE given by -Droute=<route>.
        File shots = new File(System.getProperty("screenshots", "target/screenshots"));
        File first = new File(shots, "first-launch.png");
        System.out.println("MainActivity, first launch: shows " + openWindow(app, null, first) + " (" + first + ")");
        markOnboardingDone(app);
        System.out.println("welcome flow marked done in the settings");
        String route = System.getProperty("route");
        File secondShot = new File(shots, "second-launch.png");
        System.out.println("MainActivity, second launch" + (route != null ? " with OPEN_ROUTE " + route : "")
                + ": shows " + openWindow(app, route, secondShot) + " (" + secondShot + ")");
        if (ui != null) {
            runUi(app, new File(ui), shots);
        }
        String notifications = System.getProperty("notifications");
        if (notifications != null) {
            postNotifications(app, new File(notifications));
        }
        String digest = System.getProperty("digest");
        if (digest != null) {
            fireDigest(app, !digest.equals("off"));
        }
        if (System.getProperty("timer") != null) {
            runTimer(app, new File(System.getProperty("timer")));
        }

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
        if (notifications != null) {
            // The new process's component builds its own embedder, which finds the anchor
            // centroids in the cache that the first one wrote.
            int logged = ShadowLog.getLogsForTag("CalmEmbed").size();
            LlamaEmbedder embedder = (LlamaEmbedder) ((ServiceContainer) second.getComponentHolder()).classifierProvider.get();
            Object verdict;
            try {
                verdict = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        embedder.isMatch("Notes", "Notes", "The meeting moved to Thursday afternoon in room four", continuation));
            } catch (Throwable e) {
                // Without the calmllm library no verdict comes, as EmbedService's ClassifyAndReply answers.
                verdict = "none (" + e + ")";
            }
            System.out.println("its embedder on the same text: spam " + verdict);
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("CalmEmbed");
            for (int i = logged; i < items.size(); i++) {
                System.out.println("  " + items.get(i).msg);
            }
        }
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

    /**
     * The window's part: MainActivity launched as the launcher does (MAIN/LAUNCHER in a new task),
     * with an OPEN_ROUTE extra when route is given. Compose lays it out frame by frame; the host then
     * saves a screenshot of the window and returns the route the navigation host shows.
     */
    static String openWindow(Context context, String route, File png) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (route != null) {
            intent.putExtra("com.lornetor.app.extra.OPEN_ROUTE", route);
        }
        int seen = ShadowLog.getLogsForTag("Navigation").size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        String shown = null;
        // Frames at 60 Hz until a route shows and stays for half a second, 20 s at most.
        for (int frame = 0, still = 0; frame < 1200 && still < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(2L);
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Navigation");
            String last = items.size() > seen ? items.get(items.size() - 1).msg.replace("shows ", "") : null;
            still = last != null && last.equals(shown) ? still + 1 : 0;
            shown = last;
        }
        View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        closeWindow(controller);
        return shown;
    }

    /** Marks the welcome flow done in the settings store, as finishing it does. */
    static void markOnboardingDone(CalmApp app) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // A set mask bit keeps the old value: all but onboardingDone (mask1 8192).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s ->
                CalmSettings.copy(s, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0,
                        null, false, null, 0L, Boolean.TRUE, ~0, ~8192), continuation));
    }

    /**
     * The listener's part, when -Dnotifications=<file> is given. Each line of the file is
     * "package | title | text | plain|messaging"; "@filter on|off", "@builtin on|off" and
     * "@mute <word>" change the settings through the settings store, as the settings screen does.
     * The host creates and connects NotificationFilterService, puts each notification in the shade and
     * posts it, then prints what became of it and the journal entry it left.
     */
    static void postNotifications(CalmApp app, File input) throws Exception {
        NotificationFilterService service = Robolectric.buildService(NotificationFilterService.class).create().get();
        EmbedService embed = Robolectric.buildService(EmbedService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EmbedService.class),
                embed.onBind(new Intent()));
        service.onListenerConnected();
        System.out.println("NotificationFilterService created and connected");
        NotificationJournal journal = service.getPolicyEngine();
        int id = 0;
        for (String line : Files.readAllLines(input.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("@")) {
                String[] words = line.substring(1).split("\\s+", 2);
                changeSettings(app, words[0], words[1]);
                System.out.println("settings: " + line.substring(1));
                // The listener follows the store: give its collector time to see the change.
                Thread.sleep(300L);
                continue;
            }
            String[] parts = line.split("\\|");
            String pkg = parts[0].trim();
            StatusBarNotification sbn = statusBarNotification(app, ++id, pkg, parts[1].trim(), parts[2].trim(),
                    parts.length > 3 && parts[3].trim().equals("messaging"));
            shadowOf(service).addActiveNotification(sbn);
            int before = ((List<?>) journal.entries.getValue()).size();
            service.onNotificationPosted(sbn);
            JournalEntry entry = awaitEntry(journal, before);
            boolean shown = false;
            for (StatusBarNotification active : service.getActiveNotifications()) {
                shown |= active.getKey().equals(sbn.getKey());
            }
            System.out.println("posted " + pkg + " \"" + parts[1].trim() + ": " + parts[2].trim() + "\" -> "
                    + (shown ? "stays in the shade" : "cancelled"));
            System.out.println("  journal: " + (entry == null ? "no entry (ignored)"
                    : "blocked=" + entry.blocked + " reason=" + entry.reasonCode
                    + (entry.reasonArg == null || entry.reasonArg.isEmpty() ? "" : " keyword=" + entry.reasonArg)
                    + " category=" + entry.category));
        }
        System.out.println("the embedder's log (EmbedService, calmllm):");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CalmEmbed")) {
            System.out.println("  " + item.msg);
        }
        System.out.println("journal file " + journal.journalFile.getName() + ", entries:");
        for (JournalEntry entry : journal.readEntries()) {
            System.out.println("  " + journal.encode(entry));
        }
    }

    static StatusBarNotification statusBarNotification(Context context, int id, String pkg, String title, String text,
            boolean messaging) {
        Notification.Builder builder = new Notification.Builder(context, "posted")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text)
                // Its tap opens the posting app's own screen, as an app's notification does.
                .setContentIntent(PendingIntent.getActivity(context, id, new Intent(Intent.ACTION_VIEW)
                        .setComponent(new ComponentName(pkg, pkg + ".MainActivity")), PendingIntent.FLAG_IMMUTABLE));
        if (messaging) {
            Person sender = new Person.Builder().setName(title).build();
            builder.setStyle(new Notification.MessagingStyle(new Person.Builder().setName("me").build())
                    .addMessage(text, System.currentTimeMillis(), sender));
        }
        return new StatusBarNotification(pkg, pkg, id, null, 10_000 + id, 0, builder.build(),
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /** The entry the listener journals for the notification just posted, or null after 3 s. */
    static JournalEntry awaitEntry(NotificationJournal journal, int before) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3_000L;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            List<?> entries = (List<?>) journal.entries.getValue();
            if (entries.size() > before) {
                // The newest entry has the highest id.
                JournalEntry newest = null;
                for (Object entry : entries) {
                    if (newest == null || ((JournalEntry) entry).id > newest.id) {
                        newest = (JournalEntry) entry;
                    }
                }
                return newest;
            }
            Thread.sleep(20L);
        }
        return null;
    }

    static void changeSettings(CalmApp app, String what, String value) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s -> {
            List<Object> keywords = new ArrayList<>(s.customKeywords);
            if (what.equals("mute")) {
                keywords.add(value);
            }
            boolean filter = what.equals("filter") ? value.equals("on") : s.filterEnabled;
            boolean builtin = what.equals("builtin") ? value.equals("on") : s.builtinKeywordsEnabled;
            // A set mask bit keeps the old value: all but filterEnabled (8), builtinKeywordsEnabled
            // (256) and customKeywords (1024).
            return CalmSettings.copy(s, null, null, null, filter, null, null, builtin, null, keywords, null, null,
                    null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null,
                    null, 0, 0, null, false, null, 0L, null, ~(8 | 256 | 1024), ~0);
        }, continuation));
    }

    /**
     * The digest's part, with -Ddigest=on|off: sets digestEnabled through the settings store, then
     * fires the broadcast that the digest alarm holds, twice, as Android would at the set times, and
     * prints what each run posted and the next alarm.
     */
    static void fireDigest(CalmApp app, boolean enabled) throws Exception {
        setDigest(app, enabled);
        System.out.println("settings: digest " + (enabled ? "on" : "off"));
        for (int run = 1; run <= 2; run++) {
            Thread.sleep(300L);
            System.out.println("digest alarm: " + (nextDigestAlarm(app) == null ? "none" : nextDigestAlarm(app)));
            int seen = ShadowLog.getLogsForTag("DigestRunner").size();
            Notification digest = broadcastDigest(app);
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("DigestRunner");
            System.out.println("digest run " + run + ": " + (items.size() > seen ? items.get(items.size() - 1).msg : "did not run"));
            if (digest != null) {
                System.out.println("  title: " + digest.extras.getCharSequence(Notification.EXTRA_TITLE));
                for (CharSequence line : digestLines(digest)) {
                    System.out.println("  line: " + line);
                }
                System.out.println("  tap opens OPEN_ROUTE " + digestRoute(digest));
            } else {
                System.out.println("  nothing posted");
            }
        }
        System.out.println("settings digestLastSentAt: " + readSettings(app).digestLastSentAt);
    }

    static void setDigest(CalmApp app, boolean enabled) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // A set mask bit keeps the old value: all but digestEnabled (mask1 1024).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s ->
                CalmSettings.copy(s, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0,
                        null, enabled, null, 0L, null, ~0, ~1024), continuation));
    }

    /** The time of the digest alarm that is set, or null. */
    static Instant nextDigestAlarm(Context context) {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class))
                .peekNextScheduledAlarm();
        return alarm == null ? null : Instant.ofEpochMilli(alarm.getTriggerAtMs());
    }

    /**
     * Sends DigestReceiver its broadcast with notifications allowed, waits until the receiver has
     * finished its async result (the run has stored its send time and set the next alarm), and
     * returns the digest notification it posted, or null.
     */
    static Notification broadcastDigest(CalmApp app) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.cancelAll();
        Intent intent = new Intent(app, DigestReceiver.class);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        BroadcastReceiver receiver = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof DigestReceiver) {
                receiver = wrapper.broadcastReceiver;
            }
        }
        Future<?> finished = ((ShadowBroadcastPendingResult) Shadow.extract(
                shadowOf(receiver).getOriginalPendingResult())).getFuture();
        for (int i = 0; i < 1000 && !finished.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        return shadowOf(notifications).getNotification(4301);
    }

    /** The digest alarm once the settings store's change has reached the alarm job, or null after 10 s. */
    static Instant awaitDigestAlarm(Context context) throws InterruptedException {
        for (int i = 0; i < 500 && nextDigestAlarm(context) == null; i++) {
            Thread.sleep(20L);
        }
        return nextDigestAlarm(context);
    }

    static CharSequence[] digestLines(Notification digest) {
        CharSequence[] lines = digest.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        return lines == null ? new CharSequence[0] : lines;
    }

    static String digestRoute(Notification digest) {
        return shadowOf(digest.contentIntent).getSavedIntent().getStringExtra("com.lornetor.app.extra.OPEN_ROUTE");
    }
    /**
     * The app timer's part, with -Dtimer=<file>. Lines of the file: "@session <min>", "@daily <min>"
     * and "@exempt <package>" change the timer's settings through the settings store; "@usage on|off"
     * and "@overlay on|off" grant or revoke usage access and the overlay permission; "@listener"
     * creates and connects the notification listener; "@extend" presses the overlay's extend button;
     * "<package> <seconds>" brings that app to the foreground, as its usage events say, for that many
     * seconds. After each "@" line the host brings the timer in line, as MainActivity's start does,
     * and starts or stops AppTimerService as Android would. The engine reads the wall clock and
     * waits with coroutine delays, which Robolectric's clock does not drive, so the seconds are real.
     */
    static void runTimer(CalmApp app, File input) throws Exception {
        AppTimerController controller = (AppTimerController) app.focusInitializer.get();
        // A usage access grant is the app op's MODE_ALLOWED for the app's uid.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        System.out.println("app timer: usage access and overlay permission granted");
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        WindowManager windows = app.getSystemService(WindowManager.class);
        // Service starts and stops left from the window's start.
        while (shadowOf(app).getNextStartedService() != null || shadowOf(app).getNextStoppedService() != null) {
        }
        ServiceController<AppTimerService> service = null;
        String foreground = null;
        File shots = new File(System.getProperty("screenshots", "target/screenshots"));
        int shot = 0;
        for (String line : Files.readAllLines(input.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+");
            if (line.startsWith("@")) {
                String what = words[0].substring(1);
                String value = words.length > 1 ? words[1] : "";
                System.out.println("timer: " + line.substring(1));
                if (what.equals("usage")) {
                    shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                            app.getPackageName(), value.equals("on") ? AppOpsManager.MODE_ALLOWED
                                    : AppOpsManager.MODE_IGNORED);
                } else if (what.equals("overlay")) {
                    ShadowSettings.setCanDrawOverlays(value.equals("on"));
                } else if (what.equals("listener")) {
                    NotificationFilterService listener =
                            Robolectric.buildService(NotificationFilterService.class).create().get();
                    listener.onListenerConnected();
                    System.out.println("  NotificationFilterService connected; it hosts the timer: "
                            + (controller.timer != null));
                } else if (what.equals("extend")) {
                    System.out.println("  " + pressExtend(currentEngine(controller, service)));
                    settle(1_000L);
                    System.out.println("  overlay window shown: " + overlayViews(windows).size());
                    continue;
                } else {
                    changeTimerSettings(app, what, value);
                }
                if (!what.equals("listener")) {
                    // What MainActivity's start does after the user changed a setting or a permission.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> controller.refreshState(app, null, continuation));
                    List<ShadowLog.LogItem> sync = ShadowLog.getLogsForTag("AppTimerController");
                    System.out.println("  controller: " + sync.get(sync.size() - 1).msg);
                }
                service = followServiceRequests(app, service);
                if (what.equals("listener")) {
                    // A start request that Android delivers after the listener took the timer.
                    ServiceController<AppTimerService> late = Robolectric.buildService(AppTimerService.class).create();
                    System.out.println("  AppTimerService created now: stops itself: "
                            + shadowOf(late.get()).isStoppedBySelf());
                    late.destroy();
                }
                System.out.println("  the timer runs in: " + (controller.timer != null ? "the listener"
                        : service != null ? "AppTimerService" : "nothing"));
                continue;
            }
            // The app comes to the foreground, as its usage events say, and stays for the seconds given.
            String pkg = words[0];
            long seconds = Long.parseLong(words[1]);
            long now = System.currentTimeMillis();
            if (!pkg.equals(foreground)) {
                if (foreground != null) {
                    shadowOf(usage).addEvent(foreground, now, UsageEvents.Event.ACTIVITY_PAUSED);
                }
                shadowOf(usage).addEvent(pkg, now, UsageEvents.Event.ACTIVITY_RESUMED);
                foreground = pkg;
            }
            System.out.println(pkg + " in the foreground for " + seconds + " s");
            boolean shown = !overlayViews(windows).isEmpty();
            long end = now + seconds * 1000L;
            while (System.currentTimeMillis() < end) {
                settle(100L);
                List<View> views = overlayViews(windows);
                if (!shown && !views.isEmpty()) {
                    shown = true;
                    settle(500L);
                    AppTimerEngine engine = currentEngine(controller, service);
                    OverlaySession session = engine.blocker.cachedTask;
                    File png = new File(shots, "timer-overlay-" + (++shot) + ".png");
                    saveView(views.get(0), png);
                    System.out.println("  after " + (System.currentTimeMillis() - now) / 1000L + " s: overlay window"
                            + " added (" + views.get(0).getClass().getSimpleName() + ", "
                            + session.kindState.getValue() + " limit) " + session.statsState.getValue() + " (" + png + ")");
                } else if (shown && views.isEmpty()) {
                    shown = false;
                    System.out.println("  overlay window removed");
                }
            }
            AppTimerEngine engine = currentEngine(controller, service);
            boolean runs = engine != null && ReflectionHelpers.getField(engine, "job") != null;
            System.out.println("  engine " + (runs ? "counted: " + ReflectionHelpers.getField(engine, "state")
                    : "does not run") + "; overlay window shown: " + overlayViews(windows).size());
        }
        File state = new File(app.getFilesDir(), "app_timer_state.json");
        System.out.println("filesDir/" + state.getName() + ": "
                + (state.exists() ? new String(Files.readAllBytes(state.toPath())) : "missing"));
    }

    /** The engine that runs now: the listener's, or the one of AppTimerService. */
    static AppTimerEngine currentEngine(AppTimerController controller, ServiceController<AppTimerService> service) {
        if (controller.timer != null) {
            return controller.timer;
        }
        return service == null ? null : service.get().timerController;
    }

    /**
     * Starts or stops AppTimerService as Android would for the requests the controller made, and
     * returns the service that runs afterwards.
     */
    static ServiceController<AppTimerService> followServiceRequests(CalmApp app,
            ServiceController<AppTimerService> service) {
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            if (service != null && stopped.getComponent().getClassName().equals(AppTimerService.class.getName())) {
                service.destroy();
                service = null;
                System.out.println("  AppTimerService stopped");
            }
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service == null && started.getComponent().getClassName().equals(AppTimerService.class.getName())) {
                service = Robolectric.buildService(AppTimerService.class, started).create();
                ShadowService shadow = shadowOf(service.get());
                Notification shown = shadow.getLastForegroundNotification();
                System.out.println("  AppTimerService started: " + (shadow.isStoppedBySelf() ? "stopped itself"
                        : "foreground notification " + shadow.getLastForegroundNotificationId() + " on channel "
                        + shown.getChannelId() + " \"" + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + "\", engine " + (service.get().timerController != null ? "started" : "none")));
                if (shadow.isStoppedBySelf()) {
                    service.destroy();
                    service = null;
                }
            }
        }
        return service;
    }

    /** Toasts shown up to the last check of what left the app. */
    static int toastsShown;

    /** The window that the -Dui script drives: its compose roots are laid out after each frame. */
    static MainActivity uiWindow;

    /**
     * Runs the main looper in 16 ms frames for about the given real time. Compose measures and lays
     * out when a view draws, which Robolectric does not do, so the script's window is laid out here.
     * At least that time's frames run, however slow a busy machine makes each one.
     */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long frames = 0; System.currentTimeMillis() < end || frames < millis / 16; frames++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (uiWindow != null) {
                for (RootForTest root : roots(uiWindow)) {
                    root.measureAndLayoutForTest();
                }
            }
            Thread.sleep(10L);
        }
    }

    /** The timer overlay windows in the window manager. */
    static List<View> overlayViews(WindowManager windows) {
        List<View> found = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof BackBlockingFrameLayout) {
                found.add(view);
            }
        }
        return found;
    }

    /** Presses the overlay's extend button through its click action, as an accessibility service does. */
    static String pressExtend(AppTimerEngine engine) {
        OverlaySession session = engine == null ? null : engine.blocker.cachedTask;
        if (session == null) {
            return "no overlay to extend";
        }
        String label = engine.blocker.service.getString(R.string.timer_overlay_extend,
                ((UsageRecord) session.statsState.getValue()).getLimitMinutes());
        ComposeView compose = (ComposeView) session.host.getChildAt(0);
        RootForTest owner = (RootForTest) compose.getChildAt(0);
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes.add(owner.getSemanticsOwner().getRootSemanticsNode());
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            nodes.addAll(node.getChildren());
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return "pressed \"" + label + "\"";
            }
        }
        return "no button \"" + label + "\"";
    }

    /** Draws the view into a PNG at its laid-out size. */
    static void saveView(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The activity's window with the dialogs and sheets over it, each a window of its own, where it lies. */
    static void saveWindows(MainActivity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(WindowManager.class))).getViews()) {
            if (view != decor && view.isAttachedToWindow()) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                view.draw(canvas);
                canvas.restore();
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Sets a limit (minutes) or adds an exempt package through the settings store, as the timer screen does. */
    static void changeTimerSettings(CalmApp app, String what, String value) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s -> {
            int session = what.equals("session") ? Integer.parseInt(value) : s.appTimerSessionLimitMinutes;
            int daily = what.equals("daily") ? Integer.parseInt(value) : s.appTimerDailyLimitMinutes;
            Set<Object> exempt = new LinkedHashSet<>(s.appTimerExcludedApps);
            if (what.equals("exempt")) {
                exempt.add(value);
            }
            // A set mask bit keeps the old value: all but appTimerSessionLimitMinutes (mask1 128),
            // appTimerDailyLimitMinutes (256) and appTimerExcludedApps (512).
            return CalmSettings.copy(s, null, null, null, false, null, null, false, null, null, null, null, null,
                    null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null,
                    session, daily, exempt, false, null, 0L, null, ~0, ~(128 | 256 | 512));
        }, continuation));
    }

    /** An app with a launcher activity in Robolectric's package manager. */
    static void installApp(Context context, String pkg, String label) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(info);
        // An app has an icon on a device; Robolectric's package manager throws for one it was not given.
        shadowOf(pm).setApplicationIcon(pkg, new android.graphics.drawable.ColorDrawable(0xff000000 | pkg.hashCode()));
        ComponentName activity = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(pm).addActivityIfNotPresent(activity).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(activity, filter);
    }

    /**
     * The screens' part, with -Dui=<file>: the user's actions, one a line, on the window that
     * MainActivity shows (see the README). After each action the host prints what left the app:
     * activities started, toasts, snackbars, the clipboard and files written through a picker.
     */
    static void runUi(CalmApp app, File input, File shots) throws Exception {
        toastsShown = ShadowToast.shownToastCount();
        ActivityController<MainActivity> window = null;
        ServiceController<ShadeAccessibilityService> shade = null;
        File pick = null;
        Set<String> seen = new LinkedHashSet<>();
        for (String line : Files.readAllLines(input.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("@app ")) {
                continue;
            }
            System.out.println("ui: " + line);
            String[] words = line.split("\\s+", 3);
            String what = words[0];
            String target = line.substring(what.length()).trim();
            if (what.equals("@used")) {
                // @used <package> <minutes> [days ago]: one session of the package in the system's
                // usage events, a resume and its pause, ending now or that many days before.
                String[] used = target.split("\\s+");
                long end = System.currentTimeMillis() - (used.length > 2 ? Long.parseLong(used[2]) : 0L) * 86_400_000L;
                UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
                shadowOf(usage).addEvent(used[0], end - Long.parseLong(used[1]) * 60_000L, UsageEvents.Event.ACTIVITY_RESUMED);
                shadowOf(usage).addEvent(used[0], end, UsageEvents.Event.ACTIVITY_PAUSED);
                continue;
            }
            if (what.equals("@pick")) {
                pick = new File(target);
                continue;
            }
            if (what.equals("@journal")) {
                // Journal lines as the journal file stores them (NDJSON), with their own times, as a
                // journal kept from earlier days holds them.
                NotificationJournal journal = (NotificationJournal) ((ServiceContainer) app.getComponentHolder()).clockSource.get();
                List<JournalEntry> entries = new ArrayList<>();
                for (String json : Files.readAllLines(new File(target).toPath())) {
                    if (!json.isBlank()) {
                        entries.add((JournalEntry) journal.codec.decodeFromString(JournalEntry.Companion.serializer(), json));
                    }
                }
                journal.addAll(entries);
                System.out.println("  journal: " + ((List<?>) journal.entries.getValue()).size() + " entries");
                continue;
            }
            if (what.equals("@post")) {
                // The listener's part (-Dnotifications) in the middle of the script, so that a screen
                // shows what it journals, or the rules set on a screen act on what is posted next.
                postNotifications(app, new File(target));
                continue;
            }
            if (what.equals("@install") || what.equals("@uninstall")) {
                packageBroadcast(app, what.equals("@install"), words[1], words.length > 2 ? words[2] : words[1]);
                continue;
            }
            if (what.equals("@remove")) {
                // The app goes with no broadcast, as just before a tap; starting what no longer
                // resolves throws, as on a device.
                shadowOf(app).checkActivities(true);
                shadowOf(app.getPackageManager()).removePackage(target);
                continue;
            }
            if (what.startsWith("@widget") || what.equals("@bind")) {
                appWidgets(app, what, target.split("\\s+"));
                continue;
            }
            if (what.equals("@shortcut")) {
                addShortcut(app, words[1], words.length > 2 ? words[2] : words[1]);
                continue;
            }
            if (what.equals("@grant") || what.equals("@revoke")) {
                shade = grant(app, target, what.equals("@grant"), shade);
                if (window != null) {
                    // Back from the settings screen: the window resumes and reads the access anew.
                    window.pause().resume();
                }
            } else if (window == null || what.equals("route") || what.equals("home")) {
                Intent intent = what.equals("home")
                        ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (what.equals("route")) {
                    intent.putExtra("com.lornetor.app.extra.OPEN_ROUTE", target);
                }
                int logged = ShadowLog.getLogsForTag("Navigation").size();
                if (window == null) {
                    window = Robolectric.buildActivity(MainActivity.class, intent).setup();
                    uiWindow = window.get();
                } else {
                    window.newIntent(intent);
                }
                System.out.println("  shows " + awaitRoute(logged));
                if (!what.equals("route") && !what.equals("home")) {
                    act(window.get(), what, target);
                }
            } else if (what.equals("back")) {
                int logged = ShadowLog.getLogsForTag("Navigation").size();
                window.get().getOnBackPressedDispatcher().onBackPressed();
                System.out.println("  shows " + (window.get().isFinishing() ? "nothing: the window closed" : awaitRoute(logged)));
            } else if (what.equals("show")) {
                settle(300L);
                for (String shown : screenTexts(window.get())) {
                    System.out.println("  " + shown);
                }
                continue;
            } else if (what.equals("shot")) {
                settle(300L);
                File png = new File(shots, target + ".png");
                saveWindows(window.get(), png);
                System.out.println("  " + png);
                continue;
            } else {
                act(window.get(), what, target);
            }
            pick = leftTheApp(app, window == null ? null : window.get(), pick, seen);
        }
        if (window != null) {
            uiWindow = null;
            closeWindow(window);
        }
    }

    /**
     * Destroys the window, then lets the frame that Compose asked for run: a frame left scheduled
     * when a test ends never comes, and Compose's dispatcher keeps the same Choreographer into the
     * next test, which would then draw no frame at all.
     */
    static void closeWindow(ActivityController<MainActivity> window) throws InterruptedException {
        window.pause().stop().destroy();
        settle(100L);
    }

    /** Grants or revokes an access as the jobs read it; returns the connected accessibility service. */
    static ServiceController<ShadeAccessibilityService> grant(CalmApp app, String what, boolean on,
            ServiceController<ShadeAccessibilityService> shade) {
        switch (what) {
            case "usage":
                shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), app.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
                break;
            case "listener":
                shadowOf(app.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(
                        new ComponentName(app, NotificationFilterService.class), on);
                break;
            case "overlay":
                ShadowSettings.setCanDrawOverlays(on);
                break;
            case "accessibility":
                if (on && shade == null) {
                    shade = Robolectric.buildService(ShadeAccessibilityService.class).create();
                    shade.get().onServiceConnected();
                    globalActions = 0;
                } else if (!on && shade != null) {
                    shade.destroy();
                    shade = null;
                }
                break;
            case "dns":
                // Private DNS set to the ad-blocking host, as the adblock screen's steps lead to; off when revoked.
                Settings.Global.putString(app.getContentResolver(), "private_dns_mode", on ? "hostname" : "off");
                Settings.Global.putString(app.getContentResolver(), "private_dns_specifier", on ? "dns.adguard-dns.com" : null);
                break;
            case "home": {
                // Another home app that resolves first takes the default home role away.
                Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
                ComponentName other = new ComponentName("com.example.otherhome", "com.example.otherhome.Home");
                if (on && !NavUtils.isDefaultHome(app)) {
                    shadowOf(app.getPackageManager()).removeActivity(other);
                    shadowOf(app.getPackageManager()).removePackage(other.getPackageName());
                } else if (!on && NavUtils.isDefaultHome(app)) {
                    installApp(app, other.getPackageName(), "Other home");
                    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                    filter.addCategory(Intent.CATEGORY_HOME);
                    filter.addCategory(Intent.CATEGORY_DEFAULT);
                    filter.setPriority(1000);
                    shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
                    shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
                }
                // Android lets only the default home read other apps' shortcuts.
                shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(NavUtils.isDefaultHome(app));
                System.out.println("  HOME resolves to " + app.getPackageManager()
                        .resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
                break;
            }
            default:
                System.out.println("  unknown access: " + what);
        }
        return shade;
    }

    /**
     * Frames until a route shows and stays for half a second; the route shown, or the one before when
     * none followed in a second.
     */
    static String awaitRoute(int logged) throws InterruptedException {
        String shown = null;
        for (int frame = 0, still = 0; frame < 1200 && still < 30 && (shown != null || frame < 60); frame++) {
            settle(2L);
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Navigation");
            String last = items.size() > logged ? items.get(items.size() - 1).msg.replace("shows ", "") : null;
            still = last != null && last.equals(shown) ? still + 1 : 0;
            shown = last;
        }
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Navigation");
        return shown != null || items.isEmpty() ? shown : items.get(items.size() - 1).msg.replace("shows ", "");
    }

    /** tap, hold, type, enter and drag, through the semantics tree as accessibility does. */
    static void act(MainActivity activity, String what, String target) throws Exception {
        settle(200L);
        String name = what.equals("type") || what.equals("drag") || what.equals("swipe") ? target.split("\\s+", 2)[0] : target;
        SemanticsNode node = find(activity, name);
        if (node == null) {
            System.out.println("  not on the screen: " + name);
            return;
        }
        switch (what) {
            case "tap":
                perform(node, SemanticsActions.INSTANCE.getOnClick(), null);
                break;
            case "hold":
                // A dock tile has no long-click action: its drag handler opens the menu, so a finger holds it.
                if (!perform(node, SemanticsActions.INSTANCE.getOnLongClick(), null)) {
                    drag(activity, node, node);
                }
                break;
            case "type": {
                String text = target.contains(" ") ? target.substring(name.length()).trim() : "";
                perform(node, SemanticsActions.INSTANCE.getSetText(),
                        new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                break;
            }
            case "enter":
                perform(node, SemanticsActions.INSTANCE.getOnImeAction(), null);
                break;
            case "drag": {
                SemanticsNode to = find(activity, target.substring(name.length()).trim());
                if (to == null) {
                    System.out.println("  not on the screen: " + target.substring(name.length()).trim());
                    return;
                }
                drag(activity, node, to);
                break;
            }
            case "swipe":
                swipe(node, target.substring(name.length()).trim());
                break;
            default:
                System.out.println("  unknown action: " + what);
        }
    }

    /**
     * Runs the action of the node, or of the nearest node above it that has one, or below it (a text
     * field's tag sits above its editable node).
     */
    static boolean perform(SemanticsNode node, SemanticsPropertyKey<? extends AccessibilityAction<?>> key, Object arg) {
        List<SemanticsNode> candidates = new ArrayList<>();
        for (SemanticsNode up = node; up != null; up = up.getParent()) {
            candidates.add(up);
        }
        candidates.addAll(1, descendants(node));
        for (SemanticsNode candidate : candidates) {
            if (candidate.getConfig().contains(key)) {
                if (candidate.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    System.out.println("  " + key.getName() + ": disabled");
                    return true;
                }
                Function<?> action = candidate.getConfig().get(key).getAction();
                Object done = arg == null ? ((Function0<?>) action).invoke() : ((Function1<Object, ?>) action).invoke(arg);
                System.out.println("  " + key.getName() + (Boolean.TRUE.equals(done) ? "" : " (refused)"));
                return true;
            }
        }
        System.out.println("  nothing there answers " + key.getName());
        return false;
    }

    /** Presses at the first node, holds, moves to the second one and lets go: a drag of a finger. */
    static void drag(MainActivity activity, SemanticsNode from, SemanticsNode to) throws InterruptedException {
        View view = composeView(from);
        Rect a = from.getBoundsInRoot();
        Rect b = to.getBoundsInRoot();
        float x0 = (a.getLeft() + a.getRight()) / 2f, y0 = (a.getTop() + a.getBottom()) / 2f;
        float x1 = (b.getLeft() + b.getRight()) / 2f, y1 = (b.getTop() + b.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 0; i < 50; i++) {
            settle(16L);
            touch(view, down, MotionEvent.ACTION_MOVE, x0, y0);
        }
        for (int i = 1; i <= 20; i++) {
            settle(16L);
            touch(view, down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20f, y0 + (y1 - y0) * i / 20f);
        }
        settle(100L);
        touch(view, down, MotionEvent.ACTION_UP, x1, y1);
        System.out.println("  dragged");
    }

    /** A quick flick from the node's middle: two fifths of the window up, down, left or right in 160 ms. */
    static void swipe(SemanticsNode from, String direction) throws InterruptedException {
        View view = composeView(from);
        Rect a = from.getBoundsInRoot();
        float x0 = (a.getLeft() + a.getRight()) / 2f, y0 = (a.getTop() + a.getBottom()) / 2f;
        float dx = direction.equals("left") ? -0.4f * view.getWidth() : direction.equals("right") ? 0.4f * view.getWidth() : 0f;
        float dy = direction.equals("up") ? -0.4f * view.getHeight() : direction.equals("down") ? 0.4f * view.getHeight() : 0f;
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            // One frame of the clock between moves, as a finger's events come; settle's may take more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(view, down, MotionEvent.ACTION_MOVE, x0 + dx * i / 10f, y0 + dy * i / 10f);
        }
        touch(view, down, MotionEvent.ACTION_UP, x0 + dx, y0 + dy);
        System.out.println("  swiped " + direction);
    }

    static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The compose root that holds the node. */
    static View composeView(SemanticsNode node) {
        return (View) node.getRoot();
    }

    /** Every compose root in the app's windows: the activity's, dialogs', popups'. */
    static List<RootForTest> roots(MainActivity activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        views.addAll(((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(WindowManager.class))).getViews());
        List<RootForTest> roots = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof RootForTest && !roots.contains(view) && view.isAttachedToWindow()) {
                roots.add((RootForTest) view);
            } else if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        return roots;
    }

    static List<SemanticsNode> nodes(MainActivity activity) {
        List<SemanticsNode> all = new ArrayList<>();
        for (RootForTest root : roots(activity)) {
            SemanticsNode top = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
            all.add(top);
            all.addAll(descendants(top));
        }
        return all;
    }

    static List<SemanticsNode> descendants(SemanticsNode node) {
        List<SemanticsNode> found = new ArrayList<>(node.getChildren());
        for (int i = 0; i < found.size(); i++) {
            found.addAll(found.get(i).getChildren());
        }
        return found;
    }

    /** The node's own words: its texts, editable text and content description. */
    static String words(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder text = new StringBuilder();
        for (SemanticsPropertyKey<?> key : Arrays.asList(SemanticsProperties.INSTANCE.getText(),
                SemanticsProperties.INSTANCE.getEditableText(), SemanticsProperties.INSTANCE.getContentDescription())) {
            Object value = config.getOrElseNullable(key, () -> null);
            if (value instanceof List) {
                for (Object part : (List<?>) value) {
                    text.append(text.length() > 0 ? " " : "").append(part);
                }
            } else if (value != null) {
                text.append(text.length() > 0 ? " " : "").append(value);
            }
        }
        return text.toString();
    }

    static String tag(SemanticsNode node) {
        return node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
    }

    /**
     * The node with that test tag, else with those words, else whose words hold them; a list that
     * does not show it yet is scrolled forward until it does.
     */
    static SemanticsNode find(MainActivity activity, String name) throws InterruptedException {
        for (int scroll = 0; scroll < 30; scroll++) {
            List<SemanticsNode> all = nodes(activity);
            for (int pass = 0; pass < 3; pass++) {
                for (SemanticsNode node : all) {
                    String words = words(node);
                    if (pass == 0 ? name.equals(tag(node)) : pass == 1 ? words.equals(name) : words.contains(name)) {
                        return node;
                    }
                }
            }
            boolean scrolled = false;
            for (SemanticsNode node : all) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                    Function2<Float, Float, Boolean> by = node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
                    scrolled |= by.invoke(0f, node.getBoundsInRoot().getHeight() * 0.6f);
                }
            }
            if (!scrolled) {
                return null;
            }
            settle(100L);
        }
        return null;
    }

    /** The texts and test tags on the screen, top to bottom. */
    static List<String> screenTexts(MainActivity activity) {
        List<SemanticsNode> shown = new ArrayList<>();
        int height = activity.getWindow().getDecorView().getHeight();
        for (SemanticsNode node : nodes(activity)) {
            Rect bounds = node.getBoundsInWindow();
            if ((!words(node).isEmpty() || tag(node) != null) && bounds.getBottom() > 0 && bounds.getTop() < height) {
                shown.add(node);
            }
        }
        shown.sort((a, b) -> Float.compare(a.getBoundsInWindow().getTop(), b.getBoundsInWindow().getTop()));
        List<String> lines = new ArrayList<>();
        for (SemanticsNode node : shown) {
            lines.add((words(node).isEmpty() ? "" : "\"" + words(node) + "\"") + (tag(node) == null ? "" : " [" + tag(node) + "]"));
        }
        return lines;
    }

    /** The clipboard's text after the last action, as leftTheApp printed it. */
    static String lastClip = "null";
    /** How many global actions the shade service had performed at the last check. */
    static int globalActions;

    /**
     * Lets the action take effect, then prints what left the app: activities started (a document
     * picker gets the @pick file), toasts, snackbars and the clipboard. Returns the @pick file when no
     * picker took it.
     */
    static File leftTheApp(CalmApp app, MainActivity activity, File pick, Set<String> seen) throws Exception {
        // Counted from the last check, so a toast the action itself showed counts too.
        int toasts = toastsShown;
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The clipboard as the last action left it: a tap that copies does so before this runs.
        String clip = lastClip;
        for (int frame = 0; frame < 60; frame++) {
            settle(16L);
            if (activity != null && frame % 5 == 0) {
                for (SemanticsNode node : nodes(activity)) {
                    // Material's snackbar host marks its snackbar as a polite live region.
                    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getLiveRegion())) {
                        StringBuilder text = new StringBuilder();
                        for (SemanticsNode part : descendants(node)) {
                            text.append(text.length() > 0 && !words(part).isEmpty() ? " | " : "").append(words(part));
                        }
                        if (seen.add(text.toString())) {
                            System.out.println("  snackbar: " + text);
                        }
                    }
                }
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsShown = ShadowToast.shownToastCount();
        String nowClip = String.valueOf(clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText());
        if (!nowClip.equals(clip)) {
            System.out.println("  clipboard: " + nowClip);
        }
        lastClip = nowClip;
        if (ShadeAccessibilityService.instance != null) {
            List<Integer> actions = shadowOf(ShadeAccessibilityService.instance).getGlobalActionsPerformed();
            for (int i = globalActions; i < actions.size(); i++) {
                System.out.println("  shade service's global action: " + (actions.get(i) == AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS ? "notifications" : actions.get(i)));
            }
            globalActions = actions.size();
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("  activity started: " + started.getAction()
                    + (started.getComponent() != null ? " " + started.getComponent().flattenToShortString()
                    : started.getPackage() != null ? " " + started.getPackage() : "")
                    + (started.getData() != null ? " data " + started.getData() : ""));
        }
        ShadowActivity.IntentForResult request = activity == null ? null : shadowOf(activity).getNextStartedActivityForResult();
        if (request != null && pick != null) {
            String action = request.intent.getAction();
            System.out.println("  picker answered with " + pick);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pick)));
            settle(1_500L);
            if (Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
                System.out.println("  file written: " + pick + " (" + (pick.exists() ? pick.length() + " bytes" : "missing") + ")");
            }
            return null;
        }
        return pick;
    }

    /**
     * -Dui's `@install <package> <label>` and `@uninstall <package>`: the package manager changes
     * while the program runs and Android sends PACKAGE_ADDED or PACKAGE_REMOVED; the host prints the
     * packages in files/apps_cache.json and the files in files/gray_icons once the app has heard it.
     */
    static void packageBroadcast(CalmApp app, boolean install, String pkg, String label) throws Exception {
        if (install) {
            installApp(app, pkg, label);
        } else {
            shadowOf(app.getPackageManager()).deletePackage(pkg);
        }
        app.sendBroadcast(new Intent(install ? Intent.ACTION_PACKAGE_ADDED : Intent.ACTION_PACKAGE_REMOVED,
                Uri.fromParts("package", pkg, null)));
        settle(1_500L);
        File cache = new File(app.getFilesDir(), "apps_cache.json");
        String text = cache.exists() ? new String(Files.readAllBytes(cache.toPath()), "UTF-8") : "";
        java.util.regex.Matcher names = java.util.regex.Pattern.compile("\"packageName\":\"([^\"]+)\"").matcher(text);
        List<String> cached = new ArrayList<>();
        while (names.find()) {
            cached.add(names.group(1));
        }
        System.out.println("  apps_cache.json: " + (cache.exists() ? cached : "missing"));
        String[] icons = new File(app.getFilesDir(), "gray_icons").list();
        System.out.println("  gray_icons: " + (icons == null ? "[]" : Arrays.toString(icons)));
    }

    /**
     * `@shortcut <package> <label>`: a dynamic shortcut of an installed app in Robolectric's
     * LauncherApps; only the default home may read it, as on a device.
     */
    static void addShortcut(CalmApp app, String pkg, String label) throws Exception {
        ShortcutInfo shortcut = new ShortcutInfo.Builder(app.createPackageContext(pkg, 0), label)
                .setShortLabel(label)
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + pkg + "/" + label)))
                .build();
        shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
        shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(NavUtils.isDefaultHome(app));
        System.out.println("  shortcut " + label + " of " + pkg);
    }

    /**
     * `@widget <package> <label> [configure]`: an app widget provider of an installed app in
     * Robolectric's AppWidgetManager (250 x 110 px, with a configure activity when asked);
     * `@widget-remove <package>`: its provider is gone, with no broadcast; `@bind allow|deny`: whether
     * the system lets the app bind widgets without asking, and the widget host hands out the next id
     * (100, 101, ...) from then on; `@widgets`: the widget ids in the settings' reservations and
     * layouts, and those the widget host deleted.
     */
    static void appWidgets(CalmApp app, String what, String[] args) throws Exception {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        unnamed.TaskScheduler scheduler = recordWidgetHost(app);
        switch (what) {
            case "@widget": {
                android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
                info.provider = new ComponentName(args[0], args[0] + ".WidgetProvider");
                info.providerInfo = new android.content.pm.ActivityInfo();
                info.providerInfo.packageName = args[0];
                info.providerInfo.name = info.provider.getClassName();
                info.providerInfo.nonLocalizedLabel = args.length > 1 ? args[1] : args[0];
                info.providerInfo.applicationInfo = app.getPackageManager().getApplicationInfo(args[0], 0);
                info.minWidth = 250;
                info.minHeight = 110;
                if (args.length > 2 && args[2].equals("configure")) {
                    info.configure = new ComponentName(args[0], args[0] + ".WidgetConfigure");
                }
                shadowOf(manager).addInstalledProvider(info);
                System.out.println("  provider " + info.provider.flattenToShortString() + (info.configure != null ? " with " + info.configure.flattenToShortString() : ""));
                break;
            }
            case "@widget-remove":
                for (android.appwidget.AppWidgetProviderInfo info : new ArrayList<>(manager.getInstalledProviders())) {
                    if (info.provider.getPackageName().equals(args[0])) {
                        shadowOf(manager).removeInstalledProvider(info);
                    }
                }
                break;
            case "@bind":
                // Robolectric's host gives the id it was told; each @bind line moves it on.
                nextWidgetId = nextWidgetId == 0 ? 100 : nextWidgetId + 1;
                shadowOf(scheduler.host).setAppWidgetIdToAllocate(nextWidgetId);
                shadowOf(manager).setAllowedToBindAppWidgets(args[0].equals("allow"));
                break;
            default: {
                settle(300L);
                CalmSettings settings = readSettings(app);
                List<Integer> held = new ArrayList<>();
                for (List<?> layout : Arrays.asList(settings.homeLayout, settings.homeLayoutClassic, settings.homeLayoutFolders)) {
                    for (Object item : layout) {
                        if (((unnamed.AppItem) item).appWidgetId != null) {
                            held.add(((unnamed.AppItem) item).appWidgetId);
                        }
                    }
                }
                List<Integer> reserved = new ArrayList<>();
                for (Object reservation : settings.appWidgetReservations) {
                    reserved.add(((unnamed.Reservation) reservation).id);
                }
                System.out.println("  widget ids: reserved " + reserved + ", on home " + held + ", deleted " + deletedWidgetIds);
            }
        }
    }

    /**
     * The app's widget host (TaskScheduler's) becomes one that notes each id it deletes in
     * deletedWidgetIds, since Robolectric's host keeps no record of them.
     */
    static unnamed.TaskScheduler recordWidgetHost(CalmApp app) throws Exception {
        unnamed.TaskScheduler scheduler = (unnamed.TaskScheduler) ((ServiceContainer) app.getComponentHolder()).scheduler.get();
        if (!(scheduler.host instanceof RecordingHost)) {
            Field host = unnamed.TaskScheduler.class.getField("host");
            host.setAccessible(true);
            host.set(scheduler, new RecordingHost(app));
        }
        return scheduler;
    }

    static final class RecordingHost extends android.appwidget.AppWidgetHost {
        RecordingHost(Context context) {
            super(context, unnamed.TaskScheduler.HOST_ID);
        }

        @Override
        public void deleteAppWidgetId(int appWidgetId) {
            deletedWidgetIds.add(appWidgetId);
            super.deleteAppWidgetId(appWidgetId);
        }
    }

    static int nextWidgetId;
    static final List<Integer> deletedWidgetIds = new ArrayList<>();
}

/*
 * Tests home's usage widgets at three levels: scripted UI runs that print the home screen, direct
 * calls to HomeJob.readUsage, and favorites widgets built from the dock or their own lists. start
 * installs three example apps and completes startup and onboarding before each test. used records
 * sessions as event pairs in the shadowed UsageStatsManager. widget and withLayout build a widget
 * layout and put it into the settings, store writes settings through the app's MainDispatcher and
 * read runs readUsage to completion. homeViewModel keeps its window in the window field, and the
 * @After method closes it.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import androidx.lifecycle.ViewModelProvider;
import com.lornetor.app.ui.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppItem;
import unnamed.AppUsage;
import unnamed.CalmSettings;
import unnamed.DayTotal;
import unnamed.DockItem;
import unnamed.EntryType;
import unnamed.HomeJob;
import unnamed.HomeViewModel;
import unnamed.ItemType;
import unnamed.MainDispatcher;
import unnamed.RequestPayload;
import unnamed.UsageStats;
import unnamed.WelcomeSettingsKt;

/**
 * Home's built-in widgets: the day's and the week's usage as the user sees them, hidden when usage
 * stats are off, and the reads and lists beneath them (the sums, the frequent apps' ranking, the
 * favorites' apps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageWidgetsTest {
    /**
     * Only homeViewModel sets this; it stays null in tests that build no window here.
     */
    ActivityController<MainActivity> window;

    @After
    public void closeWindow() throws InterruptedException {
        if (window != null) {
            StartHost.closeWindow(window);
        }
    }

    @Test
    public void theUsageWidgetsShowTheDaysAndTheWeeksMinutesUntilUsageStatsAreTurnedOff() throws Exception {
        CalmApp app = start();
        File backup = new File(app.getCacheDir(), "widgets.json");
        // The backup holds two usage widgets, each five cells wide and two high: the day widget at
        // the default row and the week widget at row 2.
        Files.write(backup.toPath(), Collections.singletonList("{\"timestamp\":1,\"settings\":{\"onboardingDone\":true,\"homeLayoutFolders\":["
                + "{\"id\":\"day\",\"type\":\"WIDGET\",\"width\":5,\"height\":2,\"widgetType\":\"USAGE_DAY\"},"
                + "{\"id\":\"week\",\"type\":\"WIDGET\",\"row\":2,\"width\":5,\"height\":2,\"widgetType\":\"USAGE_WEEK\"}]}}"));
        // Usage is revoked before the restore, so home is printed without access.
        String denied = HomeScreenTest.runUi(app, "@revoke usage", "route hub", "@pick " + backup, "tap Restore backup", "tap Restore",
                "home", "show");
        // Without usage access both widgets offer it.
        assertEquals(denied, 3, denied.split("\"Grant usage access\"").length);
        // This run reuses the app from the first run; it records mail 25 and maps 10 today and
        // mail 40 marked 1 for yesterday, then shows home before and after turning Usage stats off
        // in the hub.
        String[] shown = HomeScreenTest.runUi(app, "@used com.example.mail 25", "@used com.example.maps 10",
                "@used com.example.mail 40 1", "@grant usage", "home", "show", "route hub", "tap Usage stats", "home",
                "show").split("ui: show");
        // Today 35 minutes, 25 of them Mail's; the week adds yesterday's 40: 75 minutes, 10 a day.
        for (String text : new String[]{"\"35 min\"", "\"25 min\"", "\"10 min\"", "\"1 h 15 min\"", "\"Average 10 min a day\""}) {
            assertTrue(shown[1], shown[1].contains(text));
        }
        // After the hub toggle, the widgets show the hidden notice with a Show button in place of
        // the numbers.
        assertTrue(shown[2], shown[2].contains("\"Usage stats are hidden\"") && shown[2].contains("\"Show\""));
        // No text ending in " min" remains, so neither widget prints any minutes while hidden.
        assertFalse(shown[2], shown[2].contains(" min\""));
    }

    @Test
    public void theReadSumsTodayAndTheWeekRanksTheFrequentAppsAndReadsNoMinutesWhileHidden() throws Exception {
        CalmApp app = start();
        HomeViewModel model = homeViewModel(app);
        // All sessions are placed relative to this moment, so the test does not depend on the
        // clock's date.
        long now = System.currentTimeMillis();
        used(app, "com.example.mail", now - 25 * 60_000L, now);
        used(app, "com.example.maps", now - 86_400_000L - 30 * 60_000L, now - 86_400_000L);
        // Eight days ago: out of the week, still among the frequent apps.
        used(app, "com.example.notes", now - 8 * 86_400_000L - 50 * 60_000L, now - 8 * 86_400_000L);
        // The widgets sit at rows 0, 2 and 4; the day and week widgets are two high and the
        // frequent-apps one is one high.
        CalmSettings settings = withLayout(StartHost.readSettings(app), Arrays.asList(
                widget("day", 0, RequestPayload.USAGE_DAY, null), widget("week", 2, RequestPayload.USAGE_WEEK, null),
                widget("frequent", 4, RequestPayload.FREQUENT_APPS, null)));
        HomeJob job = new HomeJob(model, null, 1);
        // The read labels today's apps from the installed list, which loads in the background.
        for (long deadline = now + 10_000L; ((List<?>) model.getPrefsStore().store.appsFlow.getValue()).size() < 3
                && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }

        StartHost.grant(app, "usage", false, null);
        // Without access, the read returns no access and an empty frequent list.
        UsageStats denied = read(job, settings);
        assertFalse(denied.getHasAccess());
        assertTrue(denied.getFrequent().isEmpty());

        StartHost.grant(app, "usage", true, null);
        UsageStats stats = read(job, settings);
        // Only Mail's session falls today; Maps was yesterday.
        assertEquals(1, stats.getTodayByApp().size());
        AppUsage mail = stats.getTodayByApp().get(0);
        assertEquals("Mail", mail.getLabel());
        assertEquals(25 * 60_000L, mail.getMillis());
        List<DayTotal> week = stats.getWeek();
        assertEquals(7, week.size());
        // Index 6 is today, the last of the seven days, oldest first.
        assertEquals(25 * 60_000L, week.get(6).totalMillis);
        long sum = 0;
        for (DayTotal day : week) {
            sum += day.totalMillis;
        }
        // Mail's 25 min plus yesterday's 30 min for Maps gives 55 min; the Notes session eight
        // days ago is outside the seven days.
        assertEquals(55 * 60_000L, sum);
        // The most recent use near this hour first, the oldest last.
        assertEquals(Arrays.asList("com.example.mail", "com.example.maps", "com.example.notes"), stats.getFrequent());

        // With usage stats turned off in the settings, the minutes come back empty but the
        // frequent ranking is still computed, and it matches the earlier one.
        UsageStats hidden = read(job, WelcomeSettingsKt.withUsageStats(settings, false));
        assertTrue(hidden.getTodayByApp().isEmpty() && hidden.getWeek().isEmpty());
        assertEquals(stats.getFrequent(), hidden.getFrequent());
    }

    @Test
    public void favoritesShowTheirOwnListOrElseTheDocksAppsFoldersIncluded() throws Exception {
        CalmApp app = start();
        List<DockItem> dock = Arrays.asList(
                new DockItem("a", EntryType.APP, "com.example.mail", null, null, List.of()),
                new DockItem("f", EntryType.FOLDER, null, null, "Work", List.of(
                        new DockItem("b", EntryType.APP, "com.example.maps", null, null, List.of()))));
        // The dock holds Mail directly and Maps inside the Work folder.
        store(app, CalmSettings.copy(StartHost.readSettings(app), null, dock, null, false, null, null, false, null,
                null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null,
                null, null, null, 0, 0, null, false, null, 0L, null, -3, 16383));
        // The dock widget has no list of its own and is two high; the own widget lists Notes and
        // is one high.
        store(app, withLayout(StartHost.readSettings(app), Arrays.asList(
                widget("dock", 0, RequestPayload.FAVORITES, null),
                widget("own", 1, RequestPayload.FAVORITES, List.of("com.example.notes")))));
        String shown = HomeScreenTest.runUi(app, "home", "show");
        // Maps is shown even though it sits inside a folder in the dock.
        assertTrue(shown, shown.contains("[favorite:com.example.mail]") && shown.contains("[favorite:com.example.maps]"));
        // The own list holds Notes alone, and the dock's favorites do not take it in.
        assertEquals(shown, 2, shown.split("\\[favorite:com.example.notes]").length);
    }

    static CalmApp start() throws InterruptedException {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // The label is the name with a capital first letter, so mail becomes Mail.
        for (String name : new String[]{"mail", "maps", "notes"}) {
            StartHost.installApp(app, "com.example." + name, Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        return app;
    }

    /** The home view model as the window's factory makes it, with home's screen kept out of the window. */
    HomeViewModel homeViewModel(CalmApp app) {
        StartHost.grant(app, "home", false, null);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = window.get();
        // Building the model from the activity's own store, factory and extras makes it the same
        // way the activity's factory does.
        return new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(HomeViewModel.class);
    }

    /** One session of the package in the system's usage events, as StartHost's @used adds it. */
    static void used(CalmApp app, String pkg, long start, long end) {
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // A resume at start and a pause at end make one session lasting end − start.
        shadowOf(usage).addEvent(pkg, start, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent(pkg, end, UsageEvents.Event.ACTIVITY_PAUSED);
    }

    /** A widget five cells wide, one or two high, at the row. */
    static AppItem widget(String id, int row, RequestPayload kind, List<String> packages) {
        // Frequent-apps widgets and widgets with their own package list are one cell high; all
        // others are two.
        return new AppItem(id, ItemType.WIDGET, 0, row, 5, kind == RequestPayload.FREQUENT_APPS || packages != null ? 1 : 2,
                null, null, packages, kind, null, null, 0, 0, false, false, 0, 0, 0);
    }

    /** The folders layout (the default mode's) replaced; mask0 clears bit 30, mask1 seeds it. */
    static CalmSettings withLayout(CalmSettings settings, List<AppItem> layout) {
        return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null, null,
                null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, layout, null, null, null, 0, 0,
                null, false, null, 0L, null, ~(1 << 30), 16382);
    }

    static void store(CalmApp app, CalmSettings settings) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // The update ignores the current settings and replaces them with the given ones;
        // runBlocking waits until the store has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s -> settings, continuation));
    }

    static UsageStats read(HomeJob job, CalmSettings settings) throws InterruptedException {
        // runBlocking holds the test thread until readUsage returns its result.
        return (UsageStats) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> job.readUsage(settings, continuation));
    }
}

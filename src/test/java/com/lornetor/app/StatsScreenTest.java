/*
 * Tests the stats screen under Robolectric in two ways: a scripted run through StartHost that
 * takes MainActivity from denied usage access to granted access with recorded sessions, and single
 * cards rendered alone. run captures everything printed while the script runs, and the first test
 * splits that output at each "ui: show" marker so that each piece holds one printed screen.
 * weekLine builds day lists with days, renders the screen-time card in a fresh window through show
 * and picks out the text mentioning last week. The categories test renders its card the same way
 * and taps the toggle, settling after each tap before reading the texts.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.lornetor.app.ui.MainActivity;

import unnamed.HomeCategory;
import unnamed.CategoryStatsContent;
import unnamed.DayTotal;
import unnamed.StatsScreenContent;
import unnamed.UiUtils;

/**
 * The stats screen: through MainActivity from the access prompt to today's usage, then its cards'
 * rules on their own: the week's comparison and the categories' show more / show less.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsScreenTest {
    @Test
    public void statsScreenAsksForUsageAccessThenShowsTodayAndTheWeek() throws Exception {
        // The app finishes startup and onboarding is marked done before the notifications are
        // posted and the script runs.
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // One notification that the filter hides this week.
        File shade = new File(app.getCacheDir(), "notifications.txt");
        Files.write(shade.toPath(), Arrays.asList("@filter on", "@builtin on", "com.example.store | Store | Big sale this weekend | plain"));
        StartHost.postNotifications(app, shade);
        File script = new File(app.getCacheDir(), "stats.txt");
        // Usage is revoked first, so the first show prints the prompt; the second show follows a
        // grant with no sessions; chat 20 and video 35 are today's sessions, and video 30 marked 7
        // falls in last week.
        Files.write(script.toPath(), Arrays.asList("@app com.example.chat Chat", "@app com.example.video Video",
                "@revoke usage", "route stats", "show", "tap Grant usage access", "@grant usage", "show",
                "@used com.example.chat 20", "@used com.example.video 35", "@used com.example.video 30 7",
                "@grant usage", "show"));
        String out = run(app, script);
        // shows[0] is the output before the first show, so shows[1] to shows[3] are the three
        // screens in script order.
        String[] shows = out.split("ui: show");
        assertTrue(shows[1].contains("\"Grant usage access\""));
        assertTrue(out.contains("activity started: android.settings.USAGE_ACCESS_SETTINGS"));
        assertTrue(shows[2].contains("\"Total: 0 min\"") && shows[2].contains("\"No usage yet today\""));
        // 20 + 35 = 55 minutes of today's sessions.
        assertTrue(shows[3].contains("\"Total: 55 min\""));
        // Today's 55 minutes against last week's 30 gives 25 more.
        assertTrue(shows[3].contains("\"25 min more than last week\""));
        assertTrue(shows[3].contains("\"2 sessions\""));
        assertTrue(shows[3].contains("\"1 interruption filtered\""));
        // Both apps' 55 minutes are listed under Other.
        assertTrue(shows[3].contains("\"Other\"") && shows[3].contains("\"55 min\""));
        // Robolectric has no network statistics service.
        assertTrue(shows[3].contains("\"Data usage is not available\""));
        assertFalse(shows[3].contains("No usage yet today"));
    }

    @Test
    public void weekComparisonNeedsTwoWeeksAndAMinuteOfDifference() throws Exception {
        long min = 60_000L;
        // Per day, oldest first: the oldest of 15 days, last week's 7 days, this week's 7 (today
        // last). The oldest day is in neither week.
        assertEquals("2 h 20 min more than last week", weekLine(days(15, 99 * min, 10 * min, 30 * min)));
        // Last week is 7 × 10 min 10 s = 71 min 10 s against this week's 70 min, a gap of 70 s,
        // which rounds to 1 min less.
        assertEquals("1 min less than last week", weekLine(days(15, 0L, 10 * min + 10_000L, 10 * min)));
        // Within a minute either way the weeks are the same.
        assertEquals("Same as last week", weekLine(days(15, 0L, 10 * min + 8_000L, 10 * min)));
        // Fewer than 15 days, or nothing last week: no comparison.
        assertEquals(null, weekLine(days(14, 0L, 10 * min, 30 * min)));
        assertEquals(null, weekLine(days(15, 99 * min, 0L, 30 * min)));
    }

    @Test
    public void categoriesShowFiveThenTheRestOnShowMore() throws Exception {
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        List<Pair<HomeCategory, Long>> items = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // Category i gets 8 − i minutes, so Category 1 has 7 min and Category 7 has 1 min, and
            // the list is already in descending order.
            items.add(new Pair<>(new HomeCategory("C" + i, "Category " + i, null, null), (8L - i) * 60_000L));
        }
        // The card takes its expanded flag as state that starts false; the taps below change what
        // it shows.
        MutableState expanded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        show(window.get(), new CategoryStatsContent(items, expanded, (byte) 0));
        List<String> texts = StartHost.screenTexts(window.get());
        assertTrue(texts.contains("\"Category 5\"") && !texts.contains("\"Category 6\""));
        // The button's count is the hidden rest: 7 − 5 = 2.
        StartHost.act(window.get(), "tap", "Show 2 more");
        // Settling lets the reveal animation finish before the texts are read.
        StartHost.settle(300L);
        texts = StartHost.screenTexts(window.get());
        assertTrue(texts.contains("\"Category 7\"") && texts.contains("\"Show less\""));
        StartHost.act(window.get(), "tap", "Show less");
        StartHost.settle(300L);
        texts = StartHost.screenTexts(window.get());
        assertTrue(!texts.contains("\"Category 6\"") && texts.contains("\"Show 2 more\""));
        StartHost.closeWindow(window);
    }

    /** Runs the -Dui script on MainActivity and returns what it printed. */
    private static String run(CalmApp app, File script) throws Exception {
        // The original stream is kept so the finally block restores it even when runUi throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so every println reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** count days, oldest first, with the time of each: older than two weeks, last week, this week. */
    private static List<DayTotal> days(int count, long older, long lastWeek, long thisWeek) {
        List<DayTotal> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // With count 15, i = 0 is 14 days ago (older), i = 1 to 7 are 13 to 7 days ago (last
            // week) and i = 8 to 14 are 6 to 0 (this week, today last); with count 14 there is no
            // older day.
            int daysAgo = count - 1 - i;
            days.add(new DayTotal(i, daysAgo >= 14 ? older : daysAgo >= 7 ? lastWeek : thisWeek));
        }
        return days;
    }

    /** The week line that the screen-time card shows for these days, or null; a window of its own. */
    private static String weekLine(List<DayTotal> days) throws Exception {
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        // The same list fills both of the card's day arguments.
        show(window.get(), new StatsScreenContent(true, 0L, "h", "min", days, days, 0, null, null, (byte) 0));
        String line = null;
        for (String text : StartHost.screenTexts(window.get())) {
            // If several texts match, the last one wins; the result stays null when none mentions
            // last week.
            if (text.contains("last week")) {
                // screenTexts wraps each text in quotes, so the first and last characters are
                // dropped.
                line = text.substring(1, text.length() - 1);
            }
        }
        StartHost.closeWindow(window);
        return line;
    }

    /** The card alone in the window, as AnimatedReveal shows it. */
    private static void show(MainActivity activity, Function2 card) throws InterruptedException {
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            UiUtils.AnimatedReveal(null, card, composer, 48, 1);
            return Unit.INSTANCE;
        };
        // Setting the content replaces whatever the window showed before, so the card is its only
        // content.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        StartHost.settle(300L);
    }
}

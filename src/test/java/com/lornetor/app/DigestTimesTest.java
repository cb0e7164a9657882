/*
 * Drives the digest-time editor on the rules tab with a StartHost UI script and checks both the
 * printed log and the stored settings. The run helper writes the script, captures standard output
 * while it runs and returns what was printed. The test adds a third time and checks that its row
 * appears and the add row goes away. It then removes two times and edits the one left, expecting
 * the stored list and the next scheduled alarm to follow the edit.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules tab's digest times (ComposeLambdaHolder kind 2) through MainActivity's window. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigestTimesTest {
    private static String run(CalmApp app, String... lines) throws Exception {
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList(lines));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output goes to a UTF-8 buffer that flushes on each println; the finally block restores
        // the old stream even if the script throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void aThirdTimeHidesTheAddRowAndAChangedTimeMovesTheAlarm() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        StartHost.setDigest(app, true);
        // The screen starts with two times, whose remove buttons are "12:30 PM" and "7:00 PM";
        // adding 08:30 makes three, and after the two removals that row is index 0.
        String printed = run(app, "route notifications?tab=0",
                "tap digest_time_add", "type digest_time_field 08:30", "tap OK",
                // The third time has its row, and the add row is gone.
                "tap digest_time_2", "tap Cancel", "tap digest_time_add",
                // With the other two gone, the one left is changed: the alarm follows it.
                "tap Remove 12:30 PM", "tap Remove 7:00 PM", "tap digest_time_0", "type digest_time_field 07:45", "tap OK");

        // The tap's echo followed by an OnClick line shows that the third time's row existed and
        // was clicked.
        assertTrue(printed, printed.contains("ui: tap digest_time_2\n  OnClick"));
        // The runner prints this line when a tap finds no target: with three times there is no add
        // row.
        assertTrue(printed, printed.contains("not on the screen: digest_time_add"));
        // A removed time takes its remove button with it.
        assertFalse(printed, printed.contains("not on the screen: Remove"));
        // 07:45 is stored as minutes after midnight: 7 × 60 + 45 = 465.
        assertEquals(Collections.singletonList(465), StartHost.readSettings(app).digestTimes);
        // The next alarm, read in the system zone, must fall at 07:45, the edited time.
        assertEquals(LocalTime.of(7, 45),
                StartHost.nextDigestAlarm(app).atZone(ZoneId.systemDefault()).toLocalTime());
    }
}

/*
 * Runs the hub's diagnostic card through a StartHost UI script with report.txt as the picked
 * document, then reads the text written there. An app labelled Chatterbox is installed first so
 * the report has an app to count. The report must state its counts as "key: value" lines and must
 * contain neither the app's label nor its package name.
 */
package com.lornetor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The hub's diagnostic card: the report goes to the picked document, counts only. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiagnosticReportTest {
    @Test
    public void hubCardWritesCountsAndNoAppName() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        StartHost.installApp(app, "com.example.chat", "Chatterbox");
        File report = new File(app.getCacheDir(), "report.txt");
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("route hub", "@pick " + report, "tap Diagnostic report"));
        StartHost.runUi(app, script, app.getCacheDir());
        String text = new String(Files.readAllBytes(report.toPath()), "UTF-8");
        // Each key is matched with a newline on both sides, so it must stand on a line of its own.
        assertTrue(text, text.contains("\nFilter.enabled: false\n"));
        assertTrue(text, text.contains("\nJournal.entries: 0\n"));
        // The single app installed above is the one launchable app counted.
        assertTrue(text, text.contains("\nApps.installedLaunchable: 1\n"));
        assertFalse(text, text.contains("Chatterbox") || text.contains("com.example.chat"));
    }
}

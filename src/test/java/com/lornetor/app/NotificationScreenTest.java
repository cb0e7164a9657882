/*
 * Scripts the notifications screen through StartHost.runUi and checks both what the host prints
 * and what ends up in settings and the journal. run writes the script lines to ui.txt in the cache
 * dir and swaps System.out for a buffer during the run. It restores System.out even when the run
 * throws, then returns the printed text. The rules test installs an app first, so the Add app list
 * has Store to tap. The journal test seeds an NDJSON file with a ten-day-old entry and a
 * one-hour-old entry, loads it with the @journal line, and checks export, clear with undo, and the
 * seven-day limit.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppMode;
import unnamed.NotificationJournal;
import unnamed.ServiceContainer;

/** The notifications screen's two tabs as the user drives them through MainActivity's window. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationScreenTest {
    /** Runs the script on the window and returns what the host printed. */
    private static String run(CalmApp app, String... lines) throws Exception {
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList(lines));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Encoding the buffer and decoding it with the same charset keeps non-ASCII text intact,
        // whatever the platform default is.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void rulesTabSetsAnAppModeWarnsOfOverlapAndUndoesARemoval() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // The installed package is what the Add app picker lists as Store.
        StartHost.installApp(app, "com.example.store", "Store");
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        String printed = run(app, "route notifications?tab=0", "tap Add app", "tap Store", "tap All allowed",
                "tap Words", "type stopwords-field weekend", "enter stopwords-field",
                "type allowwords-field Weekend", "enter allowwords-field",
                // The warning is a text, found (scrolled to) but with nothing to tap.
                "tap Also filter words, allowed first: Weekend",
                "tap Remove weekend", "tap Undo");
        assertEquals(Collections.singletonMap("com.example.store", AppMode.ALLOW_ALL),
                StartHost.readSettings(app).appModes);
        // The host prints this line when a tapped node has no click handler, which is how the test
        // shows the overlap warning is plain text.
        assertTrue(printed, printed.contains("allowed first: Weekend\n  nothing there answers OnClick"));
        assertTrue(printed, printed.contains("snackbar: Word removed | Undo"));
        // Removing a word and then undoing leaves the stop word list as it was; the lowercase stop
        // word and the capitalised allow word stay on separate lists.
        assertEquals(Collections.singletonList("weekend"), StartHost.readSettings(app).customKeywords);
        assertEquals(Collections.singletonList("Weekend"), StartHost.readSettings(app).allowKeywords);
    }

    @Test
    public void journalTabExportsClearsWithUndoAndKeepsSevenDays() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // Timestamps are relative to now: 10 * 86_400_000 ms is ten days back, 3_600_000 ms is one
        // hour back, and the route's since value, now - 7_200_000, is two hours back.
        long now = System.currentTimeMillis();
        File lines = new File(app.getCacheDir(), "journal.ndjson");
        Files.write(lines.toPath(), Arrays.asList(entry("com.example.store", "Old sale", now - 10 * 86_400_000L),
                entry("com.example.shop", "New sale", now - 3_600_000L)));
        File export = new File(app.getCacheDir(), "export.ndjson");
        // The @pick line comes just before Export, and the export file then holds both seeded
        // lines, so tapping the since chip earlier did not narrow what was exported.
        String printed = run(app, "@journal " + lines, "route notifications?tab=1&since=" + (now - 7_200_000L),
                "show", "tap journal_since_chip", "@pick " + export, "tap Export", "tap Clear", "tap Undo", "tap What the journal keeps", "tap 7 days", "show");

        assertTrue(printed, printed.contains("[journal_since_chip]"));
        List<String> exported = Files.readAllLines(export.toPath());
        assertEquals(2, exported.size());
        for (String line : exported) {
            assertTrue(new JSONObject(line).has("packageName"));
        }
        assertTrue(printed, printed.contains("snackbar: Journal cleared | Undo"));
        // Undo brought both back; seven days then dropped the ten-day-old one.
        NotificationJournal journal = (NotificationJournal) ((ServiceContainer) app.getComponentHolder()).clockSource.get();
        // readEntries reads the journal as stored after the whole script, so it sees the effect of
        // Undo followed by the 7-day limit.
        List<?> left = journal.readEntries();
        assertEquals(1, left.size());
        assertEquals("New sale", ((unnamed.JournalEntry) left.get(0)).text);
        // The privacy row's summary reads the limit now in force.
        assertTrue(printed, printed.contains("\"Kept for 7 days\""));
    }

    /**
     * Builds one journal line by string concatenation; pkg and text are not escaped, so they must
     * hold no quotes or backslashes for the line to stay valid JSON.
     */
    private static String entry(String pkg, String text, long timestamp) {
        return "{\"packageName\":\"" + pkg + "\",\"appLabel\":\"" + pkg + "\",\"title\":\"Shop\",\"text\":\"" + text
                + "\",\"timestamp\":" + timestamp + ",\"reasonCode\":\"KEYWORD\",\"reasonArg\":\"sale\",\"category\":\"PROMO\","
                + "\"classifierVersion\":\"v4\",\"categorySource\":\"LEXICON\",\"categoryEvidence\":[\"sale +4\"]}";
    }
}

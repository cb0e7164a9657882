/*
 * Renders notification journal entries in the journal tab through scripted UI runs and checks each
 * row's printed text and buttons. The journal helper writes NDJSON lines built by the entry
 * helper, the script loads them with a @journal line and opens the tab, and run captures the
 * output as UTF-8. The second test also reads the stored journal and settings back after tapping a
 * row's buttons.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.JournalEntry;
import unnamed.AppMode;
import unnamed.NotificationJournal;
import unnamed.ServiceContainer;

/** The journal tab's rows, as NotificationExplanationRenderer words them, through MainActivity's window. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalRowsTest {
    /**
     * Captures output like HomeScreenTest.runUi, but encodes and decodes with UTF-8 so that
     * non-ASCII row text comes back unchanged.
     */
    private static String run(CalmApp app, String... lines) throws Exception {
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList(lines));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * Waits for startup and finishes onboarding without installing any apps.
     */
    private static CalmApp start() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        return app;
    }

    /**
     * Writes one JSON object per line into the cache directory, replacing any earlier journal
     * file.
     */
    private static File journal(CalmApp app, String... lines) throws Exception {
        File file = new File(app.getCacheDir(), "journal.ndjson");
        Files.write(file.toPath(), Arrays.asList(lines));
        return file;
    }

    /**
     * Builds one entry line by string concatenation with no escaping, so arguments must hold no
     * quotes or backslashes except evidence, which is placed inside the array as is and must
     * already be quoted items; title, reason "KEYWORD" and argument "sale" are fixed, giving each
     * row "Hidden by word: sale".
     */
    private static String entry(String pkg, String text, long timestamp, String category, String source, String evidence) {
        return "{\"packageName\":\"" + pkg + "\",\"appLabel\":\"" + pkg + "\",\"title\":\"Shop\",\"text\":\"" + text
                + "\",\"timestamp\":" + timestamp + ",\"reasonCode\":\"KEYWORD\",\"reasonArg\":\"sale\",\"category\":\""
                + category + "\",\"classifierVersion\":\"v4\",\"categorySource\":\"" + source + "\",\"categoryEvidence\":["
                + evidence + "]}";
    }

    @Test
    public void eachEntryShowsItsExplanationLine() throws Exception {
        CalmApp app = start();
        // Timestamps 4000, 3000 and 2000 ms before now set the entries' order.
        long now = System.currentTimeMillis();
        File lines = journal(app,
                // Lexicon evidence loses its weight; "emoji" is the localised word.
                entry("com.example.a", "Sale one", now - 4000, "PROMO", "LEXICON", "\"sale +4\",\"emoji +2\""),
                // Lexicon evidence without a weight gives the default wording.
                entry("com.example.b", "Sale two", now - 3000, "PROMO", "LEXICON", "\"sale\""),
                entry("com.example.c", "Sale three", now - 2000, "NEWS", "CHANNEL_NAME", "\"Deals\""),
                // An unknown topic has no explanation line.
                entry("com.example.e", "Sale five", now, "NO_SUCH", "LEXICON", "\"sale +4\""));
        // A tap scrolls the list to the row, so that show prints it.
        String printed = run(app, "@journal " + lines, "route notifications?tab=1", "show", "tap Sale five", "show");

        // A weighted lexicon entry lists its words without weights: "sale +4" and "emoji +2"
        // become "sale, emoji".
        assertTrue(printed, printed.contains("\"Sale one\"\n  \"Hidden by word: sale\"\n  \"Promotions: words: sale, emoji\""));
        // Evidence without a weight falls back to the notification type wording.
        assertTrue(printed, printed.contains("\"Sale two\"\n  \"Hidden by word: sale\"\n  \"Promotions: by notification type\""));
        // Channel name evidence shows the channel's name.
        assertTrue(printed, printed.contains("\"Sale three\"\n  \"Hidden by word: sale\"\n  \"News: channel name: Deals\""));
        // With no topic line, the row's next text is its Allow app button.
        assertTrue(printed, printed.contains("\"Sale five\"\n  \"Hidden by word: sale\"\n  \"Allow app\""));
    }

    @Test
    public void aRowsButtonsStoreTheFeedbackAndLetTheAppThrough() throws Exception {
        CalmApp app = start();
        long now = System.currentTimeMillis();
        // A single entry makes it the first row and the first entry read back.
        File lines = journal(app, entry("com.example.store", "Big sale", now, "PROMO", "LEXICON", "\"sale +4\""));
        // Marks the entry correct, prints the screen to catch the confirmation, then lets the app
        // through.
        String printed = run(app, "@journal " + lines, "route notifications?tab=1", "tap Correct", "show", "tap Allow app");

        // Takes the running app's journal from its component holder, so the read sees what the
        // taps stored.
        NotificationJournal journal = (NotificationJournal) ((ServiceContainer) app.getComponentHolder()).clockSource.get();
        List<?> left = journal.readEntries();
        assertEquals("CORRECT", ((JournalEntry) left.get(0)).feedback);
        assertTrue(printed, printed.contains("\"Marked as correct\""));
        // Allow app sets the package's mode to ALLOW_ALL, and it is the only mode in the settings.
        assertEquals(Collections.singletonMap("com.example.store", AppMode.ALLOW_ALL),
                StartHost.readSettings(app).appModes);
        // That text is missing, so the Allow app tap found its button.
        assertFalse(printed, printed.contains("nothing there answers"));
    }
}

/*
 * Drives MainActivity through a StartHost UI script and checks the rules tab's app picker in what
 * the script prints to standard output. Two apps are installed before startup so the picker has
 * something to narrow. The script opens the picker, types "sto" into its search field, prints the
 * screen, closes the picker with ✕ and prints again. The captured text is cut at the "ui: tap ✕"
 * echo so each half is checked on its own, and the stored settings then show that closing the
 * picker added no app rule.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules tab's app picker (PickerContent kind 0) through MainActivity's window. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRulePickerTest {
    @Test
    public void theSearchNarrowsTheAppsAndTheCloseButtonLeavesNoRule() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.installApp(app, "com.example.store", "Store");
        StartHost.installApp(app, "com.example.chat", "Chat");
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("route notifications?tab=0", "tap Add app",
                "type exception_search_field sto", "show", "tap ✕", "show"));
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out goes to a UTF-8 stream that flushes on each println, so ✕ and the app labels
        // come through intact; the finally block restores the old stream even if the script fails,
        // or later output would land in this buffer.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        String printed = bytes.toString(StandardCharsets.UTF_8);

        // The span from the list's tag up to the close tap's echo is the first show's output,
        // where "sto" keeps Store and drops Chat; if either marker is missing, indexOf gives -1
        // and substring throws instead of passing.
        String narrowed = printed.substring(printed.indexOf("[app_rule_picker_list]"), printed.indexOf("ui: tap ✕"));
        assertTrue(narrowed, narrowed.contains("\"Store\""));
        assertFalse(narrowed, narrowed.contains("\"Chat\""));
        // Everything printed after the close tap must lack the picker list's tag.
        assertFalse(printed.substring(printed.indexOf("ui: tap ✕")), printed.substring(printed.indexOf("ui: tap ✕")).contains("app_rule_picker_list"));
        // An empty appModes means the close stored no rule for either app.
        assertEquals(0, StartHost.readSettings(app).appModes.size());
    }
}

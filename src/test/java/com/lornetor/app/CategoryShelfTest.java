package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The category shelf on home (ShelfContentLambda), from a backup whose layout holds the Work
 * category's shelf two cells wide and again one cell wide; Work holds Mail, Maps and Notes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryShelfTest {
    static final String[] RESTORE = {"route hub", "@pick src/test/resources/category-shelf.json", "tap Restore backup", "tap Restore", "home"};

    @Test
    public void aTapOnAShelfAppLaunchesItAndItsTitleOpensTheCategory() throws Exception {
        String shown = HomeScreenTest.runUi(UsageWidgetsTest.start(), concat(RESTORE, "tap Mail", "tap Work", "show"));
        assertTrue(shown, shown.contains("activity started: android.intent.action.MAIN com.example.mail/.MainActivity"));
        // The category's folder holds all three, Notes too, which neither shelf had room for.
        assertTrue(shown, shown.contains("[in-folder:com.example.notes]"));
    }

    @Test
    public void aShelfShowsAsManyAppsAsItIsWideAndOneCellWideIsCompact() throws Exception {
        String shown = HomeScreenTest.runUi(UsageWidgetsTest.start(), concat(RESTORE, "show"));
        String screen = shown.substring(shown.lastIndexOf("ui: show"));
        // Two wide: the title, Mail and Maps with their labels, "+1" for Notes.
        assertTrue(screen, screen.contains("\"Work\"\n  \"+1\"\n  \"Mail\"\n  \"Maps\""));
        // One wide: no title and no label, only the count of the two it leaves out.
        assertEquals(screen, 2, screen.split("\"Work\"").length);
        assertTrue(screen, screen.contains("\"+2\""));
        assertFalse(screen, screen.contains("\"Notes\""));
    }

    static String[] concat(String[] first, String... rest) {
        String[] all = java.util.Arrays.copyOf(first, first.length + rest.length);
        System.arraycopy(rest, 0, all, first.length, rest.length);
        return all;
    }
}

/*
 * Robolectric tests that drive home through scripted UI lines with HomeScreenTest.runUi, starting
 * from a backup restored out of a JSON test resource, and then check both the text dump of the
 * screen and the saved home layout. The RESTORE steps are put in front of each script, so every
 * test starts from the same restored widgets. The widget helper then looks each widget up by its
 * id in the persisted settings.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppItem;

/**
 * The widget configuration screen (WidgetConfigComposables) from a widget's menu on home, on a
 * restored layout with the frequent apps, favorites two cells wide and the Maps category's shelf.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetConfigTest {
    /**
     * Shared opening steps: go to the hub route, name the resource file for the file pick, confirm
     * the restore twice and return home. Later steps rely on the widgets this backup places on
     * home.
     */
    static final String[] RESTORE = {"route hub", "@pick src/test/resources/widget-config.json", "tap Restore backup", "tap Restore", "home"};

    @Test
    public void anotherCategoryChosenForTheShelfIsStoredAndShown() throws Exception {
        // Chat is installed before the script runs so the Social category has an app for the shelf
        // to list.
        CalmApp app = UsageWidgetsTest.start();
        StartHost.installApp(app, "com.example.chat", "Chat");
        String shown = HomeScreenTest.runUi(app, CategoryShelfTest.concat(RESTORE,
                "hold home-widget:CATEGORY_SHELF", "tap Configure widget", "tap Social", "show"));
        assertEquals("SOCIAL", widget(app, "shelf").category);
        // The sheet closed and the shelf shows the category's app.
        String screen = shown.substring(shown.lastIndexOf("ui: show"));
        assertFalse(screen, screen.contains("[widget_config]"));
        // In the dump the category title is followed directly by Chat's label on the next,
        // two-space indented line.
        assertTrue(screen, screen.contains("\"Social\"\n  \"Chat\""));
    }

    @Test
    public void moreFavoritesThanFitAreSaidAndTrimmedAndAnExcludedAppLeavesTheFrequentApps() throws Exception {
        CalmApp app = UsageWidgetsTest.start();
        StartHost.installApp(app, "com.example.chat", "Chat");
        // The usage lines and the grant run before the restore; mail gets the larger usage figure
        // and maps the smaller, so both would count as frequent apps on home.
        String shown = HomeScreenTest.runUi(app, CategoryShelfTest.concat(new String[]{"@used com.example.mail 20", "@used com.example.maps 10", "@grant usage"}, CategoryShelfTest.concat(RESTORE,
                "hold home-widget:FAVORITES", "tap Configure widget", "tap Add apps", "tap config_pick:com.example.mail",
                "tap config_pick:com.example.chat", "tap config_pick:com.example.notes", "tap config_picker_ok", "show",
                "tap Remove the apps that don't fit", "tap Close sheet",
                "hold home-widget:FREQUENT_APPS", "tap Configure widget", "tap Add apps", "tap config_pick:com.example.maps",
                "tap config_picker_ok", "tap Close sheet", "show")));
        // The first show comes right after the three favorites are picked, while the sheet still
        // reports how many fit.
        String listed = shown.substring(shown.indexOf("ui: show"));
        // Three picks with room for two cells' worth gives 2 fitting and 1 not shown.
        assertTrue(listed, listed.contains("\"Only 2 fit, 1 not shown\""));
        // Removing what doesn't fit keeps the first two picks in their order and drops notes.
        assertEquals(Arrays.asList("com.example.mail", "com.example.chat"), widget(app, "favorites").packageNames);
        // For the frequent widget the picked list holds the excluded packages, so maps is stored
        // here and no longer appears on home while mail still does.
        assertEquals(Arrays.asList("com.example.maps"), widget(app, "frequent").packageNames);
        String home = shown.substring(shown.lastIndexOf("ui: show"));
        assertTrue(home, home.contains("[frequent:com.example.mail]"));
        assertFalse(home, home.contains("[frequent:com.example.maps]"));
    }

    /**
     * Looks the widget up by id in the saved layout; the AssertionError carries the id, so a
     * missing widget names the one that was expected.
     */
    static AppItem widget(CalmApp app, String id) throws Exception {
        for (Object item : (List<?>) StartHost.readSettings(app).homeLayoutFolders) {
            if (((AppItem) item).id.equals(id)) {
                return (AppItem) item;
            }
        }
        throw new AssertionError(id);
    }
}

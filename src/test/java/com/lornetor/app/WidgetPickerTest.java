/*
 * Robolectric tests for adding widgets through home's long-press picker: built-in widgets, and
 * another app's widget that passes through the bind screen and the provider's configure screen
 * before it is hosted. Fake app-widget behaviour is declared through StartHost.appWidgets with
 * @-lines such as @widget, @bind and @widget-remove, and StartHost records every deleted widget
 * id. Tests either run a UI script with HomeScreenTest.runUi or open MainActivity themselves and
 * answer the screen it starts with Robolectric's shadow. They then check the visible home items,
 * the ids held in the settings' reservations and the deleted ids; the first id handed out in each
 * test is 100.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import com.lornetor.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.HomeLayout;
import unnamed.RequestPayload;
import unnamed.Reservation;

/** Home's widget picker and other apps' widgets: bind, configure, host, and the id's end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPickerTest {
    /**
     * Set only by open, so close can shut the activity; it stays null in tests that use runUi
     * alone.
     */
    ActivityController<MainActivity> window;

    @After
    public void close() throws Exception {
        if (window != null) {
            StartHost.closeWindow(window);
        }
        // The deleted ids and the id counter live in static fields of StartHost and are reset
        // after every test; otherwise the next test would not start at id 100 and would see
        // earlier deletions.
        StartHost.deletedWidgetIds.clear();
        StartHost.nextWidgetId = 0;
    }

    @Test
    public void thePickerAddsTheBlockedWidgetAndAnotherAppsWidgetToHome() throws Exception {
        CalmApp app = start();
        // With @bind allow the bind succeeds without asking, so no bind screen is started and the
        // notes widget is hosted under id 100 right away.
        String shown = HomeScreenTest.runUi(app, "home", "@widget com.example.notes Notes", "@bind allow",
                "hold home_canvas", "tap widget:BLOCKED_RECENT", "hold home_canvas",
                "tap widget:com.example.notes/.WidgetProvider", "show");
        // The blocked widget shows its no-access message in the same dump as the hosted notes
        // widget.
        assertTrue(shown, shown.contains("[widget-host:100]") && shown.contains("\"No notification access\""));
        assertFalse(shown, shown.contains("activity started: android.appwidget.action.APPWIDGET_BIND"));
        AppItem hosted = widget(StartHost.readSettings(app), 100);
        assertNotNull(hosted);
        assertEquals("com.example.notes", hosted.packageName);
        // A finished add leaves no id reserved.
        assertTrue(StartHost.readSettings(app).appWidgetReservations.isEmpty());
    }

    @Test
    public void aBuiltInWidgetThatFindsNoFreeCellsSaysSoAndOneOnHomeAlreadyToo() throws Exception {
        CalmApp app = start();
        // Four built-in adds on a fresh home are enough to produce both toasts: one for a widget
        // already placed and one for a widget that finds no free cells.
        String shown = HomeScreenTest.runUi(app, "home", "hold home_canvas", "tap widget:CLOCK",
                "hold home_canvas", "tap widget:FAVORITES", "hold home_canvas", "tap widget:CATEGORY_SHELF",
                "hold home_canvas", "tap widget:BLOCKED_RECENT");
        assertTrue(shown, shown.contains("toast: Already on the home screen"));
        assertTrue(shown, shown.contains("toast: No space on the home screen"));
    }

    @Test
    public void aRefusedBindAsksWithTheIdTheProviderAndTheSizeAndItsAnswerDecides() throws Exception {
        CalmApp app = start();
        // @bind deny makes the silent bind fail, so picking must start the system bind screen and
        // wait for its answer.
        MainActivity activity = open(app, "@widget com.example.notes Notes", "@bind deny");
        Intent bind = pick(activity, "com.example.notes");
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertEquals(100, bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.WidgetProvider"),
                bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, ComponentName.class));
        Bundle options = bind.getBundleExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS);
        // 250 x 110 px on 72 x 120 dp cells (xhdpi) takes 2 x 1 cells: 144 x 120 dp, one fixed size.
        assertEquals(144, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
        // Min and max width are both 144, so the provider is given a single fixed width.
        assertEquals(144, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH));
        assertEquals(120, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT));
        // Until the answer the id is held in the settings.
        assertEquals(100, (int) ((Reservation) StartHost.readSettings(app).appWidgetReservations.get(0)).id);
        // Cancelling the bind screen adds nothing to home, deletes the held id 100 and clears its
        // reservation.
        answer(activity, bind, Activity.RESULT_CANCELED);
        assertNull(widget(StartHost.readSettings(app), 100));
        assertEquals(List.of(100), StartHost.deletedWidgetIds);
        assertTrue(StartHost.readSettings(app).appWidgetReservations.isEmpty());

        // Deny is declared again so the next pick also asks; answered with RESULT_OK, the widget
        // is added under the next id, 101, and the deleted list still holds only 100.
        StartHost.appWidgets(app, "@bind", new String[] {"deny"});
        answer(activity, pick(activity, "com.example.notes"), Activity.RESULT_OK);
        assertNotNull(widget(StartHost.readSettings(app), 101));
        assertEquals(List.of(100), StartHost.deletedWidgetIds);
    }

    @Test
    public void closingThePickerWhileTheBindScreenAsksFreesTheId() throws Exception {
        CalmApp app = start();
        MainActivity activity = open(app, "@widget com.example.notes Notes", "@bind deny");
        // The bind screen is started here but never answered before back closes the picker.
        pick(activity, "com.example.notes");
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After settling, the held id is released and deleted exactly as after a refusal.
        StartHost.settle(500L);
        assertTrue(StartHost.readSettings(app).appWidgetReservations.isEmpty());
        assertEquals(List.of(100), StartHost.deletedWidgetIds);
    }

    @Test
    public void aProviderWithAConfigureActivityIsConfiguredBeforeItIsAdded() throws Exception {
        CalmApp app = start();
        // The trailing configure word gives the provider a configure activity; since the bind is
        // allowed, the first screen asked for is the configure screen.
        MainActivity activity = open(app, "@widget com.example.notes Notes configure", "@bind allow");
        Intent configure = pick(activity, "com.example.notes");
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.getAction());
        assertEquals("com.example.notes/.WidgetConfigure", configure.getComponent().flattenToShortString());
        assertEquals(100, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Until the configure screen answers OK the widget is not among the visible home items.
        assertNull(widget(StartHost.readSettings(app), 100));
        answer(activity, configure, Activity.RESULT_OK);
        assertNotNull(widget(StartHost.readSettings(app), 100));
    }

    @Test
    public void aProviderGoneBeforeThePickReservesNothing() throws Exception {
        CalmApp app = start();
        MainActivity activity = open(app, "@widget com.example.notes Notes", "@bind allow");
        StartHost.act(activity, "hold", "home_canvas");
        StartHost.settle(300L);
        // The provider disappears after the picker opened but before the tap, so the pick finds no
        // provider: it shows a toast, holds no id and starts no screen.
        StartHost.appWidgets(app, "@widget-remove", new String[] {"com.example.notes"});
        StartHost.act(activity, "tap", "widget:com.example.notes/.WidgetProvider");
        StartHost.settle(500L);
        assertEquals("This widget is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(StartHost.readSettings(app).appWidgetReservations.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void removingTheWidgetDeletesItsIdUnlessTheRemovalIsUndone() throws Exception {
        CalmApp app = start();
        // Undo brings the host back under the same id and nothing is deleted; the second run
        // removes without undo, and only then is id 100 deleted.
        String undone = HomeScreenTest.runUi(app, "home", "@widget com.example.notes Notes", "@bind allow",
                "hold home_canvas", "tap widget:com.example.notes/.WidgetProvider",
                "hold widget-host:100", "tap Remove from home screen", "tap Undo", "home", "home", "show");
        assertTrue(undone, undone.contains("[widget-host:100]"));
        assertTrue(StartHost.deletedWidgetIds.isEmpty());
        HomeScreenTest.runUi(app, "home", "hold widget-host:100", "tap Remove from home screen", "home", "home");
        assertNull(widget(StartHost.readSettings(app), 100));
        assertEquals(List.of(100), StartHost.deletedWidgetIds);
    }

    /**
     * Common setup: waits for start-up, skips onboarding and installs the notes app whose widget
     * provider the tests pick.
     */
    static CalmApp start() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        StartHost.installApp(app, "com.example.notes", "Notes");
        return app;
    }

    /** Home's window, as the HOME press opens it, after the given @-lines. */
    MainActivity open(CalmApp app, String... lines) throws Exception {
        // Built as a HOME press delivers it: ACTION_MAIN with the HOME category, aimed at
        // MainActivity.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, MainActivity.class);
        window = Robolectric.buildActivity(MainActivity.class, home).setup();
        StartHost.settle(500L);
        for (String line : lines) {
            // The first word is the @-command and the rest are its arguments; "@widget
            // com.example.notes Notes configure" gives command @widget with three arguments.
            String[] words = line.split("\\s+");
            String[] args = new String[words.length - 1];
            System.arraycopy(words, 1, args, 0, args.length);
            // The lines are applied after setup, so the window is already showing when the widgets
            // and the bind answer are declared.
            StartHost.appWidgets(app, words[0], args);
        }
        return window.get();
    }

    /** Opens the picker, picks the package's provider and returns the screen it asks for. */
    static Intent pick(MainActivity activity, String pkg) throws Exception {
        // The settles let the picker open and let the tap's work start a screen; assertNotNull
        // fails the test when no screen was started for a result.
        StartHost.act(activity, "hold", "home_canvas");
        StartHost.settle(300L);
        StartHost.act(activity, "tap", "widget:" + pkg + "/.WidgetProvider");
        StartHost.settle(500L);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(asked);
        return asked.intent;
    }

    /**
     * Hands the result to the activity as if the started screen had finished, then settles so the
     * app can act on it.
     */
    static void answer(MainActivity activity, Intent asked, int result) throws Exception {
        shadowOf(activity).receiveResult(asked, result, null);
        StartHost.settle(500L);
    }

    /**
     * Searches only the visible home items, so a widget still waiting for bind or configure is not
     * found; returns null when no item has the id.
     */
    static AppItem widget(CalmSettings settings, int id) {
        for (Object item : HomeLayout.getVisibleItems(settings)) {
            // Comparing from the boxed id handles items whose appWidgetId is null without unboxing
            // it.
            if (Integer.valueOf(id).equals(((AppItem) item).appWidgetId)) {
                return (AppItem) item;
            }
        }
        return null;
    }
}

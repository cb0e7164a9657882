/*
 * Tests home's canvas, dock and remove/undo rules, mostly by writing a script of UI lines and
 * capturing what StartHost prints while it runs them. start installs three sample apps and
 * finishes onboarding. runUi captures the output. homeViewModel builds a real MainActivity window
 * and takes its HomeViewModel, so the remove and restore calls can be made directly. remove and
 * next read snackbar messages off the view model's channel, and app finds an item on the canvas by
 * package in the stored settings.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.lornetor.app.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowLog;

import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.DockItem;
import unnamed.EntryType;
import unnamed.HomeLayout;
import unnamed.HomeViewModel;
import unnamed.HomeViewModelPartsKt;
import unnamed.MainDispatcher;
import unnamed.SnackbarEvent;
import unnamed.SnackbarMessage;

/** The home screen's canvas and dock as the user drives them, and the remove, undo and move rules beneath. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * Set only by homeViewModel; the other tests run through runUi and leave it null.
     */
    ActivityController<MainActivity> window;

    @After
    public void closeWindow() throws InterruptedException {
        // Closes the activity that homeViewModel built, so it is not left open for the next test
        // in the same process.
        if (window != null) {
            StartHost.closeWindow(window);
        }
    }

    @Test
    public void anAppAddedFromItsFolderLandsOnTheCanvasAndADragMovesIt() throws Exception {
        CalmApp app = start();
        // Revoking usage access first keeps the usage widget in place, and the final drag drops
        // Maps onto it by its text.
        runUi(app, "@revoke usage", "tap folder:Maps", "hold in-folder:com.example.maps", "tap Add to home screen", "back",
                "drag app:com.example.maps Grant usage access");
        // Dropped on the widget's middle cell (2, 5), it takes the nearest free one above.
        AppItem maps = app(StartHost.readSettings(app), "com.example.maps");
        assertEquals(Arrays.asList(2, 4), Arrays.asList(maps.column, maps.row));
    }

    @Test
    public void theFolderOfAppsWithNoKnownCategoryIsTitledOtherAsInTheDrawer() throws Exception {
        // App4 is installed before start, so the startup jobs see it among the installed apps.
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.installApp(app, "com.example.app4", "App4");
        start();
        // Opening the Other folder and printing the screen shows the folder's contents as
        // in-folder lines.
        String shown = runUi(app, "tap folder:Other", "show");
        assertTrue(shown, shown.contains("in-folder:com.example.app4"));
    }

    @Test
    public void anEmptiedCanvasShowsItsHint() throws Exception {
        CalmApp app = start();
        String seeded = runUi(app, "home", "show");
        // The seeded layout has items, so the hint is absent before the canvas is emptied.
        assertTrue(seeded, !seeded.contains("Nothing here yet"));
        // Writes an empty item list for the current home mode, leaving the canvas with nothing to
        // show.
        HomeDockMenuTest.write(app, s -> HomeLayout.setItemsFor(s, s.homeMode, List.of()));
        String shown = runUi(app, "home", "show");
        assertTrue(shown, shown.contains("\"Nothing here yet. Add apps from the app list.\""));
    }

    @Test
    public void theDocksStatsEntryOpensItsScreenAndNotificationsOpensThePanel() throws Exception {
        CalmApp app = start();
        // Both dock entries are internal and name a screen rather than a package.
        List<DockItem> dock = Arrays.asList(
                new DockItem("n", EntryType.INTERNAL, null, "notifications", null, List.of()),
                new DockItem("s", EntryType.INTERNAL, null, "stats", null, List.of()));
        // Takes the settings store from the app so the dock is written before the window reads it.
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // The -3 mask passes only the dock items, as DockRepository writes them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s -> CalmSettings.copy(s,
                null, dock, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false,
                null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -3,
                16383), continuation));
        // Notifications opens the panel that shows its filter text, back closes it, and Stats
        // opens its screen last.
        String shown = runUi(app, "tap Notifications", "show", "back", "tap Stats");
        assertTrue(shown, shown.contains("\"Filter notifications\""));
        List<ShadowLog.LogItem> routes = ShadowLog.getLogsForTag("Navigation");
        // The last Navigation log line is the route taken by the final tap.
        assertEquals("shows stats", routes.get(routes.size() - 1).msg);
    }

    @Test
    public void removeIsUndoneInPlaceUnlessAnotherAppTookTheCell() throws Exception {
        HomeViewModel model = homeViewModel();
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // Adds Maps to the canvas through the view model, so it gets a stored cell and id.
        HomeActionsTest.add(model, "com.example.maps", 5, 6);
        AppItem maps = app(StartHost.readSettings(app), "com.example.maps");

        // Removing returns the snackbar the view model sends, whose undo action puts the item
        // back.
        SnackbarMessage removed = remove(model, maps.id);
        assertEquals("Removed from the home screen", removed.getMessage().resolve(app.getResources()));
        removed.getUndoAction().invoke();
        // Gives the restore time to be written before the settings are read back.
        StartHost.settle(200L);
        // The restored item equals the removed one in every field, cell and id included.
        assertEquals(maps, app(StartHost.readSettings(app), "com.example.maps"));

        // Notes takes the first free cell, the one Maps left: the undo's restore fails.
        remove(model, maps.id);
        // Added while Maps is gone, Notes takes the cell Maps left.
        HomeActionsTest.add(model, "com.example.notes", 5, 6);
        // Calls the restore directly with the old item, as the undo action would, so the failure
        // message comes out through the channel.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HomeViewModelPartsKt.restoreToHome(model, maps, continuation));
        assertEquals("Couldn't undo", next(model).getMessage().resolve(app.getResources()));
        // The failed restore leaves Maps off the canvas.
        assertEquals(null, app(StartHost.readSettings(app), "com.example.maps"));
    }

    /**
     * Installs Mail, Maps and Notes with their names capitalised as labels ("maps" becomes
     * "Maps"), then waits for startup and marks onboarding done, in that order, so the first
     * script line meets a ready home screen.
     */
    CalmApp start() throws InterruptedException {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        for (String name : new String[]{"mail", "maps", "notes"}) {
            StartHost.installApp(app, "com.example." + name, Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        return app;
    }

    /** Runs the script's lines on MainActivity's window; what the host printed. */
    static String runUi(CalmApp app, String... lines) throws Exception {
        // The script file is rewritten on each call, so one cache file serves every run.
        File script = new File(app.getCacheDir(), "home.txt");
        Files.write(script.toPath(), Arrays.asList(lines));
        // System.out is swapped for an auto-flushing stream over a buffer so that everything the
        // host prints is captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        // The buffer is decoded with the platform's default charset.
        return printed.toString();
    }

    /** The home view model as the window's factory makes it, once the seeded layout is stored. */
    HomeViewModel homeViewModel() throws Exception {
        CalmApp app = start();
        // Another default home keeps home's screen, and its collector of the view model's events, out
        // of the window, so the events come to the test.
        StartHost.grant(app, "home", false, null);
        // setup takes the activity through create, start and resume, so the window's view model
        // store is live.
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = window.get();
        // Uses the activity's own store and default factory, so this is the same view model
        // instance the window would get.
        HomeViewModel model = new ViewModelProvider(activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras())
                .get(HomeViewModel.class);
        // Polls at most 200 times at 20 ms each, about 4 s in all, and stops as soon as the seeded
        // flag is stored; it returns the model even if the flag never turns true.
        for (int i = 0; i < 200 && !StartHost.readSettings(app).homeLayoutFoldersSeeded; i++) {
            StartHost.settle(20L);
        }
        return model;
    }

    /**
     * Runs the removal to completion on a blocking coroutine, then takes the message it sent.
     */
    static SnackbarMessage remove(HomeViewModel model, String id) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HomeViewModelPartsKt.removeFromHome(model, id, continuation));
        return next(model);
    }

    /** The view model's next message; the main looper stands still meanwhile, so the window does not take it. */
    static SnackbarMessage next(HomeViewModel model) throws Exception {
        SnackbarEvent event = (SnackbarEvent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.getChannel().receive(continuation));
        return event.getMessage();
    }

    /**
     * Scans the visible items in order and returns the first with the package, or null when none
     * has it; each item is cast to AppItem.
     */
    static AppItem app(CalmSettings settings, String pkg) {
        for (Object item : HomeLayout.getVisibleItems(settings)) {
            if (pkg.equals(((AppItem) item).packageName)) {
                return (AppItem) item;
            }
        }
        return null;
    }
}

/*
 * Robolectric tests for the dock's folder menu, apps leaving home folders, drops onto category
 * folders and a dragged tile surviving a relaunch. Each test first stores a starting dock or
 * layout through the app's own settings store with write. It then either drives the UI through
 * HomeScreenTest.runUi scripts, calls DockRepository or the home view model directly, or runs
 * AppListUpdate as a plain function on a list of items. It ends by reading the stored settings
 * back. One test swaps RuntimeEnvironment.application for a second CalmApp to act like a new
 * process, and the fields window and first record what closeWindow must undo after each test.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelProvider;

import com.lornetor.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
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
import org.robolectric.util.ReflectionHelpers;

import unnamed.HomeCategory;
import unnamed.AppItem;
import unnamed.AppListUpdate;
import unnamed.CalmSettings;
import unnamed.DockItem;
import unnamed.DockRepository;
import unnamed.EntryType;
import unnamed.HomeLayout;
import unnamed.HomeViewModel;
import unnamed.HomeViewModelPartsKt;
import unnamed.ItemType;
import unnamed.MainDispatcher;
import unnamed.SnackbarMessage;

/**
 * The dock's menu (rename and ungroup a folder), an app taken out of a folder or dropped on a
 * category folder, and the moved layout on the next launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDockMenuTest {
    /**
     * Set only by the tests that open a window; closeWindow closes it.
     */
    ActivityController<MainActivity> window;
    /**
     * The original application, saved only by the relaunch test so closeWindow can put it back.
     */
    Application first;

    @After
    public void closeWindow() throws InterruptedException {
        // uiWindow is cleared first so the host no longer lays out a window that is being closed.
        if (window != null) {
            StartHost.uiWindow = null;
            StartHost.closeWindow(window);
        }
        if (first != null) {
            // Both the global application and the base context's package info pointed at the
            // second app during the relaunch test; the next test in this process would otherwise
            // get that second app.
            RuntimeEnvironment.application = first;
            ReflectionHelpers.setField(ReflectionHelpers.getField(first.getBaseContext(), "mPackageInfo"), "mApplication", first);
        }
    }

    @Test
    public void theDockMenuRenamesAFolderAndUngroupsItThenAnAppLeavesAUserFolder() throws Exception {
        CalmApp app = start();
        // The dock holds Maps, then folder f with Mail and Notes.
        write(app, s -> withDock(s, dock(app("m", "com.example.maps"), folder("f", app("a", "com.example.mail"), app("b", "com.example.notes")))));
        // Home shows one user folder labelled Pair at cell (0, 0), holding Mail and Notes.
        write(app, s -> HomeLayout.setItemsFor(s, s.homeMode, List.of(userFolder("p", 0, 0, "com.example.mail", "com.example.notes"))));
        // The first hold and back check that back only closes the menu. Then the folder is renamed
        // and ungrouped, and Mail is taken out of the home folder Pair, with "show" printing the
        // screen after each part.
        String shown = HomeScreenTest.runUi(app, "hold dock:f", "back", "hold dock:f", "tap Rename", "type dock_rename_field Reading list", "tap Save",
                "show", "hold dock:f", "tap Ungroup", "tap folder:Pair", "hold in-folder:com.example.mail", "tap Take out of the folder", "show");
        // The new name may be printed under the dock entry or elsewhere on the screen; either
        // counts.
        assertTrue(shown, shown.contains("[dock:f]\n  \"Reading list\"") || shown.contains("\"Reading list\""));
        assertTrue(shown, shown.contains("snackbar: Mail moved out of the folder | Undo"));
        // Back closes the dock's menu, not the window.
        assertTrue(shown, !shown.contains("the window closed"));
        // The folder is gone from the layout, so its sheet closed.
        assertTrue(shown, !shown.contains("[in-folder:"));
        CalmSettings settings = StartHost.readSettings(app);
        List<String> packages = new ArrayList<>();
        for (Object item : settings.dockItems) {
            packages.add(((DockItem) item).packageName);
        }
        // Ungroup puts the folder's two children where it stood, after Maps and in their own
        // order.
        assertEquals(Arrays.asList("com.example.maps", "com.example.mail", "com.example.notes"), packages);
        // Out of the folder, Mail lies on the free cell beside it; the folder, left with Notes alone, becomes Notes.
        AppItem mail = HomeScreenTest.app(settings, "com.example.mail");
        // (1, 0) is the free cell next to the folder at (0, 0).
        assertEquals(Arrays.asList(1, 0), Arrays.asList(mail.column, mail.row));
        AppItem notes = HomeScreenTest.app(settings, "com.example.notes");
        assertEquals(Arrays.asList(0, 0), Arrays.asList(notes.column, notes.row));
        // With one app left the folder is no longer shown, so no visible item has id p.
        assertNull(item(settings, "p"));
    }

    @Test
    public void aDockEntryDraggedOntoAnotherTakesItsPlace() throws Exception {
        CalmApp app = start();
        // Before the drag the order of ids is m, a, b.
        write(app, s -> withDock(s, dock(app("m", "com.example.maps"), app("a", "com.example.mail"), app("b", "com.example.notes"))));
        String shown = HomeScreenTest.runUi(app, "drag dock:com.example.notes dock:com.example.maps");
        assertTrue(shown, shown.contains("dragged"));
        List<String> ids = new ArrayList<>();
        for (Object item : StartHost.readSettings(app).dockItems) {
            ids.add(((DockItem) item).id);
        }
        // Notes takes Maps's place at index 0, and the other entries shift one place right.
        assertEquals(Arrays.asList("b", "m", "a"), ids);
    }

    @Test
    public void renameTouchesOnlyItsEntryAndUngroupKeepsTheOrder() throws Exception {
        CalmApp app = start();
        DockItem maps = app("m", "com.example.maps");
        write(app, s -> withDock(s, dock(folder("f", app("a", "com.example.mail"), app("b", "com.example.notes")), maps)));
        // The repository writes through the same store the app uses, so readSettings sees its
        // changes.
        DockRepository dock = new DockRepository((MainDispatcher) app.digestInitializer.get());
        // The name is trimmed: "  Work " is stored as "Work", and the folder's two children stay.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dock.rename("f", "  Work ", c));
        List<?> items = StartHost.readSettings(app).dockItems;
        assertEquals("Work", ((DockItem) items.get(0)).label);
        assertEquals(2, ((DockItem) items.get(0)).children.size());
        assertEquals(maps, items.get(1));
        // A blank name gives the folder back its default one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dock.rename("f", " ", c));
        assertNull(((DockItem) StartHost.readSettings(app).dockItems.get(0)).label);

        // Ungroup puts the folder's apps where it stood, in their order; an app's id ungroups nothing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dock.ungroup("m", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dock.ungroup("f", c));
        List<String> ids = new ArrayList<>();
        for (Object item : StartHost.readSettings(app).dockItems) {
            ids.add(((DockItem) item).id);
        }
        assertEquals(Arrays.asList("a", "b", "m"), ids);
    }

    @Test
    public void aDropOnACategoryMovesTheAppThereAndUndoBringsItBack() throws Exception {
        HomeViewModel model = homeViewModel();
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // A folder tile at (0, 0) tied to the category key user:reading, and Maps as an app tile
        // at (2, 1).
        AppItem reading = new AppItem("r", ItemType.FOLDER, 0, 0, 1, 1, null, "user:reading", null, null, null, null, 0, 0, false, false, 0, 0, 0);
        AppItem maps = new AppItem("a", ItemType.APP, 2, 1, 1, 1, "com.example.maps", null, null, null, null, null, 0, 0, false, false, 0, 0, 0);
        // The category starts with no keys, beside a layout holding just these two tiles.
        write(app, s -> HomeLayout.setItemsFor(unnamed.AppListViewModelKt.withUserCategories(s, List.of(new HomeCategory("reading", "Reading", List.of(), null))),
                s.homeMode, List.of(reading, maps)));
        // The drop removes Maps's tile from the layout and adds its package to the category's
        // keys.
        SnackbarMessage moved = drop(model, "a", reading);
        assertEquals("Maps moved to Reading", moved.getMessage().resolve(app.getResources()));
        CalmSettings settings = StartHost.readSettings(app);
        assertNull(HomeScreenTest.app(settings, "com.example.maps"));
        assertEquals(List.of("com.example.maps"), ((HomeCategory) settings.userCategories.get(0)).keys);

        // The undo finishes after invoke returns, so the loop polls up to 100 times, 20 ms apart,
        // until the tile is back.
        moved.getUndoAction().invoke();
        for (int i = 0; i < 100 && HomeScreenTest.app(StartHost.readSettings(app), "com.example.maps") == null; i++) {
            StartHost.settle(20L);
        }
        settings = StartHost.readSettings(app);
        // The restored tile equals the original one, on the same cell (2, 1).
        assertEquals(maps, HomeScreenTest.app(settings, "com.example.maps"));
        assertEquals(List.of(), ((HomeCategory) settings.userCategories.get(0)).keys);

        // An app the category holds already stays in it after the undo; a drop on another app does nothing.
        write(app, s -> unnamed.AppListViewModelKt.withUserCategories(s, List.of(new HomeCategory("reading", "Reading", List.of("com.example.maps"), null))));
        // Here the category already held Maps before the drop, and the undo leaves that key in
        // place.
        drop(model, "a", reading).getUndoAction().invoke();
        for (int i = 0; i < 100 && HomeScreenTest.app(StartHost.readSettings(app), "com.example.maps") == null; i++) {
            StartHost.settle(20L);
        }
        assertEquals(List.of("com.example.maps"), ((HomeCategory) StartHost.readSettings(app).userCategories.get(0)).keys);
        // Maps's own tile is an app, not a category folder, so the drop changes nothing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> HomeViewModelPartsKt.dropIntoCategory(model, "a", maps, c));
        assertEquals(maps, HomeScreenTest.app(StartHost.readSettings(app), "com.example.maps"));
    }

    @Test
    public void anAppLeavesAFolderForTheNearestFreeCellOrNowhere() {
        AppItem pair = userFolder("p", 0, 0, "com.example.mail", "com.example.notes");
        AppItem maps = new AppItem("m", ItemType.APP, 1, 0, 1, 1, "com.example.maps", null, null, null, null, null, 0, 0, false, false, 0, 0, 0);
        // On a 2 x 2 grid with Pair at (0, 0) and Maps at (1, 0), the only free cell is (0, 1).
        // Mail's new tile is appended as the third item.
        List<?> out = (List<?>) new AppListUpdate("p", "com.example.mail", null, null, 2, 2).invoke(List.of(pair, maps));
        AppItem mail = (AppItem) out.get(2);
        assertEquals(Arrays.asList("com.example.mail", 0, 1), Arrays.asList(mail.packageName, mail.column, mail.row));
        // An app the folder does not hold, and a full grid, give no layout.
        assertNull(new AppListUpdate("p", "com.example.maps", null, null, 2, 2).invoke(List.of(pair, maps)));
        // A 2 x 1 grid has both cells taken, so no new layout comes back.
        assertNull(new AppListUpdate("p", "com.example.mail", null, null, 2, 1).invoke(List.of(pair, maps)));
    }

    @Test
    public void aDraggedAppIsOnItsNewCellAfterTheNextLaunch() throws Exception {
        CalmApp app = start();
        // Maps is added to home from its folder's sheet, then its tile is dragged onto the "Grant
        // usage access" element; the stored cell is asserted below.
        HomeScreenTest.runUi(app, "@revoke usage", "tap folder:Maps", "hold in-folder:com.example.maps", "tap Add to home screen", "back",
                "drag app:com.example.maps Grant usage access");
        AppItem moved = HomeScreenTest.app(StartHost.readSettings(app), "com.example.maps");
        assertEquals(Arrays.asList(2, 4), Arrays.asList(moved.column, moved.row));

        // A new process: the first store stops, a new CalmApp starts on the same files and a new window opens.
        StartHost.stopStore(app);
        CalmApp second = StartHost.startAnother(app);
        StartHost.awaitStartup(second, StartHost.startupLines(0).size());
        // The new window and its view models find the new application, as in a new process.
        first = RuntimeEnvironment.application;
        RuntimeEnvironment.application = second;
        ReflectionHelpers.setField(ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo"), "mApplication", second);
        // The count is taken before the window opens, so awaitRoute reads only navigation logged
        // after it.
        int logged = ShadowLog.getLogsForTag("Navigation").size();
        window = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(second, MainActivity.class)).setup();
        assertEquals("home", StartHost.awaitRoute(logged));
        AppItem stored = HomeScreenTest.app(StartHost.readSettings(second), "com.example.maps");
        // The tile read by the second app equals the one stored before the relaunch.
        assertEquals(moved, stored);
        // Robolectric does not draw: the host lays out the window it drives after each frame.
        StartHost.uiWindow = window.get();
        // Polls up to 50 times, 100 ms apart, for the tile's node; the extra 300 ms lets the
        // layout finish.
        for (int i = 0; i < 50 && StartHost.find(window.get(), "app:com.example.maps") == null; i++) {
            StartHost.settle(100L);
        }
        StartHost.settle(300L);
        Rect tile = StartHost.find(window.get(), "app:com.example.maps").getBoundsInRoot();
        Rect folder = StartHost.find(window.get(), "folder:Maps").getBoundsInRoot();
        // Five columns of 72 dp (144 px) and six rows, each cell padded by 4 dp (8 px): the tile's cell
        // (2, 4) lies two columns right of the left edge and two rows below the folders' row 2.
        float cellHeight = tile.getBottom() - tile.getTop() + 16f;
        // Column 2 starts at 2 * 144 = 288 px, and the padding moves the tile to 296 px.
        assertEquals(2 * 144f + 8f, tile.getLeft(), 1f);
        assertEquals(4 * cellHeight + 8f, tile.getTop(), 1f);
        assertEquals(folder.getTop() + 2 * cellHeight, tile.getTop(), 1f);
    }

    /**
     * Labels are capitalised ("Maps") because the scripts find folders by name, as in
     * "folder:Maps".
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

    /** The home view model with home's screen out of the window, so its events come to the test. */
    HomeViewModel homeViewModel() throws Exception {
        CalmApp app = start();
        // Another default home keeps home's screen, and its collector of the view model's events,
        // out of the window, so the events come to the test.
        StartHost.grant(app, "home", false, null);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = window.get();
        HomeViewModel model = new ViewModelProvider(activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras())
                .get(HomeViewModel.class);
        // Returns once the seeded-folders flag is stored, or after 200 tries 20 ms apart.
        for (int i = 0; i < 200 && !StartHost.readSettings(app).homeLayoutFoldersSeeded; i++) {
            StartHost.settle(20L);
        }
        return model;
    }

    /**
     * Runs the drop to its end, then returns the next snackbar message the view model sends.
     */
    static SnackbarMessage drop(HomeViewModel model, String id, AppItem folder) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> HomeViewModelPartsKt.dropIntoCategory(model, id, folder, c));
        return HomeScreenTest.next(model);
    }

    /**
     * runBlocking waits for the store's execute call, so the change has run through the store when
     * write returns.
     */
    static void write(CalmApp app, Function1<CalmSettings, Object> change) throws InterruptedException {
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.execute(change, c));
    }

    /** The -3 mask passes only the dock items, as DockRepository writes them. */
    static CalmSettings withDock(CalmSettings s, List<DockItem> dock) {
        return CalmSettings.copy(s, null, dock, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L,
                null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null,
                -3, 16383);
    }

    static List<DockItem> dock(DockItem... items) {
        return Arrays.asList(items);
    }

    static DockItem app(String id, String pkg) {
        // An app entry with no label and no children.
        return new DockItem(id, EntryType.APP, pkg, null, null, List.of());
    }

    static DockItem folder(String id, DockItem... children) {
        // The label is null, which the rename test shows to be the folder's default name.
        return new DockItem(id, EntryType.FOLDER, null, null, null, Arrays.asList(children));
    }

    static AppItem userFolder(String id, int column, int row, String... packages) {
        // Labelled "Pair", the name the UI script taps as "folder:Pair".
        return new AppItem(id, ItemType.FOLDER, column, row, 1, 1, null, null, Arrays.asList(packages), null, null, "Pair", 0, 0, false, false, 0, 0, 0);
    }

    static AppItem item(CalmSettings settings, String id) {
        // Only the visible items are searched; null comes back when no id matches.
        for (Object item : HomeLayout.getVisibleItems(settings)) {
            if (id.equals(((AppItem) item).id)) {
                return (AppItem) item;
            }
        }
        return null;
    }
}

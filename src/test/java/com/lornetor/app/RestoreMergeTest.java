/*
 * Checks a restore at two levels. The first test calls the merge directly, TextFieldActionRunner
 * with label 17, on hand-built settings, and reads its two ObjectRef outputs: the settings it
 * replaced and the set of widget ids it freed. The second test drives BackupViewModel inside a
 * running MainActivity. restore puts a backup in pendingState, runs DiagnosticExporter with label
 * 0, waits, and returns the snackbar message the view model sent. The test then uses the message's
 * undo and dismiss actions and watches the settings and vm.active.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.lornetor.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppItem;
import unnamed.BackupViewModel;
import unnamed.CalmSettings;
import unnamed.DiagnosticExporter;
import unnamed.DockItem;
import unnamed.EntryType;
import unnamed.ItemType;
import unnamed.PendingItem;
import unnamed.SnackbarEvent;
import unnamed.SnackbarMessage;
import unnamed.TextFieldActionRunner;

/**
 * A restore's merge (TextFieldActionRunner label 17): the backup wins, its hosted widgets are
 * dropped, the dock is capped and the layouts fitted to 5 x 6; the undo entry holds the replaced
 * settings with their widget ids, and the snackbar's undo or its going away clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoreMergeTest {
    @Test
    public void theBackupWinsWithoutItsWidgetsAndFitsTheGrid() {
        // The current layout holds widget id 7 and one app; the backup has 12 dock items, widget
        // id 3, and an app in column 7, outside a five-column grid.
        CalmSettings current = settings(Arrays.asList(item("w", ItemType.WIDGET, 0, 7), item("a", ItemType.APP, 0, null)), 1, false);
        CalmSettings backup = settings(Arrays.asList(item("old", ItemType.WIDGET, 0, 3), item("far", ItemType.APP, 7, null)), 12, true);
        ObjectRef before = new ObjectRef();
        ObjectRef freed = new ObjectRef();
        CalmSettings merged = (CalmSettings) new TextFieldActionRunner(before, freed, backup, (byte) 17).invoke(current);
        assertSame(current, before.element);
        // Only the current layout's widget id 7 is freed; the backup's 3 is not in the set.
        assertEquals(Collections.singleton(7), freed.element);
        assertTrue(merged.filterEnabled);
        // The twelve dock items from the backup are cut to ten.
        assertEquals(10, merged.dockItems.size());
        // The backup's widget is dropped, so only far remains.
        assertEquals(1, merged.homeLayout.size());
        AppItem far = (AppItem) merged.homeLayout.get(0);
        assertEquals("far", far.id);
        // Column 7 is outside 0..4, so the merge moved far into the grid.
        assertTrue(far.column < 5);
        assertNull(far.appWidgetId);
    }

    @Test
    public void undoPutsTheSettingsBackAndADismissDropsTheEntry() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        BackupViewModel vm = new ViewModelProvider(window.get()).get(BackupViewModel.class);
        CalmSettings before = StartHost.readSettings(app);
        // The backup flips filterEnabled and has two dock items, so both the restore and its undo
        // show up in the stored settings.
        CalmSettings backup = settings(Collections.emptyList(), 2, !before.filterEnabled);

        SnackbarMessage shown = restore(vm, backup);
        assertEquals(app.getString(R.string.backup_imported), shown.getMessage().resolve(app.getResources()));
        assertEquals(backup.filterEnabled, StartHost.readSettings(app).filterEnabled);
        assertEquals(2, StartHost.readSettings(app).dockItems.size());
        // vm.active holds the pending undo entry, whose settings are the ones from before the
        // restore.
        assertEquals(before.filterEnabled, ((PendingItem) vm.active.get(0)).settings.filterEnabled);
        shown.getUndoAction().invoke();
        StartHost.settle(1_000L);
        assertEquals(before.filterEnabled, StartHost.readSettings(app).filterEnabled);
        assertTrue(vm.active.isEmpty());

        shown = restore(vm, backup);
        // A dismiss clears the entry just as undo does, but leaves the restored settings in place.
        shown.getDismissAction().invoke();
        assertTrue(vm.active.isEmpty());
        // With the entry gone, a late undo changes nothing.
        shown.getUndoAction().invoke();
        StartHost.settle(1_000L);
        // Still the backup's value, because the undo found no entry.
        assertEquals(backup.filterEnabled, StartHost.readSettings(app).filterEnabled);
        StartHost.closeWindow(window);
    }

    /**
     * vm must come from a live MainActivity; settle lets the restore finish before
     * BackupRestoreTest.receive reads the snackbar event.
     */
    static SnackbarMessage restore(BackupViewModel vm, CalmSettings backup) throws Exception {
        vm.pendingState.setValue(backup);
        new DiagnosticExporter(vm, (byte) 0).invoke();
        StartHost.settle(1_000L);
        return ((SnackbarEvent) BackupRestoreTest.receive(vm)).getMessage();
    }

    /**
     * Starts from a default CalmSettings and sets only the dock, filterEnabled and the home
     * layout; the dock holds dockSize APP items d0, d1 and so on, for packages com.example.app0,
     * com.example.app1 and so on.
     */
    static CalmSettings settings(List layout, int dockSize, boolean filterEnabled) {
        List<DockItem> dock = new ArrayList<>();
        for (int i = 0; i < dockSize; i++) {
            dock.add(new DockItem("d" + i, EntryType.APP, "com.example.app" + i, null, "App " + i, Collections.emptyList()));
        }
        // filterEnabled (mask0 bit 3), the dock (1) and the home layout (27).
        return CalmSettings.copy(new CalmSettings(), null, dock, null, filterEnabled, null, null, false, null, null, null, null, null, null, 0,
                null, 0L, null, false, null, false, false, 0, null, layout, null, null, null, null, null, 0, 0, null, false, null, 0L,
                null, ~((1 << 1) | (1 << 3) | (1 << 27)), 16383);
    }

    /**
     * Only APP items get a package, com.example followed by the id; the apps in these tests pass a
     * null widgetId.
     */
    static AppItem item(String id, ItemType type, int column, Integer widgetId) {
        return new AppItem(id, type, column, 0, 1, 1, type == ItemType.APP ? "com.example." + id : null, null, null, null, widgetId, null,
                0, 0, false, false, 0, 0, 0);
    }
}

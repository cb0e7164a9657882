/*
 * Drives a held app's drag in two ways: through the full app with a scripted drag onto a category
 * folder, and directly on a GridState with fixed cell scales and a packed x/y offset. The first
 * test seeds the layout and a user category through the settings store, runs the script, then
 * reads the stored settings back. The second calls revealItem with offsets built by pack, reads
 * the focused cell, highlighted id and offset, then clears them with resetOffset.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.HomeCategory;
import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.GridState;
import unnamed.HomeLayout;
import unnamed.ItemType;
import unnamed.PinnedState;

/** A held app's drag through the canvas's GridState: the cell it snaps to and the item it is let go over. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeGridDragTest {
    @Test
    public void anAppDraggedOntoACategoryFolderMovesIntoThatCategory() throws Exception {
        // Starting through HomeScreenTest installs Mail, Maps and Notes and marks onboarding done,
        // so the script's home line reaches the canvas.
        CalmApp app = new HomeScreenTest().start();
        // The folder holds no apps of its own; its "user:reading" key ties it to the user category
        // added below.
        AppItem reading = new AppItem("r", ItemType.FOLDER, 0, 0, 1, 1, null, "user:reading", null, null, null, null, 0, 0, false, false, 0, 0, 0);
        AppItem maps = new AppItem("a", ItemType.APP, 2, 1, 1, 1, "com.example.maps", null, null, null, null, null, 0, 0, false, false, 0, 0, 0);
        // Adds the user category "Reading" first, then sets the canvas items for the current home
        // mode to just the folder and Maps.
        HomeDockMenuTest.write(app, s -> HomeLayout.setItemsFor(unnamed.AppListViewModelKt.withUserCategories(s, List.of(new HomeCategory("reading", "Reading", List.of(), null))),
                s.homeMode, List.of(reading, maps)));
        // The drag names its target by the folder's title, so it resolves to the "Reading"
        // category's folder.
        String printed = HomeScreenTest.runUi(app, "home", "drag app:com.example.maps folder:Reading");
        assertTrue(printed, printed.contains("snackbar: Maps moved to Reading"));
        CalmSettings settings = StartHost.readSettings(app);
        // A move into a category takes the app off the canvas, so the lookup by package finds
        // nothing.
        assertNull(HomeScreenTest.app(settings, "com.example.maps"));
        // The category's keys now list the moved app's package, so it opens from the folder.
        assertEquals(List.of("com.example.maps"), ((HomeCategory) settings.userCategories.get(0)).keys);
    }

    @Test
    public void aDragSnapsWhereTheSpanFitsAndNamesTheItemUnderneathButNeverItself() {
        // Each scale is set to 100 so that 100 offset units make one cell, which keeps the
        // expected cells easy to trace.
        GridState grid = new GridState();
        grid.scaleX.setFloatValue(100f);
        grid.scaleY.setFloatValue(100f);
        // Two columns wide and one row high, so its snapped column must leave room for both
        // columns.
        AppItem wide = new AppItem("w", ItemType.APP, 0, 0, 2, 1, "com.example.maps", null, null, null, null, null, 0, 0, false, false, 0, 0, 0);
        AppItem folder = new AppItem("f", ItemType.FOLDER, 4, 0, 1, 1, null, "user:reading", null, null, null, null, 0, 0, false, false, 0, 0, 0);
        List<AppItem> items = List.of(wide, folder);
        // Pins the wide app as the held item, so the highlight check skips its own id.
        grid.setState(new PinnedState("w"));

        // Held still, it covers only itself; far right on the 5 columns, a 2-wide app stops at column 3.
        grid.revealItem(items, pack(0f, 0f));
        assertNull(grid.highlightedId.getValue());
        grid.revealItem(items, pack(1000f, 40f));
        // An offset of 1000 would be 10 columns across, but a 2-wide span on 5 columns can start
        // no further right than 5 - 2 = 3; 40 of 100 keeps it on row 0.
        assertEquals(new Pair<>(3, 0), grid.focusedCell.getValue());
        // At column 3 the span covers columns 3 and 4, and the folder sits at column 4, so the
        // folder is the item underneath.
        assertEquals("f", grid.highlightedId.getValue());
        // Unpacks the stored offset as pack builds it, x from the high 32 bits and y from the low
        // 32, to check it is kept as given.
        assertEquals(Arrays.asList(1000f, 40f), Arrays.asList(Float.intBitsToFloat((int) (grid.getOffset() >> 32)), Float.intBitsToFloat((int) grid.getOffset())));

        // Let go, the offset and the cell are cleared.
        grid.resetOffset(0L);
        assertEquals(0L, grid.getOffset());
        assertNull(grid.focusedCell.getValue());
    }

    /**
     * Packs two floats into one long with x's raw bits in the high half and y's in the low half;
     * the 0xffffffffL mask stops a negative y's sign bit from spreading into x's half.
     */
    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

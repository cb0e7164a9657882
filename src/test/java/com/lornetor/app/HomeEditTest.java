package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.Corner;
import unnamed.DragResolveResult_NoCorner;
import unnamed.DragResolveResult_NoOverlap;
import unnamed.DragResolveResult_ResultCorner;
import unnamed.DropId;
import unnamed.DropQuery;
import unnamed.EditingState;
import unnamed.EmptyQuery;
import unnamed.GridState;
import unnamed.HomeLayout;
import unnamed.IdleState;
import unnamed.ItemType;
import unnamed.RequestPayload;
import unnamed.ResizeQuery;
import unnamed.SearchQuery;
import unnamed.ShelfDragResolver;
import unnamed.SizeRange;
import unnamed.UiState;

/** Home's edit mode: a long press on a widget, its corner dragged, and the tracker's rules for the new rect. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeEditTest {
    static final AppItem CLOCK_ITEM = widget("c", 0, 0, 2, 1);
    static final AppItem OTHER = widget("o", 0, 2, 1, 1);

    @Test
    public void aWidgetHeldAndItsCornerDraggedKeepsTheNewSpan() throws Exception {
        CalmApp app = new HomeScreenTest().start();
        HomeDockMenuTest.write(app, s -> HomeLayout.setItemsFor(s, s.homeMode, List.of(CLOCK_ITEM, OTHER)));
        // Dragged to the canvas's middle, the clock would cover the item below it: refused. Dragged into
        // itself from where it was, it shrinks to one cell (from 3 x 3 it would stop at 2 x 2).
        String printed = HomeScreenTest.runUi(app, "home", "hold edit:CLOCK", "drag resize:CLOCK home_canvas", "drag resize:CLOCK edit:CLOCK", "back");
        assertTrue(printed, printed.contains("dragged"));
        assertEquals(List.of(1, 1), span(StartHost.readSettings(app)));
    }

    @Test
    public void aResizeOverAnotherItemOrPastTheGridIsRefusedAndItsOwnRectCountsForNothing() {
        // The tracker alone: GridState's snapshot states written outside a window would leave Compose's
        // global apply notifications waiting for the next test.
        SizeRange tracker = new SizeRange();
        List<AppItem> items = List.of(CLOCK_ITEM, OTHER);
        UiState editing = tracker.reduce(IdleState.INSTANCE, new SearchQuery("c")).getState();
        assertTrue(editing instanceof EditingState);
        // Only the item in edit mode may be resized.
        assertEquals(List.of(), tracker.reduce(editing, new ResizeQuery("o", Corner.BOTTOM_RIGHT)).getEvents());
        assertEquals(1, tracker.reduce(editing, new ResizeQuery("c", Corner.BOTTOM_RIGHT)).getEvents().size());
        assertEquals(List.of(), tracker.reduce(editing, new DropQuery(widget("c", 0, 0, 2, 3), items, 5, 6)).getEvents());
        assertEquals(List.of(), tracker.reduce(editing, new DropQuery(widget("c", 4, 0, 2, 1), items, 5, 6)).getEvents());
        assertEquals(List.of(), tracker.reduce(editing, new DropQuery(widget("c", 0, 5, 1, 2), items, 5, 6)).getEvents());
        assertEquals(List.of(), tracker.reduce(editing, new DropQuery(CLOCK_ITEM, items, 5, 6)).getEvents());
        assertEquals(List.of(new DropId("c")), tracker.reduce(editing, new DropQuery(widget("c", 0, 0, 3, 2), items, 5, 6)).getEvents());
        UiState left = tracker.reduce(editing, EmptyQuery.INSTANCE).getState();
        assertEquals(List.of(), tracker.reduce(left, new DropQuery(widget("c", 0, 0, 3, 2), items, 5, 6)).getEvents());
    }

    @Test
    public void aPressResizesFromTheCornerOrEdgeItTouchesAndNotFromTheMiddleOrTheTopHandle() throws Exception {
        // GridState's states are written in a snapshot of their own, never applied, so no global apply
        // notification waits for the next test.
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
        try {
            snapshot.enter(() -> {
                resolverZones();
                return null;
            });
        } finally {
            snapshot.dispose();
        }
    }

    static void resolverZones() {
        GridState grid = new GridState();
        grid.columnCount.setIntValue(5);
        grid.rowCount.setIntValue(6);
        grid.scaleX.setFloatValue(100f);
        grid.scaleY.setFloatValue(100f);
        Ref.ObjectRef held = new Ref.ObjectRef(), corner = new Ref.ObjectRef(), limits = new Ref.ObjectRef();
        // The clock is 2 x 1 cells of 100 px: the side zones are 40 px wide, the top and bottom ones a third high.
        ShelfDragResolver resolver = new ShelfDragResolver(held, corner, limits, grid, 40f, 10f, 20f, null, CLOCK_ITEM,
                SnapshotStateKt.mutableStateOf(List.of(CLOCK_ITEM, OTHER), SnapshotStateKt.structuralEqualityPolicy()));
        assertEquals(Corner.BOTTOM_RIGHT, ((DragResolveResult_ResultCorner) resolver.invoke(offset(190f, 90f))).corner);
        assertEquals(CLOCK_ITEM, held.element);
        assertEquals(Corner.TOP_LEFT, ((DragResolveResult_ResultCorner) resolver.invoke(offset(10f, 40f))).corner);
        assertEquals(DragResolveResult_NoCorner.INSTANCE, resolver.invoke(offset(100f, 50f)));
        assertEquals(DragResolveResult_NoOverlap.INSTANCE, resolver.invoke(offset(100f, 5f)));
        assertEquals(null, corner.element);
    }

    /** A boxed Offset, as a pointer handler hands it to a Function1. */
    static Object offset(float x, float y) {
        long packed = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
        try {
            return Offset.class.getMethod("box-impl", long.class).invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static AppItem widget(String id, int column, int row, int width, int height) {
        RequestPayload kind = id.equals("c") ? RequestPayload.CLOCK : RequestPayload.SEARCH;
        return new AppItem(id, ItemType.WIDGET, column, row, width, height, null, null, null, kind, null, null, 0, 0, false, false, 0, 0, 0);
    }

    static List<Integer> span(CalmSettings settings) {
        AppItem item = (AppItem) HomeLayout.getVisibleItems(settings).stream().filter(i -> ((AppItem) i).id.equals("c")).findFirst().get();
        return List.of(item.width, item.height);
    }
}

package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.Corner;
import unnamed.DropId;
import unnamed.DropQuery;
import unnamed.EditingState;
import unnamed.EmptyQuery;
import unnamed.HomeLayout;
import unnamed.IdleState;
import unnamed.ItemType;
import unnamed.RequestPayload;
import unnamed.ResizeQuery;
import unnamed.SearchQuery;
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

    static AppItem widget(String id, int column, int row, int width, int height) {
        RequestPayload kind = id.equals("c") ? RequestPayload.CLOCK : RequestPayload.SEARCH;
        return new AppItem(id, ItemType.WIDGET, column, row, width, height, null, null, null, kind, null, null, 0, 0, false, false, 0, 0, 0);
    }

    static List<Integer> span(CalmSettings settings) {
        AppItem item = (AppItem) HomeLayout.getVisibleItems(settings).stream().filter(i -> ((AppItem) i).id.equals("c")).findFirst().get();
        return List.of(item.width, item.height);
    }
}

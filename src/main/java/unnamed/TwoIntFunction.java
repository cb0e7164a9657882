/*
 * Function object holding two ints whose meaning depends on kind. Kind 1 treats them as a width
 * and height and resizes an AppWidgetHostView to exactly that size. Other kinds treat them as grid
 * columns and rows and reflow a list of AppItems: items that fit stay put, and the rest are moved
 * one by one to the nearest free slot. It returns the new list, or null when the grid is empty,
 * nothing needs moving or an item can't be placed.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TwoIntFunction implements Function1 {
    /**
     * Selects the branch in invoke: 1 resizes a host view, and any other value runs the grid
     * reflow.
     */
    public final byte kind;
    public final int width;
    public final int height;

    public TwoIntFunction(int width, int height, byte b) {
        this.kind = b;
        this.width = width;
        this.height = height;
    }


    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                int viewWidth = this.width;
                int viewHeight = this.height;
                AppWidgetHostView appWidgetHostView = (AppWidgetHostView) obj;
                appWidgetHostView.getClass();
                try {
                    // The same width and height serve as both minimum and maximum, with an empty
                    // options Bundle. Any Throwable from the host view is swallowed, and Unit is
                    // still returned.
                    appWidgetHostView.updateAppWidgetSize(new Bundle(), viewWidth, viewHeight, viewWidth, viewHeight);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            // Kind 2, which CacheRepository.hasEntry builds; kind 1 sizes a home widget's host view (HostedWidgetCell).
            default:
                // Moves items that no longer fit the grid into free slots; null if any of them can't be placed.
                Iterable iterable = (List) obj;
                // getClass throws NullPointerException on a null list before any work.
                iterable.getClass();
                HomeLayout gridPlacement = HomeLayout.INSTANCE;
                int columns = this.width;
                // Zero or negative columns or rows give null instead of a list.
                if (columns > 0) {
                    int rows = this.height;
                    if (rows > 0) {
                        ArrayList misplaced = new ArrayList();
                        for (Object obj2 : iterable) {
                            AppItem gridItem = (AppItem) obj2;
                            HomeLayout gridPlacement2 = HomeLayout.INSTANCE;
                            if (!HomeLayout.fitsWithin(gridItem, columns, rows)) {
                                misplaced.add(obj2);
                            }
                        }
                        // When every item already fits, the result is null, not the input list.
                        if (!misplaced.isEmpty()) {
                            // Misplaced items are tracked by id, so any other item sharing an id
                            // with a misplaced one is also left out of remaining.
                            HashSet hashSet = new HashSet();
                            Iterator it = misplaced.iterator();
                            while (it.hasNext()) {
                                hashSet.add(((AppItem) it.next()).id);
                            }
                            ArrayList remaining = new ArrayList();
                            for (Object obj3 : iterable) {
                                if (!hashSet.contains(((AppItem) obj3).id)) {
                                    remaining.add(obj3);
                                }
                            }
                            // occupied starts as the items that stay and grows with each placed
                            // item, so each slot search sees the earlier placements.
                            ArrayList occupied = new ArrayList(remaining);
                            // Maps id to its moved copy. A later misplaced item with the same id
                            // overwrites the earlier entry.
                            HashMap hashMap = new HashMap();
                            Iterator it2 = misplaced.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                AppItem normalized = (AppItem) it2.next();
                                int spanX = normalized.width;
                                // An item wider or taller than the grid can never fit, so the
                                // whole reflow gives null.
                                if (spanX > columns) {
                                    return null;
                                }
                                int spanY = normalized.height;
                                if (spanY > rows) {
                                    return null;
                                }
                                // The start point is clamped so the span stays inside the grid.
                                // With 4 columns, width 2 and column 5, coerceIn(5, 0, 2) gives 2.
                                int column = RangesKt.coerceIn(normalized.column, 0, columns - spanX);
                                int row = RangesKt.coerceIn(normalized.row, 0, rows - spanY);
                                // The search starts from the clamped position and checks against
                                // occupied. A null slot discards everything placed so far, and the
                                // call returns null.
                                Pair freeSlot = HomeLayout.findNearestFreeSlot(occupied, spanX, spanY, columns, rows, column, row);
                                if (freeSlot == null) {
                                    return null;
                                }
                                // The moved item is a copy positioned at the free slot's two
                                // coordinates.
                                AppItem moved = AppItem.copy$default(normalized, ((Number) freeSlot.getFirst()).intValue(), ((Number) freeSlot.getSecond()).intValue(), 0, 0,
                                        null, null, null, null, null, null, 4194291);
                                occupied.add(moved);
                                hashMap.put(normalized.id, moved);
                            }
                            // The output keeps the input's order and length. Each item whose id
                            // was moved is swapped for its copy, including every duplicate of that
                            // id.
                            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (AppItem item : (Iterable<AppItem>) iterable) {
                                AppItem replacement = (AppItem) hashMap.get(item.id);
                                if (replacement != null) {
                                    item = replacement;
                                }
                                result.add(item);
                            }
                            return result;
                        }
                        return null;
                    }
                }
                return null;
        }
    }
}

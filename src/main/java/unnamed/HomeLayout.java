/*
 * Lays out home-screen grid items and groups apps into categories. Items are AppItem rectangles
 * given by column, row, width and height; overlaps and fitsWithin are the geometric tests, and
 * tryPlace, findFreePosition, findNearestFreeSlot, tryPlaceNearby and placeAtOrNearby build on
 * them to add an item without collisions. findFreeSpace reflows a whole list, shrinking items
 * toward their minimum size when they do not fit. getItemsFor, setItemsFor, clearLayout and
 * computeRearrange read or copy CalmSettings per LayoutMode ordinal. groupByCategory,
 * sortCategories and buildCategorizedList map apps to category keys produced by getItemKey and put
 * those keys in display order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HomeLayout {
    /**
     * Shared instance that supplies the receiver for the non-static placement methods.
     */
    public static final HomeLayout INSTANCE = new HomeLayout();
    /**
     * The order here sets where built-in keys appear in sortCategories, and membership here is
     * what makes a key count as built-in there.
     */
    public static final List CATEGORY_NAMES = ArraysKt.asList(new String[]{"HOME", "WORK", "SOCIAL", "MEDIA", "FINANCE", "MAPS", "SHOP", "AI", "UTILITIES", "INTERNET", "GAMES", "NEWS", "VPN", "AUTO"});

    public static CalmSettings clearLayout(CalmSettings settings, LayoutMode mode) {
        // Both branches pass the same arguments to CalmSettings.copy and differ only in the two
        // trailing mask values, so the copy each mode yields depends entirely on those masks. Any
        // ordinal other than 0 or 1 calls yl.k() and returns null.
        switch(mode.ordinal()) {
            case 0: {
                return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1, 0x3FFE);
            }
            case 1: {
                return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, 0x7FFFFFFF, 0x3FFF);
            }
            default: {
                yl.k();
                return null;
            }
        }
    }

    public static List getVisibleItems(CalmSettings settings) {
        List items = getItemsFor(settings, settings.homeMode);
        // An empty mode-specific list falls back to settings.homeLayout, so a mode that has never
        // stored its own items still shows that list.
        return items.isEmpty() ? settings.homeLayout : items;
    }

    /** What the selector takes from each dock entry (null skips it), those in folders too when nested. */
    public static Set collectPackages(Function1 selector, List entries, boolean nested) {
        // The LinkedHashSet drops duplicates and keeps the order of first appearance, parents
        // before their children.
        LinkedHashSet packages = new LinkedHashSet();
        for (Object entry : entries) {
            Object value = selector.invoke(entry);
            if (value != null) {
                packages.add(value);
            }
            // With nested set, every entry must be a DockItem or the cast fails; recursion goes as
            // deep as the children nest.
            if (nested) {
                packages.addAll(collectPackages(selector, ((DockItem) entry).children, true));
            }
        }
        return packages;
    }

    public static HomeCategory findItemByKey(String key, List categories) {
        Object found;
        Iterator iterator = categories.iterator();
        while(true) {
            if(iterator.hasNext()) {
                Object candidate = iterator.next();
                // The key is compared through getItemKey, so a user category matches "user:" plus
                // its id rather than the bare id. The first match wins, and no match gives null.
                if(!getItemKey(((HomeCategory)candidate)).equals(key)) {
                    continue;
                }
                found = candidate;
            }
            else {
                found = null;
            }
            break;
        }
        return (HomeCategory)found;
    }

    public static boolean overlapsAny(List items, AppItem item) {
        if(!items.isEmpty()) {
            for(Object element: items) {
                AppItem other = (AppItem)element;
                // An item whose id equals the probe's id is skipped, so moving an item never
                // collides with its own old position. Two null ids also count as equal.
                if(!Intrinsics.areEqual(other.id, item.id) && HomeLayout.overlaps(other, item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasFolder(String category, List items) {
        if(!items.isEmpty()) {
            for(Object element: items) {
                if(((AppItem)element).type == ItemType.FOLDER && Intrinsics.areEqual(((AppItem)element).category, category)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasApp(String packageName, List items) {
        if(!items.isEmpty()) {
            for(Object element: items) {
                if(((AppItem)element).type == ItemType.APP && Intrinsics.areEqual(((AppItem)element).packageName, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasWidget(List items, RequestPayload widgetType, String category) {
        if(!items.isEmpty()) {
            for(Object element: items) {
                // Category is compared only for CATEGORY_SHELF widgets; for any other widget type,
                // the type alone decides.
                if(((AppItem)element).type == ItemType.WIDGET && ((AppItem)element).widgetType == widgetType && (widgetType != RequestPayload.CATEGORY_SHELF || Intrinsics.areEqual(((AppItem)element).category, category))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List createDefaultWidgets(int itemCount, int rows, Function0 idFactory) {
        // More than five items gives the favorites widget two rows instead of one.
        int favoritesHeight = itemCount > 5 ? 2 : 1;
        // Favorites sit at the bottom of the grid but never above row 3, which keeps them under
        // the clock (rows 0–1) and usage (row 2) widgets. For example, rows 7 with height 2 gives
        // row 5, while rows 4 with height 2 gives 2, which is raised to 3.
        int favoritesRow = rows - favoritesHeight < 3 ? 3 : rows - favoritesHeight;
        return ArraysKt.asList(new AppItem[]{new AppItem(((String)idFactory.invoke()), ItemType.WIDGET, 0, 0, 5, 2, null, null, null, RequestPayload.CLOCK, null, null, 0, 0, false, false, 0, 0, 4192192), new AppItem(((String)idFactory.invoke()), ItemType.WIDGET, 0, 2, 5, 1, null, null, null, RequestPayload.USAGE_WEEK, null, null, 0, 0, false, false, 0, 0, 4192192), new AppItem(((String)idFactory.invoke()), ItemType.WIDGET, 0, favoritesRow, 5, favoritesHeight, null, null, null, RequestPayload.FAVORITES, null, null, 0, 0, false, false, 0, 0, 4192192)});
    }

    public static ArrayList buildFolderPages(List categories, int rows, Function0 idFactory) {
        // Folder rows are the category count divided by five, rounded up. Twelve categories give
        // 3.
        int folderRows = (categories.size() + 4) / 5;
        // The frequent-apps row is the last grid row, but never above row 2, and it is pushed
        // below the folder rows. For example, 14 categories and rows 5 give folderRows 3, so
        // max(4, 5) = 5.
        int frequentRow = Math.max(rows - 1 < 2 ? 2 : rows - 1, folderRows + 2);
        ArrayList items = CollectionsKt.arrayListOf(new AppItem[]{new AppItem(((String)idFactory.invoke()), ItemType.WIDGET, 0, 0, 5, 2, null, null, null, RequestPayload.CLOCK, null, null, 0, 0, false, false, 0, 0, 4192192)});
        Iterator iterator = categories.iterator();
        int index = 0;
        while(iterator.hasNext()) {
            Object category = iterator.next();
            int nextIndex = index + 1;
            // Index becomes negative only after int overflow; that branch calls cm3.T() and then
            // throws, so it never returns normally.
            if(index < 0) {
                cm3.T();
                throw null;
            }
            // Folders fill rows of five below the two-row clock widget.
            items.add(new AppItem(((String)idFactory.invoke()), ItemType.FOLDER, index % 5, index / 5 + 2, 0, 0, null, ((String)category), null, null, null, null, 0, 0, false, false, 0, 0, 4194160));
            index = nextIndex;
        }
        // The result keeps insertion order: clock first, folders next, frequent apps last.
        items.add(new AppItem(((String)idFactory.invoke()), ItemType.WIDGET, 0, frequentRow, 5, 1, null, null, null, RequestPayload.FREQUENT_APPS, null, null, 0, 0, false, false, 0, 0, 4192192));
        return items;
    }

    // First free top-left cell scanning row by row; gives up once past the lowest occupied row.
    public static Pair findFreePosition(HomeLayout layout, List items, int width, int height, int columns, int rows) {
        // A width wider than the grid, or a height taller than it, gives null at once.
        if(width <= columns) {
            AppItem probe = new AppItem("__probe__", ItemType.APP, 0, 0, width, height, null, null, null, null, null, null, 0, 0, false, false, 0, 0, 4194252);
            int lastRow = rows - height;
            if(lastRow >= 0) {
                int row = 0;
                while(true) {
                    int lastColumn = columns - width;
                    if(lastColumn >= 0) {
                        int column = 0;
                        while(true) {
                            // Candidates are tried left to right within a row, then row by row.
                            // For example, on a 5-column grid holding only a clock at (0,0,5,2), a
                            // 1×1 probe fails in rows 0 and 1 and is placed at (0,2).
                            if(!overlapsAny(items, AppItem.copy(probe, column, row, 0, 0, null, null, null, null, null, null, 4194291))) {
                                Integer freeColumn = column;
                                Integer freeRow = row;
                                return new Pair(freeColumn, freeRow);
                            }
                            if(column == lastColumn) {
                                break;
                            }
                            column++;
                        }
                    }
                    // The lowest occupied edge (row plus height) is recomputed after every row
                    // that had no fit; an empty list counts as bottom 0.
                    Iterator iterator = items.iterator();
                    Integer bottom;
                    if(!iterator.hasNext()) {
                        bottom = null;
                    }
                    else {
                        AppItem first = (AppItem)iterator.next();
                        bottom = first.row + first.height;
                        while(iterator.hasNext()) {
                            AppItem next = (AppItem)iterator.next();
                            Integer nextBottom = next.row + next.height;
                            if(bottom.compareTo(nextBottom) < 0) {
                                bottom = nextBottom;
                            }
                        }
                    }
                    // The scan stops with null after the last row that can hold the height, or
                    // once it has gone past every existing item.
                    if(row > (bottom != null ? bottom.intValue() : 0) || row == lastRow) {
                        return null;
                    }
                    row++;
                }
            }
        }
        return null;
    }

    // Free cell with the smallest Manhattan distance to the target cell.
    public static Pair findNearestFreeSlot(ArrayList items, int width, int height, int columns, int rows, int targetColumn, int targetRow) {
        Pair nearest = null;
        // Sizes below 1 or larger than the grid give null without scanning.
        if(1 <= width && width <= columns && 1 <= height && height <= rows) {
            int lastRow = rows - height;
            if(lastRow >= 0) {
                int bestDistance = Integer.MAX_VALUE;
                int row = 0;
                while(true) {
                    int lastColumn = columns - width;
                    if(lastColumn >= 0) {
                        int column = 0;
                        while(true) {
                            if(!overlapsAny(items, new AppItem("__nearest_probe__", ItemType.APP, column, row, width, height, null, null, null, null, null, null, 0, 0, false, false, 0, 0, 4194240))) {
                                // Every fitting position is checked. Because only a strictly
                                // smaller distance replaces the best, ties go to the first
                                // position scanned. For example, with target (3,1) and free (2,1)
                                // and (3,2), both at distance 1, the scan keeps (2,1) because row
                                // 1 is reached first.
                                int distance = Math.abs(row - targetRow) + Math.abs(column - targetColumn);
                                if(distance < bestDistance) {
                                    Integer freeColumn = column;
                                    Integer freeRow = row;
                                    nearest = new Pair(freeColumn, freeRow);
                                    bestDistance = distance;
                                }
                            }
                            if(column == lastColumn) {
                                break;
                            }
                            column++;
                        }
                    }
                    // The result is a Pair of column then row, or null when no position fits.
                    if(row == lastRow) {
                        return nearest;
                    }
                    row++;
                }
            }
        }
        return nearest;
    }

    public static LinkedHashMap groupByCategory(ArrayList apps, Set hiddenApps, List categories, Map assignments, HashSet knownUserKeys) {
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // Maps each category id to its display key so that assigned ids can be turned into keys; a
        // repeated id keeps the key of its last entry.
        LinkedHashMap keysById = new LinkedHashMap(initialCapacity);
        for(Object category: categories) {
            keysById.put(((HomeCategory)category).id, getItemKey((HomeCategory)category));
        }
        LinkedHashMap groups = new LinkedHashMap();
        for(Object app: apps) {
            // Hidden apps are left out of every group.
            if(hiddenApps.contains(((String)app))) {
                continue;
            }
            Set assigned = (Set)assignments.get(((String)app));
            if(assigned == null) {
                assigned = EmptySet.INSTANCE;
            }
            ArrayList keys = new ArrayList();
            for(Object categoryId: ((Iterable)assigned)) {
                // Assigned ids with no matching category are dropped silently.
                String key = (String)keysById.get(((String)categoryId));
                if(key != null) {
                    keys.add(key);
                }
            }
            LinkedHashSet uniqueKeys = new LinkedHashSet();
            // Removes duplicate keys while keeping the first-seen order.
            CollectionsKt.toCollection(keys, uniqueKeys);
            // Apps with no known category fall into "OTHER".
            boolean hasKnownKey = false;
            for(Object key: uniqueKeys) {
                // A key counts as known if it is not a "user:" key or is listed in knownUserKeys.
                // Unknown user keys still stay in the set, so such an app lands in both its user
                // group and OTHER.
                if(!((String)key).startsWith("user:") || knownUserKeys.contains(((String)key))) {
                    hasKnownKey = true;
                    break;
                }
            }
            if(!hasKnownKey) {
                uniqueKeys.add("OTHER");
            }
            // Groups are created in order of first use, and an app appears once in each of its
            // distinct keys.
            for(Object key: uniqueKeys) {
                List members = (List)groups.get(((String)key));
                if(members == null) {
                    members = new ArrayList();
                    groups.put(((String)key), members);
                }
                members.add(((String)app));
            }
        }
        return groups;
    }

    public static String getItemKey(HomeCategory category) {
        // Falls back to "user:" plus the category id when resolveCategory returns null;
        // sortCategories and groupByCategory both depend on that prefix.
        String key = AppCategories2.resolveCategory(category);
        if(key == null) {
            key = "user:" + category.id;
        }
        return key;
    }

    public static boolean fitsWithin(AppItem item, int columns, int rows) {
        // Needs the whole rectangle inside [0, columns) × [0, rows). For example, column 3 with
        // width 2 fits 5 columns because 3 + 2 = 5.
        return item.column >= 0 && (item.row >= 0 && item.column + item.width <= columns) && item.row + item.height <= rows;
    }

    public static List getItemsFor(CalmSettings settings, LayoutMode mode) {
        switch(mode.ordinal()) {
            case 0: {
                return settings.homeLayoutFolders;
            }
            case 1: {
                return settings.homeLayoutClassic;
            }
            default: {
                yl.k();
                return null;
            }
        }
    }

    public static CalmSettings computeRearrange(CalmSettings settings) {
        LayoutMode mode = settings.homeMode;
        // Acts only when the layout is not split and has been seeded; otherwise it returns null.
        // The shared homeLayout is first written into the current mode's slot, then clearLayout
        // runs, then a final copy with a further mask is made.
        if(!settings.homeLayoutSplit && settings.homeLayoutSeeded) {
            return CalmSettings.copy(HomeLayout.clearLayout(HomeLayout.setItemsFor(settings, mode, settings.homeLayout), mode), null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1, 0x3FDF);
        }
        return null;
    }

    public static String newRandomId() {
        String id = UUID.randomUUID().toString();
        return id;
    }

    public static ArrayList buildCategorizedList(ArrayList apps, Set hiddenApps, List categories, Map assignments) {
        // These keys come from all categories, not just the ones that have apps, so every user
        // category is treated as known when grouping.
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for(Object category: categories) {
            keys.add(HomeLayout.getItemKey(((HomeCategory)category)));
        }
        HashSet userKeys = new HashSet();
        for(Object key: keys) {
            if(((String)key).startsWith("user:")) {
                userKeys.add(((String)key));
            }
        }
        // Only keys that received at least one app come through keySet, so empty categories are
        // left out of the result.
        return HomeLayout.sortCategories(HomeLayout.groupByCategory(apps, hiddenApps, categories, assignments, userKeys).keySet(), categories);
    }

    // Order: built-in categories, then other keys sorted, then user categories, then "OTHER".
    public static ArrayList sortCategories(Collection keys, List categories) {
        Set keySet = CollectionsKt.toSet((Iterable)keys);
        ArrayList customKeys = new ArrayList();
        for(Object key: (Iterable)keySet) {
            String name = (String)key;
            // Custom keys are those that are neither "user:" keys, OTHER, nor built-in names. They
            // are sorted by natural String order.
            if(!name.startsWith("user:") && !name.equals("OTHER") && !HomeLayout.CATEGORY_NAMES.contains(name)) {
                customKeys.add(key);
            }
        }
        List sortedCustomKeys = CollectionsKt.sorted(customKeys);
        ArrayList allKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for(Object category: categories) {
            allKeys.add(HomeLayout.getItemKey(((HomeCategory)category)));
        }
        ArrayList userKeys = new ArrayList();
        for(Object key: allKeys) {
            // User keys follow the order of the categories list, and a user key absent from that
            // list is dropped entirely.
            if(((String)key).startsWith("user:") && keySet.contains(((String)key))) {
                userKeys.add(key);
            }
        }
        List distinctUserKeys = CollectionsKt.distinct(userKeys);
        ArrayList builtInKeys = new ArrayList();
        Iterator iterator = HomeLayout.CATEGORY_NAMES.iterator();
        while(iterator.hasNext()) {
            Object name = iterator.next();
            if(keySet.contains(((String)name))) {
                builtInKeys.add(name);
            }
        }
        // Example: keys {user:7, GAMES, HOME, zeta, OTHER, alpha}, with a category that has id 7,
        // give [HOME, GAMES, alpha, zeta, user:7, OTHER].
        ArrayList ordered = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(builtInKeys, sortedCustomKeys), distinctUserKeys);
        String other = keySet.contains("OTHER") ? "OTHER" : null;
        return (ArrayList) CollectionsKt.plus(ordered, other != null ? CollectionsKt.listOf(other) : EmptyList.INSTANCE);
    }

    public static boolean overlaps(AppItem first, AppItem second) {
        // Rectangles are half-open, so shared edges do not count. For example, (0,0,2,1) and
        // (2,0,1,1) do not overlap because 2 < 2 is false.
        return first.column < second.column + second.width && (second.column < first.column + first.width && (first.row < second.row + second.height && second.row < first.row + first.height));
    }

    public static ArrayList tryPlace(List items, AppItem item, int columns) {
        // Rows are bounded only by Integer.MAX_VALUE, so only the column range and collisions are
        // checked. On success it returns a new list with the item appended, leaving the input list
        // unchanged.
        return !HomeLayout.fitsWithin(item, columns, 0x7FFFFFFF) || HomeLayout.overlapsAny(items, item) ? null : (ArrayList) CollectionsKt.plus(items, item);
    }

    public static ArrayList removeByName(String id, List items) {
        ArrayList remaining = new ArrayList();
        for(Object item: items) {
            // Removes every item whose id equals the given id and keeps the order of the rest.
            if(!Intrinsics.areEqual(((AppItem)item).id, id)) {
                remaining.add(item);
            }
        }
        return remaining;
    }

    public static CalmSettings setItemsFor(CalmSettings settings, LayoutMode mode, List items) {
        // The items argument goes to a different position in CalmSettings.copy for each mode
        // ordinal, together with a mask that has a different bit cleared. Other ordinals call
        // yl.k() and return null.
        switch(mode.ordinal()) {
            case 0: {
                return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, items, null, null, null, 0, 0, null, false, null, 0L, null, 0xBFFFFFFF, 0x3FFF);
            }
            case 1: {
                return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, items, null, null, null, null, 0, 0, null, false, null, 0L, null, 0xDFFFFFFF, 0x3FFF);
            }
            default: {
                yl.k();
                return null;
            }
        }
    }

    // Re-places every item on the grid, shrinking it down to its minimum size where needed; null if one cannot fit.
    public final List findFreeSpace(List items, int columns, int rows) {
        // A non-positive column or row count gives null; an empty list gives an empty list.
        if(columns > 0 && rows > 0) {
            Iterator iterator = items.iterator();
            List placed = EmptyList.INSTANCE;
            // A labelled continue goes to the while test, where placed is non-null, so the loop
            // moves on to the next item. Setting placed to null is the only way out that reports
            // failure.
            nextItem: do {
                if(!iterator.hasNext()) {
                    return placed;
                }
                AppItem item = (AppItem)iterator.next();
                int width = item.width;
                RequestPayload widgetType = item.widgetType;
                Integer appWidgetId = item.appWidgetId;
                int maxWidth = RangesKt.coerceIn(width, 1, columns);
                int height = RangesKt.coerceIn(item.height, 1, rows);
                // Minimum sizes come from the item when it has an appWidgetId and the matching
                // hasMin flag. They come from WidgetSpecs when there is no appWidgetId but there
                // is a widget type. Otherwise they equal the current size, so the item never
                // shrinks. Each minimum is then clamped to between 1 and the maximum.
                int minWidth = RangesKt.coerceIn(appWidgetId != null && item.hasMinWidth ? item.minWidth : appWidgetId != null || widgetType == null ? maxWidth : WidgetSpecs.specFor(widgetType).minWidth(), 1, maxWidth);
                int minHeight = RangesKt.coerceIn(appWidgetId != null && item.hasMinHeight ? item.minHeight : appWidgetId != null || widgetType == null ? height : WidgetSpecs.specFor(widgetType).minHeight(), 1, height);
                if(minHeight <= height) {
                    while(true) {
                        if(minWidth <= maxWidth) {
                            int tryWidth = maxWidth;
                            // All widths are tried at a given height before the height drops. For
                            // example, 4×2 with minimum 2×1 tries 4×2, 3×2, 2×2, 4×1, 3×1, 2×1.
                            while(true) {
                                AppItem resized = AppItem.copy(item, 0, 0, tryWidth, height, null, null, null, null, null, null, 4194255);
                                // First tries the item's own position pulled inside the grid, and
                                // only then searches for the first free cell.
                                ArrayList atPosition = HomeLayout.tryPlace(placed, AppItem.copy(resized, RangesKt.coerceIn(resized.column, 0, columns - tryWidth), RangesKt.coerceIn(resized.row, 0, rows - height), 0, 0, null, null, null, null, null, null, 4194291), columns);
                                if(atPosition != null) {
                                    placed = atPosition;
                                    continue nextItem;
                                }
                                ArrayList nearby = this.tryPlaceNearby(placed, resized, columns, rows);
                                if(nearby != null) {
                                    placed = nearby;
                                    continue nextItem;
                                }
                                if(tryWidth == minWidth) {
                                    break;
                                }
                                tryWidth--;
                            }
                        }
                        if(height == minHeight) {
                            break;
                        }
                        height--;
                    }
                }
                // No size from maximum down to minimum fitted anywhere, so the whole reflow fails.
                placed = null;
            } while(placed != null);
        }
        return null;
    }

    public final ArrayList tryPlaceNearby(List items, AppItem item, int columns, int rows) {
        // Uses the first free cell in row-then-column order, not the nearest one.
        Pair position = HomeLayout.findFreePosition(this, items, item.width, item.height, columns, rows);
        return position == null ? null : (ArrayList) CollectionsKt.plus(items, AppItem.copy(item, ((Number)position.getFirst()).intValue(), ((Number)position.getSecond()).intValue(), 0, 0, null, null, null, null, null, null, 4194291));
    }

    public final ArrayList placeAtOrNearby(List items, AppItem item, Integer column, Integer row, int rows, int columns) {
        // rows comes before columns in this parameter list. The requested cell is tried only when
        // both coordinates are given and the height fits vertically; the column range is checked
        // by tryPlace.
        if(column != null && row != null && row.intValue() >= 0 && row.intValue() + item.height <= rows) {
            ArrayList placed = HomeLayout.tryPlace(items, AppItem.copy(item, column, row, 0, 0, null, null, null, null, null, null, 4194291), columns);
            if(placed != null) {
                return placed;
            }
        }
        // A missing, out-of-range or occupied request falls back to the first free position.
        return this.tryPlaceNearby(items, item, columns, rows);
    }
}

/*
 * Builds one home-screen edit as a function that a caller applies to the current state. The kind
 * byte picks the branch in invoke. Kinds 0 and 1 take the settings object and add an app or a
 * category folder through HomeLayout.placeAtOrNearby. They record ADDED or ALREADY_ADDED in the
 * ObjectRef held in data, and return settings normalized by CacheRepository. Kind 2 takes the raw
 * item list, removes one package from a plain folder, and returns the new list, or null when the
 * edit cannot be done. All fields are final, so one instance describes exactly one edit.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Updates the home screen items.
 *  - kind 0: adds the app [name] unless it is already on the home screen.
 *  - kind 1: adds a category folder for [name] unless it already exists.
 *  - kind 2: takes the app in [data] out of the folder with id [name] and places it on the screen.
 *
 * Items are placed at [anchorX]/[anchorY] when given, else at the nearest free slot
 * within [limitX] x [limitY].
 */
public final class AppListUpdate implements Function1 {
    public final byte kind;
    public final String name;
    /**
     * Holds a String package name for kind 2 and an ObjectRef outcome holder for kinds 0 and 1;
     * invoke casts it according to kind.
     */
    public final Serializable data;
    /**
     * In kind 2 the exact anchor cell is tried only when both coordinates are non-null.
     */
    public final Integer anchorX;
    public final Integer anchorY;
    /**
     * Grid bounds handed on to every placement helper.
     */
    public final int limitX;
    public final int limitY;

    /**
     * This constructor is the only way to get kind 2, so it fixes the kind and takes a plain
     * String for data.
     */
    public AppListUpdate(String name, String data, Integer anchorX, Integer anchorY, int limitX, int limitY) {
        kind = 2;
        this.name = name;
        this.data = data;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.limitX = limitX;
        this.limitY = limitY;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ChangeKind added = ChangeKind.ADDED;
        ChangeKind duplicate = ChangeKind.ALREADY_ADDED;
        Serializable data = this.data;
        switch (kind) {
            case 2:
                {
                    String packageName = (String) data;
                    // Kind 2 works on the raw item list rather than the settings, and returns
                    // either a new list or null.
                    Iterable items = (List) value;
                    items.getClass();
                    HomeLayout layout = HomeLayout.INSTANCE;
                    String folderId = this.name;
                    folderId.getClass();
                    packageName.getClass();
                    Iterator iterator = items.iterator();
                    ArrayList result;
                    Object candidate;
                    // Linear scan for the first item whose id equals folderId; candidate ends null
                    // when none matches, and result is null on every exit from the loop.
                    do {
                        boolean hasNext = iterator.hasNext();
                        result = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((AppItem) candidate).id, folderId));
                    AppItem folder = (AppItem) candidate;
                    // Only a folder with no category that really contains the package is edited. A
                    // missing id, a category folder or an absent package all leave result null.
                    if (folder != null && folder.type == ItemType.FOLDER && folder.category == null
                            && folder.packageNames.contains(packageName)) {
                        ArrayList updated = new ArrayList<>();
                        for (AppItem item : (Iterable<AppItem>) items) {
                            List replacement;
                            // Every item with the folder's id and shape is rebuilt. All other
                            // items pass through as one-element lists, so updated keeps the
                            // original order.
                            if (Intrinsics.areEqual(item.id, folderId) && item.type == ItemType.FOLDER
                                    && item.category == null) {
                                ArrayList remaining = (ArrayList) CollectionsKt.minus(item.packageNames, packageName);
                                int size = remaining.size();
                                // Example: removing b from [a, b, c] leaves two, so the folder
                                // stays with [a, c]. From [a, b] one remains, and the next branch
                                // turns it into app a. From [b] none remain, and the folder is
                                // dropped via the empty list.
                                if (size != 0) {
                                    if (size != 1) {
                                        replacement = CollectionsKt.listOf(AppItem.copy$default(item, 0, 0, 0, 0, null, null,
                                                null, remaining, null, null, 4193279));
                                    } else {
                                        // A folder left with one app becomes that app at the folder's position
                                        HomeLayout layoutInstance = HomeLayout.INSTANCE;
                                        String id = HomeLayout.newRandomId();
                                        ItemType type = ItemType.APP;
                                        int x = item.column;
                                        int y = item.row;
                                        String remainingApp = (String) CollectionsKt.first(remaining);
                                        replacement = CollectionsKt.listOf(new AppItem(id, type, x, y, 0, 0, remainingApp, null,
                                                null, null, null, null, 0, 0, false, false, 0, 0, 4194224));
                                    }
                                } else {
                                    replacement = EmptyList.INSTANCE;
                                }
                            } else {
                                replacement = CollectionsKt.listOf(item);
                            }
                            CollectionsKt.addAll(updated, replacement);
                        }
                        // If the package still appears elsewhere in the rebuilt list, only the
                        // folder change is returned and no second app item is made.
                        if (HomeLayout.hasApp(packageName, updated)) {
                            result = updated;
                        } else {
                            String id = HomeLayout.newRandomId();
                            ItemType type = ItemType.APP;
                            AppItem appItem = new AppItem(id, type, 0, 0, 0, 0, packageName, null, null, null, null, null,
                                    0, 0, false, false, 0, 0, 4194236);
                            Integer anchorX = this.anchorX;
                            Integer anchorY = this.anchorY;
                            int limitX = this.limitX;
                            int limitY = this.limitY;
                            // A null from tryPlace falls through to the nearest-slot search below.
                            if (anchorX != null && anchorY != null) {
                                ArrayList placed = HomeLayout.tryPlace(updated,
                                        AppItem.copy$default(appItem, anchorX, anchorY, 0, 0, null, null, null, null, null,
                                        null, 4194291), limitX);
                                if (placed != null) {
                                    // Anchors on or past the last row are not used directly
                                    if (anchorY.intValue() >= limitY) {
                                        placed = null;
                                    }
                                    if (placed != null) {
                                        return placed;
                                    }
                                }
                            }
                            // The search origin is chosen per axis: with anchorX 3 and anchorY
                            // null, it starts at column 3 and the folder's old row. folder is
                            // non-null here because this code runs only inside the folder check.
                            Pair slot = HomeLayout.findNearestFreeSlot(updated, 1, 1, limitX, limitY,
                                    anchorX != null ? anchorX.intValue() : folder.column,
                                    anchorY != null ? anchorY.intValue() : folder.row);
                            // With no free slot, result stays null and the rebuilt folder list is
                            // discarded along with the new app.
                            if (slot != null) {
                                result = (ArrayList) CollectionsKt.plus(updated,
                                        AppItem.copy$default(appItem, ((Number) slot.getFirst()).intValue(),
                                        ((Number) slot.getSecond()).intValue(), 0, 0, null, null, null, null, null, null,
                                        4194291));
                            }
                        }
                    }
                    return result;
                }
            case 0:
                {
                    // Kind 0: the caller reads the outcome from this shared holder after invoke;
                    // it stays untouched when placement fails.
                    ObjectRef outcome = (ObjectRef) data;
                    CalmSettings settings = (CalmSettings) value;
                    settings.getClass();
                    HomeLayout layout = HomeLayout.INSTANCE;
                    List items = HomeLayout.getVisibleItems(settings);
                    String name = this.name;
                    // An app that is already visible counts as a duplicate, and settings come back
                    // unchanged.
                    if (HomeLayout.hasApp(name, items)) {
                        outcome.element = duplicate;
                    } else {
                        String id = HomeLayout.newRandomId();
                        ItemType type = ItemType.APP;
                        AppItem item = new AppItem(id, type, 0, 0, 0, 0, name, null, null, null, null, null, 0, 0, false,
                                false, 0, 0, 4194236);
                        // The visible items are fetched again for placement; a null result means
                        // no cell was found, and settings are returned as they were.
                        ArrayList placed = layout.placeAtOrNearby(HomeLayout.getVisibleItems(settings), item, this.anchorX,
                                this.anchorY, this.limitX, this.limitY);
                        if (placed != null) {
                            outcome.element = added;
                        }
                        if (placed != null) {
                            // Only a successful placement is folded back into settings through
                            // normalizeState, and that is what the caller receives.
                            settings = CacheRepository.normalizeState(settings, placed);
                        }
                    }
                    return settings;
                }
            // Kind 1, and the last kind, so it also takes any kind not listed above.
            default:
                {
                    ObjectRef outcome = (ObjectRef) data;
                    CalmSettings settings = (CalmSettings) value;
                    settings.getClass();
                    HomeLayout layout = HomeLayout.INSTANCE;
                    List items = HomeLayout.getVisibleItems(settings);
                    String name = this.name;
                    // Same flow as kind 0, but the duplicate check uses hasFolder with name, and a
                    // folder item is placed instead of an app.
                    if (HomeLayout.hasFolder(name, items)) {
                        outcome.element = duplicate;
                    } else {
                        String id = HomeLayout.newRandomId();
                        ItemType type = ItemType.FOLDER;
                        AppItem folder = new AppItem(id, type, 0, 0, 0, 0, null, name, null, null, null, null, 0, 0, false,
                                false, 0, 0, 4194172);
                        ArrayList placed = layout.placeAtOrNearby(HomeLayout.getVisibleItems(settings), folder,
                                this.anchorX, this.anchorY, this.limitX, this.limitY);
                        if (placed != null) {
                            outcome.element = added;
                        }
                        if (placed != null) {
                            settings = CacheRepository.normalizeState(settings, placed);
                        }
                    }
                    return settings;
                }
        }
    }

    /**
     * data must match what invoke casts for the given kind: an ObjectRef for kinds 0 and 1.
     */
    public AppListUpdate(CacheRepository repository, String name, ObjectRef data, Integer anchorX, Integer anchorY,
            int limitX, int limitY, byte kind) {
        this.kind = kind;
        this.name = name;
        this.data = data;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.limitX = limitX;
        this.limitY = limitY;
    }
}

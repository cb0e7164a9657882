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
    public final Serializable data;
    public final Integer anchorX;
    public final Integer anchorY;
    public final int limitX;
    public final int limitY;


    /**
     * Kinds 0 and 1 take and return CalmSettings. Kind 2 takes the item list and returns a new
     * list, or null when nothing changes.
     */
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ChangeKind added = ChangeKind.ADDED;
        ChangeKind duplicate = ChangeKind.ALREADY_ADDED;
        Serializable data = this.data;
        switch (kind) {
            case 0:
                {
                    // The caller's ObjectRef receives DUPLICATE or ADDED. It is left untouched
                    // when no slot is found for the new item.
                    ObjectRef outcome = (ObjectRef) data;
                    CalmSettings settings = (CalmSettings) value;
                    // Throws NullPointerException on null settings before any lookup is made.
                    settings.getClass();
                    HomeLayout layout = HomeLayout.INSTANCE;
                    List items = HomeLayout.getVisibleItems(settings);
                    String name = this.name;
                    // The duplicate check and the placement both use the visible items only. A
                    // duplicate returns the settings unchanged.
                    if (HomeLayout.hasApp(name, items)) {
                        outcome.element = duplicate;
                    } else {
                        String id = HomeLayout.newRandomId();
                        ItemType type = ItemType.APP;
                        AppItem item = new AppItem(id, type, 0, 0, 0, 0, name, null, null, null, null, null, 0, 0, false,
                                false, 0, 0, 4194236);
                        // A null result means no free slot was found, and the settings are then
                        // returned unchanged.
                        ArrayList placed = layout.placeAtOrNearby(HomeLayout.getVisibleItems(settings), item, this.anchorX,
                                this.anchorY, this.limitX, this.limitY);
                        if (placed != null) {
                            outcome.element = added;
                        }
                        if (placed != null) {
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
                    if (HomeLayout.hasFolder(name, items)) {
                        outcome.element = duplicate;
                    } else {
                        String id = HomeLayout.newRandomId();
                        ItemType type = ItemType.FOLDER;
                        // The name goes in the argument after the package, which stays null. In
                        // kind 0 the name is the package.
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
     * Builds a kind 0 or kind 1 update. data is the ObjectRef that receives the outcome.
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

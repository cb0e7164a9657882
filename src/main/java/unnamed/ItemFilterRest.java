package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 2 to 4 and the default of ItemFilter, which nothing in the build creates, moved here
 * verbatim; this class stays out of the build.
 * Key-based transforms. Kind 0 strips the key out of a [CalmSettings] snapshot
 * (focus apps, dock items and folder members, hidden apps, modes, categories,
 * layouts, pending home app); the other kinds apply the key to a [DrawDelegate].
 */
public final class ItemFilterRest implements Function1 {
    public final byte kind;
    public final String key;

    public ItemFilterRest(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        switch (kind) {
            case 0: {
                CalmSettings settings = (CalmSettings) it;
                settings.getClass();
                key.getClass();
                ArrayList focusApps = CollectionUtils.filterByKey(settings.focusApps, key);
                Iterable dockItems = settings.dockItems;
                ArrayList remainingDock = new ArrayList<>();
                // Each dock item yields zero or one surviving items. An item whose own key matches
                // yields nothing, because kept stays the empty list.
                for (DockItem item : (Iterable<DockItem>) dockItems) {
                    boolean matches = Intrinsics.areEqual(item.key, key);
                    List kept = EmptyList.INSTANCE;
                    if (!matches) {
                        if (item.type == DockItemType.FOLDER) {
                            Iterable children = item.children;
                            ArrayList remainingChildren = new ArrayList<>();
                            for (Object child : children) {
                                if (!Intrinsics.areEqual(((DockItem) child).key, key)) {
                                    remainingChildren.add(child);
                                }
                            }
                            // For example, removing key a from a folder [a, b] leaves the plain
                            // item b, while removing it from [a, b, c] leaves a folder copy
                            // holding [b, c].
                            int size = remainingChildren.size();
                            // An emptied folder disappears; a folder left with one item becomes that item.
                            if (size != 0) {
                                kept = size != 1 ? CollectionsKt.listOf(DockItem.copy(item, null, null, remainingChildren, 31)) : CollectionsKt.listOf(CollectionsKt.single(remainingChildren));
                            }
                        } else {
                            kept = CollectionsKt.listOf(item);
                        }
                    }
                    CollectionUtils2.addAll(kept, remainingDock);
                }
                Map appModes = MapUtils.removeKey(key, settings.appModes);
                LinkedHashSet hiddenApps = ComposeUtils.removeFrom(settings.hiddenApps, key);
                Iterable categories = settings.userCategories;
                // Categories keep their order and count. Only each category's app list loses the
                // key.
                ArrayList updatedCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (UserCategory category : (Iterable<UserCategory>) categories) {
                    updatedCategories.add(UserCategory.copy(category, CollectionUtils.filterByKey(category.apps, key), null, 59));
                }
                ArrayList homeLayout = FilterUtils.filterLayout(key, settings.homeLayout);
                ArrayList homeLayoutClassic = FilterUtils.filterLayout(key, settings.homeLayoutClassic);
                ArrayList homeLayoutFolders = FilterUtils.filterLayout(key, settings.homeLayoutFolders);
                String pendingHomeApp = settings.pendingHomeApp;
                // The pending home app is cleared only when it equals the key. A null value stays
                // null.
                return CalmSettings.copy(settings, focusApps, remainingDock, hiddenApps, false, appModes, updatedCategories, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, homeLayout, homeLayoutClassic, homeLayoutFolders, pendingHomeApp != null && !pendingHomeApp.equals(key) ? pendingHomeApp : null, null, null, 0, 0, null, false, null, 0L, null, -1744830520, 16379);
            }
            case 2: {
                DrawDelegate set = (DrawDelegate) it;
                // Kinds 2 and 3 prepare the delegate first, so the key is applied to the already
                // adjusted node.
                NodeOps.setMode(set, 3);
                NodeOps.applyKey(set, key);
                return unit;
            }
            case 3: {
                DrawDelegate set = (DrawDelegate) it;
                NodeOps.clear(set);
                NodeOps.applyKey(set, key);
                return unit;
            }
            case 4: {
                NodeOps.applyKey((DrawDelegate) it, key);
                return unit;
            }
            default: {
                NodeOps.applyKey((DrawDelegate) it, key);
                return unit;
            }
        }
    }
}

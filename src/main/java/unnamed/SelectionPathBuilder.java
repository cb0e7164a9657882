package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Dispatches on opcode. In opcodes 0 to 2, start and end are passed to grid placement. In the
 * default branch they are text offsets mapped through the selection input.
 */
public final class SelectionPathBuilder implements Function1 {
    public final byte opcode;
    public final Object target;
    public final int start;
    public final int end;

    /**
     * The editor argument is not stored. This constructor always selects opcode 1.
     */
    public SelectionPathBuilder(SettingsEditor editor, int start, int end, BooleanRef flag) {
        this.opcode = 1;
        this.start = start;
        this.end = end;
        this.target = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int end = this.end;
        int start = this.start;
        Object target = this.target;
        switch (this.opcode) {
            case 1: {
                BooleanRef flag = (BooleanRef) target;
                CalmSettings settings = (CalmSettings) arg;
                // If arrange returns null, the settings come back unchanged and the flag is left
                // as it was.
                List list = HomeGrid.INSTANCE.arrange(HomeGrid.items(settings), start, end);
                if (list != null) {
                    boolean equals = list.equals(HomeGrid.items(settings));
                    // The flag is true only when the arrangement differs from the current items.
                    flag.value = !equals;
                    if (!equals) {
                        settings = SettingsEditor.withItems(settings, list);
                    }
                }
                return settings;
            }
            // Opcode 2, and the last one, so it also takes any opcode not listed above.
            default: {
                List enabledCategories = (List) target;
                CalmSettings settings = (CalmSettings) arg;
                HomeGrid grid = HomeGrid.INSTANCE;
                List categoryOrder = settings.categoryOrder;
                // Folders are created only with a non-empty category order, folders-on-home mode
                // and auto-creation on.
                if (!categoryOrder.isEmpty() && settings.homeMode == HomeMode.FOLDERS_ON_HOME && settings.autoCreateFolders) {
                    Iterable installedApps = settings.installedApps;
                    List categories = CategoryResolver.CATEGORIES;
                    ArrayList appCategories = new ArrayList<>();
                    for (AppInfo app : (Iterable<AppInfo>) installedApps) {
                        String category = CategoryResolver.categoryOf(app);
                        if (category != null) {
                            appCategories.add(category);
                        }
                    }
                    Set present = CollectionsKt.toSet(appCategories);
                    List items = HomeGrid.items(settings);
                    ArrayList skipped = new ArrayList<>();
                    // Categories are visited in order with duplicates removed. A category counts
                    // only if an installed app has it and it has neither a folder nor a category
                    // shelf yet.
                    for (String category : (List<String>) CollectionsKt.distinct(categoryOrder)) {
                        if (present.contains(category) && !HomeGrid.containsFolder(category, items)
                                && !HomeGrid.hasEntry(items, ShelfKind.CATEGORY_SHELF, category)) {
                            // Disabled categories, and categories that could not be inserted, are
                            // recorded as skipped.
                            if (!enabledCategories.contains(category)) {
                                skipped.add(category);
                                continue;
                            }
                            ArrayList inserted = grid.insert(items,
                                    new HomeItem(HomeGrid.newId(), ItemType.FOLDER, 0, 0, 0, 0, null, category, null,
                                    null, null, null, 0, 0, false, false, 0, 0, 4194172), start, end);
                            if (inserted == null) {
                                skipped.add(category);
                                continue;
                            }
                            // Each insertion feeds the next one, so later folders see earlier
                            // ones.
                            items = inserted;
                        }
                    }
                    boolean unchanged = Intrinsics.areEqual(items, HomeGrid.items(settings));
                    // The skipped list is written even when no folder was added.
                    CalmSettings updated = CalmSettings.copy(settings, null, null, null, false, null, null, false,
                            null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0,
                            null, null, null, null, null, skipped, null, 0, 0, null, false, null, 0L, null, -1, 16375);
                    if (!unchanged) {
                        updated = HomeGrid.withLayout(updated, HomeMode.FOLDERS_ON_HOME, items);
                        if (updated.clearOnUpdate) {
                            updated = CalmSettings.copy(updated, null, null, null, false, null, null, false, null,
                                    null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0,
                                    null, Defaults.EMPTY, null, null, null, null, null, 0, 0, null, false, null, 0L,
                                    null, -134217729, 16383);
                        }
                    }
                    // The original instance is returned when the copy equals the input.
                    if (!updated.equals(settings)) {
                        return updated;
                    }
                }
                return settings;
            }
        }
    }

    public SelectionPathBuilder(byte opcode, int start, int end, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.start = start;
        this.end = end;
    }
}

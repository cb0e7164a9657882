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
 * The opcodes R8 merged into SelectionPathBuilder that no caller in this program builds: unpacking
 * a folder onto the grid (0) and the text selection path (the rest), which copies a Compose text
 * internal that the real library holds itself.
 */
public final class SelectionPathBuilderRest implements Function1 {
    public final byte opcode;
    public final Object target;
    public final int start;
    public final int end;

    public SelectionPathBuilderRest(byte opcode, int start, int end, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.start = start;
        this.end = end;
    }


    @Override
    public final Object invoke(Object arg) {
        int end = this.end;
        int start = this.start;
        Object target = this.target;
        switch (this.opcode) {
            // Opcode 2 (CacheRepository.enqueueAll, which has no callers). It reads settings fields
            // (categoryOrder, autoCreateFolders, installedApps) that CalmSettings does not have.
            case 2: {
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
                    for (HomeCategory app : (Iterable<HomeCategory>) installedApps) {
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
            case 0: {
                String folderId = (String) target;
                Iterable items = (List) arg;
                HomeGrid grid = HomeGrid.INSTANCE;
                Iterator iterator = items.iterator();
                Object candidate;
                // Finds the first item whose id equals folderId, or null if none does.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((HomeItem) candidate).id, folderId));
                HomeItem folder = (HomeItem) candidate;
                // Only folders without a category are unpacked. Anything else returns null.
                if (folder != null && folder.type == ItemType.FOLDER && folder.category == null) {
                    // Replace the folder with its apps, each placed in a free cell near it
                    List list = new ArrayList<>();
                    for (Object item : items) {
                        if (!Intrinsics.areEqual(((HomeItem) item).id, folderId)) {
                            list.add(item);
                        }
                    }
                    // Duplicate apps are dropped, and apps already on the grid are not added
                    // again.
                    for (String app : (List<String>) CollectionsKt.distinct(folder.children)) {
                        if (!HomeGrid.containsApp(app, list)) {
                            int x = folder.x;
                            int y = folder.y;
                            // Searches for a free 1x1 cell near the folder. If any app finds no
                            // cell, the whole call returns null and no partial list is returned.
                            Pair cell = HomeGrid.findFreeCell(list, 1, 1, this.start, this.end, x, y);
                            if (cell == null) {
                                return null;
                            }
                            String id = HomeGrid.newId();
                            ItemType type = ItemType.APP;
                            int column = ((Number) cell.getFirst()).intValue();
                            int row = ((Number) cell.getSecond()).intValue();
                            // The list is replaced after each placement, so later searches see the
                            // cells already taken.
                            list = CollectionsKt.plus(list,
                                    new HomeItem(id, type, column, row, 0, 0, app, null, null, null, null, null, 0,
                                    0, false, false, 0, 0, 4194224));
                        }
                    }
                    return list;
                }
                return null;
            }
            default: {
                PathHolder holder = (PathHolder) target;
                SelectionInput selectionInput = (SelectionInput) arg;
                LayoutInfo layoutInfo = selectionInput.layout;
                int startOffset = selectionInput.mapOffset(start);
                int endOffset = selectionInput.mapOffset(end);
                CharSequence charSequence = layoutInfo.content;
                // Requires 0 <= startOffset <= endOffset <= content length after mapping.
                if (startOffset < 0 || startOffset > endOffset || endOffset > charSequence.length()) {
                    int length = charSequence.length();
                    Ranges.check(HashUtils2.builder("start(", startOffset, ") or end(", endOffset, ") is out of range [0..")
                            .append(length).append("], or start > end!").toString());
                }
                Path androidPath = new Path();
                TextLayout textLayout = layoutInfo.textLayout;
                textLayout.layout.getSelectionPath(startOffset, endOffset, androidPath);
                int verticalOffset = textLayout.verticalOffset;
                // The vertical shift is applied only when it is nonzero and the path has content.
                if (verticalOffset != 0 && !androidPath.isEmpty()) {
                    androidPath.offset(0.0F, verticalOffset);
                }
                PathHolder path = new PathHolder(androidPath);
                float offsetY = selectionInput.width;
                // X is packed as 0, so the translation is vertical only, by selectionInput.width.
                long translation = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                Matrix matrix = path.matrix;
                // An existing matrix is reset and reused, and one is created only when absent.
                if (matrix == null) {
                    path.matrix = new Matrix();
                } else {
                    matrix.reset();
                }
                path.matrix.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                        Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                androidPath.transform(path.matrix);
                PathHolder.append(holder, path);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A settings update function whose branch is picked by variant: 0 expands a folder in the dock
 * items into its children, 1 filters the allow keywords, and any other value adds a category to
 * the muted notification categories. Each branch takes a CalmSettings and returns it either
 * unchanged or as a copy with one field replaced. It also writes into the shared resultHolder
 * whether a change was made, so the caller can read that after invoke. folderName carries the
 * folder id, the keyword input or the category, depending on variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class FolderFilterLambda implements Function1 {
    public final byte variant;
    public final String folderName;
    public final BooleanRef resultHolder;

    @Override
    public Object invoke(Object obj) {
        List reviewApps;
        switch (this.variant) {
            case 0:
                CalmSettings calmsettingsCopyArr = (CalmSettings) obj;
                calmsettingsCopyArr.getClass();
                reviewApps = calmsettingsCopyArr.dockItems;
                reviewApps.getClass();

                this.folderName.getClass();

                // An empty list skips the search and keeps the original list, so the flag below is
                // still set and a copy is made.
                if (!reviewApps.isEmpty()) {
                    Iterator it = reviewApps.iterator();
                    while (it.hasNext()) {
                        DockItem item = (DockItem) it.next();
                        // An entry matches only when its id equals folderName and its kind is
                        // FOLDER.
                        if (!Intrinsics.areEqual(item.id, this.folderName) || item.kind != EntryType.FOLDER) {
                            continue;
                        }
                        // Expand the matching folder into its children
                        ArrayList flattened = new ArrayList();
                        for (DockItem entry : (List<DockItem>) reviewApps) {
                            // The matched folder contributes its children; every other entry goes
                            // as a list of its own.
                            List pkgList = (Intrinsics.areEqual(entry.id, this.folderName) && entry.kind == EntryType.FOLDER) ? entry.children : CollectionsKt.listOf(entry);
                            CollectionsKt.addAll(flattened, pkgList);
                        }
                        // Expansion is refused past 10 entries. For example, 3 dock entries where
                        // the folder holds 9 children give 2 + 9 = 11, so reviewApps becomes null
                        // and the settings come back unchanged with the flag false.
                        if (flattened.size() > 10) {
                            reviewApps = null;
                        } else {
                            reviewApps = flattened;
                        }
                        // Only the first match triggers the rebuild, but the rebuild expands every
                        // matching folder in the list.
                        break;
                    }
                }

                // When no folder matched, reviewApps is still the original list, so the flag is
                // true and the copy keeps the same items.
                this.resultHolder.element = reviewApps != null;
                return reviewApps != null ? CalmSettings.copy(calmsettingsCopyArr, null, reviewApps, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -3, 16383) : calmsettingsCopyArr;
            case 1:
                CalmSettings calmsettingsCopyArr2 = (CalmSettings) obj;

                reviewApps = ListFilters.filterKeywords(this.folderName, calmsettingsCopyArr2.allowKeywords);
                // Change is detected by reference: the flag is set only when filterKeywords
                // returns a different list object than allowKeywords.
                this.resultHolder.element = reviewApps != calmsettingsCopyArr2.allowKeywords;

                return reviewApps != calmsettingsCopyArr2.allowKeywords ? CalmSettings.copy(calmsettingsCopyArr2, null, null, null, false, null, null, false, null, null, reviewApps, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -2049, 16383) : calmsettingsCopyArr2;
            default:
                CalmSettings calmsettingsCopyArr3 = (CalmSettings) obj;

                String category = this.folderName;

                // The flag is set and a copy made only when the category is not yet in the set.
                // Otherwise the settings return unchanged and the flag is left as it was.
                if (!calmsettingsCopyArr3.mutedNotifCategories.contains(category)) {
                    this.resultHolder.element = true;
                    int i2 = 16383;

                    calmsettingsCopyArr3 = CalmSettings.copy(calmsettingsCopyArr3, null, null, null, false, null, null, false, null, null, null, null, null, SetsKt.plus(calmsettingsCopyArr3.mutedNotifCategories, category), 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, 0xFFFFBFFF, i2);
                }

                return calmsettingsCopyArr3;
        }
    }

    public FolderFilterLambda(String folderName, BooleanRef resultHolder, byte variant) {
        this.variant = variant;
        this.folderName = folderName;
        this.resultHolder = resultHolder;
    }
}

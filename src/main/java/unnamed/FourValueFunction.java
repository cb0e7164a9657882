package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One Function1 for several unrelated lambdas; kind picks the branch and fixes how first..fourth
 * are cast. Each branch must read the fields in the slots its constructor filled.
 */
public final class FourValueFunction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FourValueFunction(CacheRepository updater, String itemId, String title, List options, List extras) {
        this.kind = (byte) 4;
        this.third = itemId;
        this.fourth = title;
        this.second = options;
        this.first = extras;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Returns a new state in which widget items with this id and non-null widgetInfo take
            // the new title, options and extras. A null argument keeps the item's current value.
            // Kind 4, the only kind a caller builds (CacheRepository.replaceTags).
            default:
                String itemId = (String) this.third;
                String title = (String) this.fourth;
                List options = (List) this.second;
                List extras = (List) this.first;
                CalmSettings homeState = (CalmSettings) obj;
                homeState.getClass();
                HomeLayout gridPlacement = HomeLayout.INSTANCE;
                Iterable visibleItems = HomeLayout.getVisibleItems(homeState);
                visibleItems.getClass();
                itemId.getClass();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                // Non-matching items pass through unchanged and in their original order.
                for (Object item : visibleItems) {
                    AppItem gridItem2 = (AppItem) item;
                    if (Intrinsics.areEqual(gridItem2.id, itemId) && gridItem2.type == ItemType.WIDGET && gridItem2.widgetType != null) {
                        // The title is the widget's category and options its package list; AppItem has no
                        // field yet for the second package list (extras), so that one is not stored.
                        item = AppItem.copy$default(gridItem2, 0, 0, 0, 0, null, title == null ? gridItem2.category : title, null,
                                options == null ? gridItem2.packageNames : options, null, null, 1047423);
                    }
                    arrayList.add(item);
                }
                return CacheRepository.normalizeState(homeState, arrayList);
        }
    }
}

/*
 * Folds one placement request into a CalmSettings value. It adds the requested app to the home
 * list of the requested mode if the app is absent, then updates the topic grouping for that app. A
 * shared BooleanRef reports whether a new settings object was produced.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

// Moved out of the build: only CacheRepository.loadPages (no callers) built it, and PlacementRequest is missing.
public final class ListUpdateReducerRest implements Function1 {
    public final BooleanRef result;
    public final int limitA;
    public final int limitB;
    public final PlacementRequest config;

    public ListUpdateReducerRest(PlacementRequest config, int limitA, int limitB, BooleanRef result) {
        this.config = config;
        this.limitA = limitA;
        this.limitB = limitB;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p0) {
        CalmSettings settings = (CalmSettings) p0;
        settings.getClass();
        HomeLayout layout = HomeLayout.INSTANCE;
        List categories = settings.f;
        PlacementRequest request = this.config;
        request.getClass();
        String topic = request.d;
        AppItem item = request.a;
        LayoutMode mode = request.b;
        List home = HomeLayout.getItemsFor(settings, mode);
        String key = request.c;
        List after = home;
        boolean placed = true;
        // If the list already has the app under key, the list is reused and placed stays true, so
        // the categories are still rewritten.
        if (!HomeLayout.hasApp(key, after)) {
            // An entry with the same id leaves the list as it is
            boolean present = false;
            Iterator it = after.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((AppItem) it.next()).a, item.a)) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                // placeAtOrNearby receives the item's own c and d along with both limits. A null
                // result means no slot was found, which ends the update.
                after = layout.placeAtOrNearby(after, item, item.c, item.d, this.limitA, this.limitB);
                placed = after != null;
            }
        }

        CalmSettings result = null;
        if (placed) {
            Set groups = ComposeHelpersKt.collectPackagesWithTopic(key, categories);
            // When the request's e collection lacks the topic, the set from
            // collectPackagesWithTopic goes through n13.s with the topic before toggling.
            Set grouping = !request.e.contains(topic) ? n13.s(groups, topic) : groups;
            List updated = HomeLayout.setItemsFor(settings, mode, after);
            result = CalmSettings.copy(updated, null, null, null, false, null, ComposeHelpersKt.toggleTopicMembership(categories, key, grouping), false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -33, 16383);
        }
        BooleanRef flag = this.result;
        // The flag tells callers whether settings changed. On a failed placement, the original
        // instance comes back unchanged and the flag is false.
        flag.element = result != null;
        return result != null ? result : settings;
    }
}

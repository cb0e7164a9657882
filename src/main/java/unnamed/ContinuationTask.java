/*
 * Picks one of three behaviours in invoke by the kind byte, with first and second holding that
 * behaviour's inputs. Kind 12 turns a count of minutes into epoch milliseconds on the date in
 * first, in the zone in second. Kind 21 writes a recorded item change into a CalmSettings only if
 * the items now stored still equal the expected ones, and reports the outcome through a
 * BooleanRef. Any other kind runs a transform over the visible items, records the change in an
 * ObjectRef and returns the normalized settings.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ContinuationTask implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 12: {
                // The minutes split into hours and minutes, so 605 becomes 10:05 (605 / 60 = 10,
                // 605 % 60 = 5). LocalTime.of throws for a negative count or for 1440 or more,
                // because the hour would be 24 or higher.
                int minutes = (Integer) obj;
                return Long.valueOf(ZonedDateTime.of(LocalDateTime.of((LocalDate) first, LocalTime.of(minutes / 60, minutes % 60)), (ZoneId) second).toInstant().toEpochMilli());
            }
            case 21: {
                TextChange holder = (TextChange) first;
                BooleanRef flag = (BooleanRef) second;
                CalmSettings calmSettings2 = (CalmSettings) obj;
                calmSettings2.getClass();
                HomeLayout homeLayout = HomeLayout.INSTANCE;
                holder.getClass();
                LayoutMode homeMode = holder.mode;
                CalmSettings updated = null;
                // This is a compare-and-set. The new items replace the stored ones only when the
                // items stored for the holder's mode still equal holder.expected, so an outdated
                // change does not overwrite newer items.
                if (Intrinsics.areEqual(HomeLayout.getItemsFor(calmSettings2, homeMode), holder.expected)) {
                    updated = HomeLayout.setItemsFor(calmSettings2, homeMode, holder.items);
                }
                // Tells the caller whether the write happened. When it did not, the input settings
                // come back unchanged.
                flag.element = updated != null;
                return updated != null ? updated : calmSettings2;
            }
            // Kind 22, and the last kind, so it also takes any kind not listed above.
            default: {
                CalmSettings calmSettings3 = (CalmSettings) obj;
                calmSettings3.getClass();
                HomeLayout homeLayout = HomeLayout.INSTANCE;
                List visibleItems = HomeLayout.getVisibleItems(calmSettings3);
                List list2 = (List) ((Function1) first).invoke(visibleItems);
                // A null result, or a list equal to the visible items, counts as no change. The
                // ref is cleared and the settings pass through untouched.
                if (list2 == null || list2.equals(visibleItems)) {
                    ((ObjectRef) second).element = null;
                } else {
                    ((ObjectRef) second).element = new TextChange(calmSettings3.homeMode, visibleItems, list2);

                    // Only a real change produces new settings. The TextChange above keeps the
                    // mode, the items before the transform and the transformed list.
                    calmSettings3 = CacheRepository.normalizeState(calmSettings3, list2);
                }
                return calmSettings3;
            }
        }
    }

    /**
     * cacheRepository is not used. The kind is fixed at 22, so invoke takes the default branch
     * with first as the transform and second as the ref that receives the change.
     */
    public ContinuationTask(CacheRepository cacheRepository, Function1 transform, ObjectRef changeHolder) {
        kind = 22;
        this.first = transform;
        this.second = changeHolder;
    }

    /**
     * Any kind other than 12 or 21 takes the default branch, so first and second must have the
     * types that branch casts them to.
     */
    public ContinuationTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

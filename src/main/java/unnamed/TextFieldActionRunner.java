/*
 * Bundles several callbacks into one Function1, with a byte label chosen at construction deciding
 * which branch invoke runs and how the three captured fields are cast. For label 15, invoke reacts
 * to a widget-add result: it clears a state, shows a toast, and runs an action only when the
 * widget was added. For label 17, it takes incoming settings and records them in a shared ref. It
 * then records the ids of widgets used by those settings that have no reservation in a second ref.
 * Finally it merges the incoming settings into captured base settings and returns a copy with a
 * capped dock and refitted layouts.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TextFieldActionRunner implements Function1 {
    /**
     * The three captured fields hold different types per label, so each branch casts them in its
     * own order and a mismatched constructor call fails with a ClassCastException inside invoke.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final byte label;

    @Override
    public final Object invoke(Object light) {
        // The argument is cast by the chosen branch: a ChangeKind for label 15 and CalmSettings
        // for label 17.
        switch (this.label) {
            case 15: {
                Function0 action = (Function0) this.capturedThird;
                MutableState stateHolder5 = (MutableState) this.capturedFirst;
                Context context3 = (Context) this.capturedSecond;
                ChangeKind widgetState = (ChangeKind) light;
                // The state is cleared before the toast for every result, not only for a
                // successful add.
                stateHolder5.setValue(null);
                WidgetPicker.showAddResultToast(context3, widgetState);
                // Only ADDED runs the captured action; any other ChangeKind returns Unit without
                // calling it.
                if (widgetState == ChangeKind.ADDED) {
                    action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ObjectRef changeHolder4 = (ObjectRef) this.capturedFirst;
                ObjectRef changeHolder5 = (ObjectRef) this.capturedSecond;
                CalmSettings calmSettings = (CalmSettings) this.capturedThird;
                CalmSettings settings3 = (CalmSettings) light;
                // Writing into the ObjectRef lets any code holding the same ref see the latest
                // incoming settings after invoke returns.
                changeHolder4.element = settings3;
                Set defaultTypes = CacheRepository.defaultTypes;
                ArrayList items2 = CoroutineLauncher.itemsOf(settings3);
                // The LinkedHashSet drops duplicate widget ids and keeps first-seen order; items
                // whose appWidgetId is null are skipped.
                LinkedHashSet ids = new LinkedHashSet();
                int size = items2.size();
                for (int index = 0; index < size; index++) {
                    Integer num2 = ((AppItem) items2.get(index)).appWidgetId;
                    if (num2 != null) {
                        ids.add(num2);
                    }
                }
                Collection reservedIds = new LinkedHashSet();
                for (Object item : settings3.appWidgetReservations) {
                    reservedIds.add(((Reservation) item).id);
                }
                // Example: item ids {3, 7, 9} with reservations for {7} leave {3, 9}, the used
                // widget ids that lack a reservation.
                changeHolder5.element = SetsKt.minus(ids, reservedIds);
                SettingsMerger mergerState = SettingsMerger.instance;
                // The captured base settings are the first argument and the incoming settings the
                // second, so the argument order decides which side merge treats as the base.
                CalmSettings merged = SettingsMerger.merge(calmSettings, settings3);
                // After merging, the dock is capped at 10 items and each of the three layouts is
                // fitted to the grid with findFreeSpace(list, 5, 6).
                List capDockItems = CollectionsKt.take(merged.dockItems, 10);
                List list2 = merged.homeLayout;
                HomeLayout homeLayout3 = HomeLayout.INSTANCE;
                List r = homeLayout3.findFreeSpace(list2, 5, 6);
                // A null result from findFreeSpace keeps that layout unchanged.
                List result4 = r == null ? list2 : r;
                List list3 = merged.homeLayoutClassic;
                List r2 = homeLayout3.findFreeSpace(list3, 5, 6);
                List result5 = r2 == null ? list3 : r2;
                List list4 = merged.homeLayoutFolders;
                List r3 = homeLayout3.findFreeSpace(list4, 5, 6);
                List result6 = r3 == null ? list4 : r3;
                // Only the dock and the three layouts are replaced; copy takes its arguments by
                // position, so edits must keep them aligned with its parameter list.
                return CalmSettings.copy(merged, null, capDockItems, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, result4, result5, result6, null, null, null, 0, 0, null, false, null, 0L, null, -1744830467, 16383);
            }
            // The other labels (text field internals, list content, the widget picker's result
            // and settings updates whose callers nothing calls) are in TextFieldActionRunnerRest.
            default:
                // Reached for any label without a case in this switch; the null return follows the
                // assertion only to satisfy the compiler.
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * Places the action, state and context in the slots that the label-15 branch casts them from.
     */
    public TextFieldActionRunner(Function0 action, MutableState stateHolder, Context context) {
        this.label = (byte) 15;
        this.capturedThird = action;
        this.capturedFirst = stateHolder;
        this.capturedSecond = context;
    }

    public TextFieldActionRunner(CacheRepository cacheRepository, String sourceId, String targetId, ObjectRef holder) {
        this.label = (byte) 18;
        this.capturedFirst = sourceId;
        this.capturedSecond = targetId;
        this.capturedThird = holder;
    }

    /**
     * The caller must pass first, second and third in the order the branch for this label casts
     * them. A label without a case here (its branch is in TextFieldActionRunnerRest) ends in the
     * unreachable check.
     */
    public TextFieldActionRunner(Object first, Object second, Object third, byte label) {
        this.label = label;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }
}

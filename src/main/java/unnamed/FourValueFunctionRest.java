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
 * The lambdas R8 merged into FourValueFunction that no caller in this program builds, with their
 * constructors. They keep their kind numbers; several copy Compose scrolling and drag-and-drop
 * internals that the real libraries hold themselves.
 */
public final class FourValueFunctionRest implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments map to fields out of order: obj goes to second, obj2 to third, obj3 to fourth and
     * obj4 to first.
     */
    public FourValueFunctionRest(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = obj4;
    }

    public FourValueFunctionRest(Function1 onSelect, PinnedItemState pinnedItemState, GridItem gridItem, SnapshotMutableState operationState) {
        this.kind = (byte) 3;
        this.first = onSelect;
        this.second = pinnedItemState;
        this.third = gridItem;
        this.fourth = operationState;
    }

    public FourValueFunctionRest(ArrayList sizes, IntRef counter, List lines, int lineIndex, FlowLayoutState layoutState) {
        this.kind = (byte) 5;
        this.second = sizes;
        this.third = counter;
        this.fourth = lines;
        this.first = layoutState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // One item per list element, keyed and typed from the list. flush with ShelfKeys.EMPTY
            // runs only when the list has no elements.
            case 0:
                List list = (List) this.second;
                RowConfig rowConfig = (RowConfig) this.third;
                RowHandler rowHandler = (RowHandler) this.fourth;
                Function1 function1 = (Function1) this.first;
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                SelectorLambda selectorLambda = new SelectorLambda((byte) 14);
                int size = list.size();
                ListKeyLambda listKeyLambda = new ListKeyLambda(selectorLambda, list, (byte) 3);
                ListContentTypeLambda contentTypeLambda = new ListContentTypeLambda(list, (byte) 1);
                ComposableLambdaHolder itemContent = new ComposableLambdaHolder(802480018, true, new ListItemContent(list, rowConfig, rowHandler, function1, (byte) 0));
                listScope.addItems(size, listKeyLambda, contentTypeLambda, itemContent);
                if (list.isEmpty()) {
                    ListScope.flush$default(listScope, null, ShelfKeys.EMPTY, 3);
                }
                return Unit.INSTANCE;
            // Per animation frame: delta is the animated value minus the last value seen. With
            // value 120 and last 100, delta is 20; if the consumer takes 19.4, the 0.6 left over
            // exceeds 0.5 and the animation is cancelled.
            case 1:
                FloatRef lastValue = (FloatRef) this.second;
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.third;
                FloatRef velocity = (FloatRef) this.fourth;
                AnimationContext animationContext = (AnimationContext) this.first;
                AnimationScope animationScope = (AnimationScope) obj;
                float floatValue = ((Number) animationScope.valueState.getValue()).floatValue();
                float previous = lastValue.element;
                float delta = floatValue - previous;
                float consumed = scrollConsumer.scrollBy(delta);
                // lastValue and velocity are updated even on a cancelling frame, so they always
                // reflect the final frame.
                lastValue.element = ((Number) animationScope.valueState.getValue()).floatValue();
                velocity.element = ((Number) animationScope.converter.fromVector.apply(animationScope.velocityVector)).floatValue();
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancel();
                }
                animationContext.getClass();
                return Unit.INSTANCE;
            case 2:
                IntValue counterState = (IntValue) this.second;
                TransferStarter transferStarter = (TransferStarter) this.third;
                TransferSource transferSource = (TransferSource) this.fourth;
                MutableState coordinatesState = (SnapshotMutableState) this.first;
                Offset offset = (Offset) obj;
                ((MutableIntValue) counterState).set(0);
                LayoutCoords layoutCoords = (LayoutCoords) coordinatesState.getValue();
                long rootOffset = 0;
                // Before coordinates are known the root offset stays 0, so the start point is just
                // the local offset.
                if (layoutCoords != null) {
                    rootOffset = layoutCoords.toRootOffset(0L);
                }
                transferStarter.startTransfer(new TransferData(transferSource.clip, transferSource.localState, null), Offset.plus(rootOffset, offset.packedValue));
                return Unit.INSTANCE;
            // Selection is forwarded only when this item's id is not the pinned text and no
            // operation is active.
            case 3:
                Function1 onSelect = (Function1) this.first;
                PinnedItemState pinnedItemState = (PinnedItemState) this.second;
                GridItem gridItem = (GridItem) this.third;
                MutableState operationState = (SnapshotMutableState) this.fourth;
                String text = (String) obj;
                // A null text throws here rather than reaching onSelect.
                text.getClass();
                if (!Intrinsics.areEqual(pinnedItemState.getPinnedText(), gridItem.id) && (ActiveOperation) operationState.getValue() == null) {
                    onSelect.invoke(text);
                }
                return Unit.INSTANCE;
            // Sums the sizes of one measured line's items along one axis. A line with no item
            // array adds 0. For a packed size of width 30 and height 20, Vertical adds 20 and
            // otherwise 30.
            case 5:
                List sizes = (List) this.second;
                IntRef counter = (IntRef) this.third;
                List lines = (List) this.fourth;
                FlowLayoutState layoutState = (FlowLayoutState) this.first;
                MeasuredLine measuredLine = (MeasuredLine) obj;
                ItemArray itemArray = measuredLine.items;
                int count = itemArray != null ? itemArray.size() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    // Low 32 bits hold the height, high 32 bits the width.
                    total += (int) (layoutState.orientation == LayoutOrientation.Vertical ? measuredLine.sizeAt(index) & 4294967295L : measuredLine.sizeAt(index) >> 32);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter advances on every call except when it already equals the number of
                // lines.
                if (counter.element != lines.size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            // Per animation frame: near-zero deltas skip scrolling. previousValue advances only
            // when the scroll consumed the whole delta; any leftover cancels the animation and
            // skips the stop check.
            case 6:
                FloatRef previousValue = (FloatRef) this.second;
                ScrollLogic scrollLogic = (ScrollLogic) this.third;
                ScrollTarget scrollTarget = (ScrollTarget) this.fourth;
                ScrollStopCheck stopCheck = (ScrollStopCheck) this.first;
                AnimationScope animationScope2 = (AnimationScope) obj;
                float delta2 = ((Number) animationScope2.valueState.getValue()).floatValue() - previousValue.element;
                if (!isNearZero(delta2)) {
                    float consumed2 = scrollLogic.scrollBy(scrollTarget, delta2);
                    if (isNearZero(delta2 - consumed2)) {
                        previousValue.element += delta2;
                    } else {
                        animationScope2.cancel();
                        return Unit.INSTANCE;
                    }
                }
                // The stop check sees the accumulated value and may end an animation that is still
                // scrolling fine.
                if (((Boolean) stopCheck.apply(Float.valueOf(previousValue.element))).booleanValue()) {
                    animationScope2.cancel();
                }
                return Unit.INSTANCE;
            case 7:
                BooleanRef removeSelection = (BooleanRef) this.second;
                String key = (String) this.third;
                ObjectRef newAssignmentsRef = (ObjectRef) this.fourth;
                ObjectRef oldAssignmentsRef = (ObjectRef) this.first;
                HomeState homeState2 = (HomeState) obj;
                // The key leaves the selection only when removal is requested and the key is
                // present; otherwise the same set is kept.
                Set selected = removeSelection.element && homeState2.selectedIds.contains(key) ? SetUtils.minus(homeState2.selectedIds, key) : homeState2.selectedIds;
                Set emptySet = EmptySet.INSTANCE;
                Map assignments = homeState2.assignments;
                Map newAssignments = (Map) newAssignmentsRef.element;
                Map oldAssignments = (Map) oldAssignmentsRef.element;
                assignments.getClass();
                newAssignments.getClass();
                oldAssignments.getClass();
                // Apply only the changes whose current value still matches the old one.
                if (newAssignments != oldAssignments) {
                    // The copy keeps the current entry order; names added here go to the end.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(assignments);
                    for (String name : (LinkedHashSet<String>) SetUtils.union(newAssignments.keySet(), (Iterable) oldAssignments.keySet())) {
                        Assignment newValue = (Assignment) newAssignments.get(name);
                        Assignment oldValue = (Assignment) oldAssignments.get(name);
                        if (!Intrinsics.areEqual(newValue, oldValue) && Intrinsics.areEqual(assignments.get(name), oldValue)) {
                            if (newValue == null) {
                                linkedHashMap.remove(name);
                                continue;
                            }
                            linkedHashMap.put(name, newValue);
                        }
                    }
                    assignments = linkedHashMap;
                }
                return HomeState.copy$default(homeState2, null, null, null, false, null, null, false, null, null, null, null, assignments, selected, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                        0, null, false, null, 0L, null, -24577, 16383);
            // Compare-and-set on one nested setting. A missing group reads as null, and the
            // comparison is by reference. On a mismatch the same state instance is returned
            // unchanged.
            default:
                String groupKey = (String) this.second;
                String settingKey = (String) this.third;
                SettingValue expected = (SettingValue) this.fourth;
                ObjectRef newValueRef = (ObjectRef) this.first;
                HomeState homeState3 = (HomeState) obj;
                Map groupMap = (Map) homeState3.groupSettings.get(groupKey);
                return (groupMap != null ? (SettingValue) groupMap.get(settingKey) : null) == expected
                        ? HomeState.copy$default(homeState3, null, null, null, false, null, null, false, null, null, null,
                        MapUtils.putNested(homeState3.groupSettings, groupKey, settingKey, (SettingValue) newValueRef.element), null, null, 0, null, 0L, null, false, null, false, false,
                        0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -4097,
                        16383) : homeState3;
        }
    }

    // Same tolerance as the leftover check in kind 1.
    private static boolean isNearZero(float value) {
        return Math.abs(value) <= 0.5f;
    }
}

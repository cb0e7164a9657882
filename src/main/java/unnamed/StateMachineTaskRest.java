package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lornetor.app.notifications.NotificationFilterService;
import com.lornetor.app.system.ShadeAccessibilityService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The kinds of StateMachineTask that nothing in the build creates (all but 1, 6, 16 and 19), moved here
 * verbatim from StateMachineTask; this class stays out of the build.
 * One Action whose behaviour is chosen by kind. Each case casts first, second and third to its own
 * types, so the kind and the slot values passed in must match or invoke throws ClassCastException.
 */
public final class StateMachineTaskRest implements Function0 {
    public final byte kind;
    public final Object first, second, third;

    public StateMachineTaskRest(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // The state is stored in the second slot, the other value in the third.
    public StateMachineTaskRest(Object obj, Object obj2, MutableValueState state, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = state;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Any kind not listed below, 20 or higher, falls to the default branch.
        switch (this.kind) {
            case 0:
                PolicyOption clicked = (PolicyOption) this.first;
                MutableValueState activeMode = (MutableValueState) this.second;
                MutableValueState showIndefiniteNotice = (MutableValueState) this.third;
                // The mode is set before the notice flag is cleared. Both are plain state writes.
                activeMode.setValue(clicked.mode);
                showIndefiniteNotice.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 2:
                TimerViewModel viewModel = (TimerViewModel) this.first;
                LaunchScope scope = (LaunchScope) this.third;
                MutableValueState elevateOnboarding = (MutableValueState) this.second;
                // When the model is not attached nothing is launched and the onboarding flag keeps
                // its value.
                if (viewModel.isAttached()) {
                    CoroutineLauncher.launch(scope, null, new TimerBlock(viewModel, null, (byte) 0), 3);
                    elevateOnboarding.setValue(Boolean.valueOf(false));
                }
                return Unit.INSTANCE;
            case 3:
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                LayoutPosition layoutCoordinates = (LayoutPosition) this.second;
                SwitchAction destRect = (SwitchAction) this.third;
                Bounds findTarget = BringIntoViewNode.findTarget(node, layoutCoordinates, destRect);
                // No target means the result is null and no offset is computed.
                if (findTarget == null) {
                    obj = null;
                } else {
                    PlacementNode requester = node.placement;
                    // A timestamp of -1 means the requester has not been placed yet, so no offset
                    // can be measured.
                    if (LongCompare.equal(requester.timestamp, -1L)) {
                        Assertions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping the sign bit of both packed halves negates the offset
                    obj = findTarget.translate(requester.calculateOffset(findTarget, requester.getLastSize(), 0L) ^ 0x8000000080000000L);
                }
                return obj;
            case 4:
                Iterable<HomeCategory> apps = (List) this.first;
                Function0 onDone = (Function0) this.third;
                MutableValueState results = (MutableValueState) this.second;
                // Capacity is derived from the list size, using 10 when the size is unknown, and
                // never goes below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // Each package maps to false. A repeated package name keeps a single entry, in
                // first-seen order.
                for (HomeCategory appInfo : apps) {
                    linkedHashMap.put(appInfo.pkg, Boolean.valueOf(false));
                }
                // The map is published before onDone runs, so the callback already sees it.
                results.setValue(linkedHashMap);
                onDone.invoke();
                return Unit.INSTANCE;
            case 5:
                PlacementNode parent = (PlacementNode) this.first;
                LongHolder result = (LongHolder) this.second;
                RectRequest request = (RectRequest) this.third;
                Unit unit = Unit.INSTANCE;
                ResourceHolder tracker = parent.requestHolder;
                // Requests are popped from the end of the vector. One is removed and its callback
                // runs when its rectangle is null or lies inside the parent bounds. The first
                // request whose rectangle falls outside stops the loop, and it stays queued along
                // with every older one.
                while (true) {
                    ObjectVector vector = tracker.requests;
                    if (vector.size == 0) {
                        break;
                    } else {
                        if (vector.size == 0) {
                            Vectors.fail("MutableVector is empty.");
                            return null;
                        }
                        Bounds rectangle = (Bounds) ((PendingRequest) vector.content[vector.size - 1]).action.invoke();
                        if (!(rectangle != null ? !PlacementNode.isInBounds(parent, rectangle, 0L, 0L, 3) : false)) {
                            ObjectVector vector2 = tracker.requests;
                            ((PendingRequest) vector2.removeAt(vector2.size - 1)).callback.invoke(unit);
                        } else {
                            break;
                        }
                    }
                }
                // The dirty flag is cleared only when the pending source gives non-null bounds
                // that are inside the parent.
                if (parent.dirty) {
                    Bounds bounds = (Bounds) parent.pendingSource.invoke();
                    if ((bounds != null ? PlacementNode.isInBounds(parent, bounds, 0L, 0L, 3) : false)) {
                        parent.dirty = false;
                    }
                }
                // The offset is handed back through the holder. The return value is always the
                // unit.
                result.value = parent.computeOffset(request, 0L);
                obj = unit;
                return obj;
            case 7:
                DockItem target = (DockItem) this.first;
                Function1 onApp = (Function1) this.second;
                Function1 onStub = (Function1) this.third;
                // Ordinal 0 opens an app and ordinal 1 follows a route. Ordinal 2 does nothing.
                // Any other ordinal fails. A null package or route is silently ignored.
                int ordinal = target.kind.ordinal();
                if (ordinal == 0) {
                    if (target.packageName != null) {
                        onApp.invoke(target.packageName);
                    }
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.fail();
                        return null;
                    }
                } else if (target.route != null) {
                    onStub.invoke(target.route);
                }
                return Unit.INSTANCE;
            case 8:
                DockController controller = (DockController) this.first;
                DockEntry target2 = (DockEntry) this.second;
                DockHost host2 = (DockHost) this.third;
                CoroutineLauncher.launch(CommonUtils.scopeOf(controller), null, new DockActionBlock(host2, controller, target2, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 9:
                CompositionRunner composer = (CompositionRunner) this.first;
                ApplyObserver applier = (ApplyObserver) this.second;
                NodeHolder currentProvider = (NodeHolder) this.third;
                // The observer, node, offsets, state and enabled flag are saved, then restored in
                // reverse through nested finally blocks. An exception from composeInternal still
                // leaves the composer and context as they were.
                SnapshotContext snapshotThreadLocal = composer.snapshotContext;
                ApplyObserver previousApplier = snapshotThreadLocal.observer;
                try {
                    snapshotThreadLocal.observer = applier;
                    NodeHolder previousProvider = composer.currentNode;
                    int[] previousStack = composer.savedOffsets;
                    PendingState previousInvalidates = composer.savedState;
                    // The nested compose starts with no saved offsets or state. The outer ones are
                    // put back afterwards.
                    composer.savedOffsets = null;
                    composer.savedState = null;
                    try {
                        composer.currentNode = currentProvider;
                        boolean previousIsComposing = snapshotThreadLocal.enabled;
                        try {
                            snapshotThreadLocal.enabled = false;
                            composer.composeInternal(null, null);
                        } finally {
                            snapshotThreadLocal.enabled = previousIsComposing;
                        }
                    } finally {
                        composer.currentNode = previousProvider;
                        composer.savedOffsets = previousStack;
                        composer.savedState = previousInvalidates;
                    }
                    snapshotThreadLocal.observer = previousApplier;
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    snapshotThreadLocal.observer = previousApplier;
                    throw th;
                }
            case 10:
                Function1 openApp = (Function1) this.first;
                AppItem item = (AppItem) this.second;
                ((GridState) this.third).setHighlight(null);
                openApp.invoke(item.packageName);
                return Unit.INSTANCE;
            case 11:
                Function1 openApp2 = (Function1) this.first;
                String pkg = (String) this.second;
                ((GridState) this.third).setHighlight(null);
                openApp2.invoke(pkg);
                return Unit.INSTANCE;
            case 12:
                ContentFunction content = (ContentFunction) this.first;
                ChangeHolder state = (ChangeHolder) this.second;
                CacheKey stable = (CacheKey) this.third;
                OwnerNode node2 = (OwnerNode) state.owner;
                EntryMap stack = node2.cache;
                // The cache map is created on first use. After that, each key keeps one entry that
                // is reused on later calls.
                if (stack == null) {
                    long[] emptyLongs = EmptyLongs.EMPTY;
                    stack = new EntryMap();
                    node2.cache = stack;
                }
                Object obj2 = stack.get(stable);
                if (obj2 == null) {
                    obj2 = new OwnerEntry(node2);
                    stack.put(stable, obj2);
                }
                OwnerEntry slot = (OwnerEntry) obj2;
                // The entry is marked inactive again before content runs on every call.
                slot.active = false;
                content.invoke(slot, stable);
                return Unit.INSTANCE;
            case 13:
                ScrollNode sheetNode = (ScrollNode) this.first;
                LaunchScope scope2 = (LaunchScope) this.second;
                ScrollNode snapped = (ScrollNode) this.third;
                // A launch happens only while the Expanded flag is true. The result is TRUE either
                // way.
                if (((Boolean) sheetNode.holder.state.get(ExpandState.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(scope2, null, new ExpandBlock(snapped, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            case 14:
                VideoAdViewModel model = (VideoAdViewModel) this.first;
                String key = (String) this.second;
                PolicyCallback callback = (PolicyCallback) this.third;
                CoroutineLauncher.launch(CommonUtils.scopeOf(model), null, new PolicyBlock(model, key, callback, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 15:
                ShelfId plPart = (ShelfId) this.first;
                DataCollector lazyList = (DataCollector) this.second;
                SegmentSource separatorsFactory = (SegmentSource) this.third;
                // When an id is given, the list moves by its index relative to base before values
                // are collected.
                if (plPart != null) {
                    lazyList.move(lazyList.indexOf(plPart) - lazyList.base);
                }
                List list = DataCollectors.collectDataValues(lazyList, null, lazyList.base, null);
                DataValue lastPart = (DataValue) CollectionsKt.lastOrNull(list);
                // This is the index of the last collected value, or null when nothing was
                // collected.
                Integer num = lastPart != null ? lastPart.index : null;
                List separators = separatorsFactory.segmentsFor(num);
                // The first separator is replaced by a new value at the same start that carries
                // the last index. The others are kept unchanged. Example: separators starting at
                // 5, 9 and 12 with num 7 become (5, null, 7) followed by the ones at 9 and 12.
                if (num != null && !separators.isEmpty()) {
                    DataValue firstSeparator = (DataValue) CollectionsKt.first(separators);
                    // every separator but the first one
                    int otherCount = separators.size() - 1;
                    List otherSeparators;
                    // 0 here means the list holds only the first separator.
                    if (otherCount <= 0) {
                        otherSeparators = Constants.EMPTY_LIST;
                    } else if (otherCount == 1) {
                        otherSeparators = CollectionsKt.listOf(CollectionsKt.last(separators));
                    } else {
                        ArrayList rest = new ArrayList(otherCount);
                        // Indexed access is used only for RandomAccess lists. Other lists use an
                        // iterator that starts past the first element.
                        if (separators instanceof RandomAccess) {
                            int size = separators.size();
                            for (int index = 1; index < size; index++) {
                                rest.add(separators.get(index));
                            }
                        } else {
                            Iterator it = separators.listIterator(1);
                            while (it.hasNext()) {
                                rest.add(it.next());
                            }
                        }
                        otherSeparators = rest;
                    }
                    int start = firstSeparator.start;
                    separators = CollectionsKt.plus(CollectionsKt.listOf(new DataValue(start, null, num)), otherSeparators);
                }
                // The collected values come first and the separators follow.
                return new DataResult(CollectionsKt.plus(list, separators), separatorsFactory.getSummary());
            case 17:
                SizedElement child = (SizedElement) this.first;
                PixelDensity density = (PixelDensity) this.third;
                ValueState state2 = (MutableValueState) this.second;
                // The width is packed as float bits in the high 32 bits and the height in the low
                // 32. Both are converted with toPx and repacked in the same layout.
                long size2 = SizeFunctions.packedSize(child);
                float width = density.toPx(Float.intBitsToFloat((int) (size2 >> 32)));
                float height = density.toPx(Float.intBitsToFloat((int) (size2 & 0xffffffffL)));
                // The mask stops a height whose float bits are negative from sign-extending into
                // the width half.
                long j = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
                return ((Bounds) state2.getValue()).withSize(j);
            case 18:
                ValueHost host3 = (ValueHost) this.first;
                PrimaryValue primary = (PrimaryValue) this.second;
                SecondaryValue secondary = (SecondaryValue) this.third;
                Unit unit2 = Unit.INSTANCE;
                ValueSlots slots = host3.current;
                // Nothing is written when there are no current slots.
                if (slots != null) {
                    slots.primary.setValue(primary);
                    slots.secondary.setValue(secondary);
                }
                return unit2;
            default:
                AppItem app2 = (AppItem) this.first;
                String label = (String) this.second;
                AppGroupStore store = (AppGroupStore) this.third;
                // The label is appended to the existing labels. This step does not check for
                // duplicates.
                ArrayList labels = ListFunctions.plusElement(app2.labels, label);
                AppGroupUpdates.update(store, app2.packageName, null, null, labels, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always builds a kind 9 task.
     */
    public StateMachineTaskRest(CompositionRunner composer, ApplyObserver applier, NodeHolder currentProvider, ShelfSource separatorsFactory) {
        this.kind = 9;
        this.first = composer;
        this.second = applier;
        this.third = currentProvider;
    }
}

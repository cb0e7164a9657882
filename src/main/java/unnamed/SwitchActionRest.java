package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The modes of SwitchAction that nothing in the build creates (0, 2 to 11, 13 to 28 and the
 * default), moved here verbatim from SwitchAction; this class stays out of the build.
 */
public final class SwitchActionRest implements Function0 {

    public final byte mode;

    public final Object target;

    public final Object argument;

    public SwitchActionRest(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.mode) {
            // Removes every listener the observer may hold. The services listener is only removed
            // on API 33 and above, where that listener type exists in the platform.
            case 0: {
                AccessibilityObserver observer = (AccessibilityObserver) this.target;
                AccessibilityManager manager = (AccessibilityManager) this.argument;
                manager.removeAccessibilityStateChangeListener(observer);
                TouchStateListener touchListener = observer.touchListener;
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    ServicesStateListener stateListener = observer.stateListener;
                    if (stateListener != null) {
                        AccessibilityHelper.removeServicesListener(manager, ListenerAdapter.wrap(stateListener));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                return AutofillView.handleKeyEvent((AutofillView) this.target, (KeyEvent) this.argument);
            case 3:
                return AutofillView.handleMotionEvent((AutofillView) this.target, (MotionEvent) this.argument);
            case 4: {
                DragState scrollState = (DragState) this.target;
                LayoutController controller = (LayoutController) this.argument;
                AnimatedValue startAnim = scrollState.startAnchor;
                AnimatedValue endAnim = scrollState.endAnchor;
                Float lastStart = scrollState.startValue;
                Float lastEnd = scrollState.endValue;
                // Movement since the last recorded anchor values. A missing anchor or no recorded
                // value counts as zero, so the first call only records. Example: an anchor at 40
                // with 25 recorded gives 15.
                float dy = startAnim != null && lastStart != null
                        ? ((Number) startAnim.value.perform()).floatValue() - lastStart.floatValue()
                        : 0.0F;
                float dx = endAnim != null && lastEnd != null
                        ? ((Number) endAnim.value.perform()).floatValue() - lastEnd.floatValue()
                        : 0.0F;
                // Bounds, invalidation and tracker updates run only when an anchor actually moved.
                if (dy != 0.0F || dx != 0.0F) {
                    int position = controller.positionOf(scrollState.pointerId);
                    LayoutEntry holder = (LayoutEntry) controller.layouts().get(controller.bounds);
                    if (holder != null) {
                        // An IllegalStateException from one bounds update is dropped so that the
                        // other side and the redraw still run.
                        try {
                            NodeInfo leftInfo = controller.leftInfo;
                            if (leftInfo != null) {
                                Rect rect = controller.boundsOf(holder);
                                leftInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    LayoutEntry rightHolder = (LayoutEntry) controller.layouts().get(controller.right);
                    if (rightHolder != null) {
                        try {
                            NodeInfo rightInfo = controller.rightInfo;
                            if (rightInfo != null) {
                                Rect rect = controller.boundsOf(rightHolder);
                                rightInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    controller.host.invalidate();
                    LayoutEntry entry = (LayoutEntry) controller.layouts().get(position);
                    if (entry != null) {
                        TextLayoutInfo textLayout = entry.textLayout;
                        if (textLayout != null) {
                            UiNode node = textLayout.node;
                            if (node != null) {
                                if (startAnim != null) {
                                    controller.startTracker.put(position, startAnim);
                                }
                                if (endAnim != null) {
                                    controller.endTracker.put(position, endAnim);
                                }
                                controller.onNodeChanged(node);
                            }
                        }
                    }
                }
                // Recorded values are refreshed on every call, moved or not, so the next delta is
                // measured from here.
                if (startAnim != null) {
                    scrollState.startValue = (Float) startAnim.value.perform();
                }
                if (endAnim != null) {
                    scrollState.endValue = (Float) endAnim.value.perform();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((ChangeHolder) this.target).value = ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.target).invoke((InputValue) this.argument);
                return Unit.INSTANCE;
            case 7: {
                UsageTracker tracker = (UsageTracker) this.target;
                TrackedState state = (TrackedState) this.argument;
                TrackerContinuation continuation = new TrackerContinuation(tracker, state, null, (byte) 2);
                Maintenance maintenance;
                // Only the read of maintenance holds the tracker lock; the launch runs outside it.
                synchronized (tracker) {
                    maintenance = tracker.maintenance;
                }
                if (maintenance != null) {
                    CoroutineLauncher.launch(maintenance, null, new TrackerBody(continuation, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 transform = (Function1) this.target;
                Set values = (Set) this.argument;
                transform.invoke(new FilterFunction(values, (byte) 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Dismissible dismissible = (Dismissible) this.target;
                ((MutableValue) this.argument).setValue(Boolean.FALSE);
                dismissible.dismiss();
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) this.target;
                BindTarget bindTarget = (BindTarget) this.argument;
                CoroutineLauncher.launch(scope, null, new BindRunnable(bindTarget, null, (byte) 0), 3);
                // Unlike the other modes, this one returns Boolean.TRUE.
                return Boolean.TRUE;
            }
            case 11: {
                Function0 localEffect = (Function0) this.target;
                BoundsNode node = (BoundsNode) this.argument;
                // A non-null bounds from localEffect wins. Otherwise the result is a rect at
                // offset 0 with the node's size, or null when the owner node is detached.
                if (localEffect != null) {
                    Bounds bounds = (Bounds) localEffect.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!node.getOwnerNode().isAttached) {
                    node = null;
                }
                if (node != null) {
                    result = RectFactory.rectOf(0L, ComposeSupport.toSize(node.size));
                }
                return result;
            }
            case 13: {
                AppFilter filter = (AppFilter) this.target;
                FilterKey key = (FilterKey) this.argument;
                return Intrinsics.areEqual(filter.current(), key);
            }
            case 14: {
                AppDetails appInfo = (AppDetails) this.target;
                ((MutableValue) this.argument).setValue(appInfo);
                return Unit.INSTANCE;
            }
            case 15: {
                NodeSearch search = (NodeSearch) this.target;
                Object wanted = this.argument;
                UiComposer composer = search.composer;
                SlotStore slots = composer.slots;
                SlotCursor reader = slots.openReader();
                FoundIndex found = null;
                try {
                    // Linear scan, group by group: first the group's node, then its slots. Matches
                    // are by identity, on the value itself or on a NodeWrapper's content, and the
                    // first hit ends the scan.
                    groups:
                    for (int group = 0; group < slots.size; ) {
                        if (reader.isNode(group)) {
                            Object value = reader.node(group);
                            Object wrapped = value instanceof NodeWrapper ? ((NodeWrapper) value).value : null;
                            if (value == wanted || wrapped == wanted) {
                                // A node match records no slot index.
                                found = new FoundIndex(group, null);
                                break groups;
                            }
                        }
                        int[] groupData = reader.groups;
                        // Group records are 5 ints wide, and field 4 holds where a group's data
                        // starts. Example: data starting at 10 for this group and 13 for the next
                        // gives 3 slots. The last group runs to reader.slotCount.
                        int start = GroupMath.dataIndex(groupData, group);
                        int next = group + 1;
                        // The slots of a group end where the data of the next group begins
                        int slotCount = (next < reader.groupCount ? groupData[next * 5 + 4] : reader.slotCount) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slot(group, slot);
                            Object wrapped = value instanceof NodeWrapper ? ((NodeWrapper) value).value : null;
                            if (value == wanted || wrapped == wanted) {
                                found = new FoundIndex(group, slot);
                                break groups;
                            }
                        }
                        group = next;
                    }
                } finally {
                    // The reader is closed even when a slot read throws.
                    reader.close();
                }
                List list;
                if (found != null) {
                    int group = found.group;
                    Integer index = found.index;
                    // A fresh reader is needed here because the first one is already closed.
                    SlotCursor nodeReader = slots.openReader();
                    ArrayList values;
                    try {
                        values = SlotUtils.collectNodeValues(nodeReader, group, index);
                    } finally {
                        nodeReader.close();
                    }
                    list = ListUtils.combine(values, composer.extraValues());
                } else {
                    // No match yields an empty list, not null.
                    list = EmptyList.INSTANCE;
                }
                return new SearchResult(list, composer.context);
            }
            case 16: {
                long packed = Launcher.toPackedLong(((Provider) this.target).resolve((Key) ((Function0) this.argument).invoke()));
                return new TimeHolder(packed);
            }
            case 17: {
                ItemRow row = (ItemRow) this.target;
                ItemEntry entry = (ItemEntry) this.argument;
                row.callback.accept(entry);
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 callback = (Function1) this.target;
                TimeValue duration = (TimeValue) this.argument;
                // Total minutes: 2:15 gives 2 * 60 + 15 = 135.
                int minutes = duration.getHour() * 60;
                callback.invoke(duration.getMinute() + minutes);
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 action = (Function0) this.target;
                DockMenuEntry entry = (DockMenuEntry) this.argument;
                // The given action runs before the entry's own onClick.
                action.invoke();
                entry.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                HomeCategory app = (HomeCategory) this.target;
                ((HomeViewModel) this.argument).dispatch(new HandleRequest(app, (byte) 0));
                return Unit.INSTANCE;
            }
            case 21:
                ((ChangeHolder) this.target).value = ComposeFunctions.invokeWith((StateSource) this.argument, DefaultSpecHolder.defaultSpec);
                return Unit.INSTANCE;
            case 22:
                ((ChangeHolder) this.target).value = ((Source) this.argument).produce();
                return Unit.INSTANCE;
            case 23:
                ((ChangeHolder) this.target).value = ComposeFunctions.invokeWith((SourceState) this.argument, DefaultSpecHolder.defaultSpec);
                return Unit.INSTANCE;
            case 24:
                ((Receiver) this.target).receive((Payload) this.argument);
                return Unit.INSTANCE;
            case 25: {
                GridState grid = (GridState) this.target;
                AppItem item = (AppItem) this.argument;
                // Selection is cleared only if this item is the one selected.
                if (Intrinsics.areEqual((String) grid.selectedId.getValue(), item.id)) {
                    grid.setSelection(null);
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((Function1) this.target).invoke((String) this.argument);
                return Unit.INSTANCE;
            case 27: {
                HomeViewModel viewModel = (HomeViewModel) this.target;
                LayoutSize layoutSize = (LayoutSize) this.argument;
                GridSize gridSize = viewModel.gridSize;
                CoroutineLauncher.launch(ListHelper.viewModelScope(viewModel), null,
                        new AppInstallTask(viewModel, layoutSize, gridSize, null, (byte) 11), 3);
                return Unit.INSTANCE;
            }
            case 28: {
                HomeViewModel viewModel = (HomeViewModel) this.target;
                TextChange textChange = (TextChange) this.argument;
                CoroutineLauncher.launch(ListHelper.viewModelScope(viewModel), null,
                        new SuspendHelper(viewModel, textChange, null, (byte) 17), 3);
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel viewModel = (HomeViewModel) this.target;
                WidgetResult widgetResult = (WidgetResult) this.argument;
                viewModel.launchAction(new AppActionContinuation(viewModel, widgetResult, null, (byte) 14));
                return Unit.INSTANCE;
            }
        }
    }
}

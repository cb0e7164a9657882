package unnamed;

import com.lornetor.app.R;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The kinds R8 merged into ActionHandler3 that nothing in this program builds (0-6, 9, 13-25, 28
 * and the default branch), moved verbatim; several copy Compose and lifecycle internals. Kinds 7, 8,
 * 10-12 (StorageListContent, HomeGridContent) and 27 (MeasuredBox) moved here too: their only
 * callers are left out of the build. Kept out of the build.
 */
public final class ActionHandler3Rest implements Function1 {
    public ActionHandler3Rest(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public final byte variant;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                Map modes = (Map) this.first;
                Map groups = (Map) this.second;
                InstalledApp app = (InstalledApp) o;
                app.getClass();
                String key = app.key;
                // An app with no stored mode defaults to SMART. An app with no group map reports a
                // count of 0.
                AppMode mode = (AppMode) modes.get(key);
                if (mode == null) {
                    mode = AppMode.SMART;
                }
                Map group = (Map) groups.get(key);
                return new NavigationState(app, mode, group != null ? group.size() : 0);
            }
            case 1: {
                Holder holder = (Holder) this.first;
                ListenerSource listenerSource = (ListenerSource) this.second;
                ScrollEvent event = (ScrollEvent) o;
                ViewModelStoreProvider store = holder.store;
                // An existing store gets the listener directly. Otherwise a new callback is added
                // to the registry before being attached to the supplied store.
                if (store != null) {
                    ViewModelStoreProvider.attach(store, listenerSource.listener);
                } else {
                    StoreSupplier supplier = holder.supplier;
                    if (supplier == null) {
                        Assertions.fail("Unreachable");
                        return null;
                    }
                    ListenerRegistry registry = listenerSource.registry;
                    registry.getClass();
                    ListenerHolder listenerHolder = new ListenerHolder(registry);
                    ListenerCallback callback = new ListenerCallback(registry, listenerHolder);
                    registry.listeners.add(callback);
                    ViewModelStoreProvider.attach(supplier.get(), callback);
                }
                return new ListenerBinder(holder, listenerSource, (byte) 0);
            }
            case 2: {
                LayoutNodeBase node = (LayoutNodeBase) this.first;
                DrawStyle style = (DrawStyle) this.second;
                NodePlacer.placeWithCurve((NodePlacer) o, node, 0, 0, style.strokeWidth, 4);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawSource source = (DrawSource) this.first;
                PaintSpec paint = (PaintSpec) this.second;
                DrawContext context = (DrawContext) o;
                // Content is drawn first, so the rectangle paints over it.
                context.drawContent();
                DrawHelper.drawRect(context, source, paint, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawState drawState = (DrawState) this.first;
                PaintSpec paint = (PaintSpec) this.second;
                DrawContext context = (DrawContext) o;
                context.drawContent();
                // Content is always drawn. The selection is drawn only while the handle or the
                // text is shown.
                if ((Boolean) drawState.showHandle.getValue() || (Boolean) drawState.showText.getValue()) {
                    DrawHelper.drawSelection(context, paint, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ActionDispatcher navigator = (Navigator) this.first;
                InstalledApp app = (InstalledApp) this.second;
                String s = (String) o;
                // The getClass calls throw for a null string or key before anything is dispatched.
                s.getClass();
                String key = app.key;
                key.getClass();
                navigator.dispatch(new NavigationAction(s, key, (byte) 0));
                return Unit.INSTANCE;
            }
            case 6: {
                Navigator navigator = (Navigator) this.first;
                MutableState state = (MutableState) this.second;
                String s = (String) o;
                s.getClass();
                // Notify once when the text turns from blank to non-blank
                if (StringsKt.isBlank((String) state.getValue()) && !StringsKt.isBlank(s)) {
                    navigator.update(null, false);
                }
                // The state is set after the blank check, so the check compares against the
                // previous text.
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 7:
                ((HomeViewModel) this.first).registerCallback((String) this.second, (ActionContext) o);
                return Unit.INSTANCE;
            case 8: {
                Function1 callback = (Function1) this.first;
                AppItem item = (AppItem) this.second;
                ActionContext context = (ActionContext) o;
                // Only the item key is forwarded. The action context is not used.
                callback.invoke(item.key);
                return Unit.INSTANCE;
            }
            case 9: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                JournalEntry entry = (JournalEntry) this.second;
                PolicyUpdate update = (PolicyUpdate) o;
                update.getClass();
                // The undo callback captures this update, so undo acts on the same change the
                // message reports.
                viewModel.sendEvent(new SnackbarMessage(
                        new StringResource(R.string.notif_policy_updated, CollectionsKt.listOf(entry.label)),
                        new StringResource(R.string.action_undo),
                        new ViewModelCallback(viewModel, update, (byte) 29), null, 56));
                return Unit.INSTANCE;
            }
            case 10: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                AppItem item = (AppItem) this.second;
                String s = (String) o;
                String key = item.key;
                key.getClass();
                viewModel.launchAction(new RouteAction(viewModel, key, s, null, (byte) 5));
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState target = (MutableState) this.first;
                MutableState pending = (MutableState) this.second;
                String s = (String) o;
                s.getClass();
                // The new value is stored first, then the pending value is cleared.
                target.setValue(s);
                pending.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                MutableState state = (MutableState) this.second;
                String s = (String) o;
                s.getClass();
                LayoutSize layoutSize = viewModel.layoutSize;
                viewModel.launchAction(new CalmTaskCoroutine(viewModel, s, layoutSize, null, (byte) 8));
                // The pending state is cleared only after the action is launched.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                InstalledApp app = (InstalledApp) this.first;
                HomeViewModel viewModel = (HomeViewModel) this.second;
                String s = (String) o;
                s.getClass();
                viewModel.handleRequest(new AppendEntryAction(s, app, (byte) 1));
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState position = (MutableState) this.first;
                ScaleFactor height = (ScaleFactor) this.second;
                PointerEvent event = (PointerEvent) o;
                event.getClass();
                long offset = event.positionOf(0L);
                position.setValue(new Offset(offset));
                // Height is the low 32 bits of the packed size. For example, size
                // 0x0000006400000032 gives 50.
                height.setValue((int) (event.getSize() & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 15: {
                PointerState pointer = (PointerState) this.first;
                State origin = (MutableState) this.second;
                DragState drag = (DragState) o;
                drag.getClass();
                ValueState position = pointer.position;
                // Centres the dragged item on the pointer: pointer minus origin minus half the
                // item size. X uses the high float bits and y the low. For example, pointer x 300,
                // origin 100 and width 80 give 160.
                drag.setTranslationX(Float.intBitsToFloat((int) (((Offset) position.getValue()).packedValue >> 32))
                        - Float.intBitsToFloat((int) (((Offset) origin.getValue()).packedValue >> 32))
                        - Float.intBitsToFloat((int) (drag.size >> 32)) / 2.0F);
                drag.setTranslationY(Float.intBitsToFloat((int) (((Offset) position.getValue()).packedValue & 0xffffffffL))
                        - Float.intBitsToFloat((int) (((Offset) origin.getValue()).packedValue & 0xffffffffL))
                        - Float.intBitsToFloat((int) (drag.size & 0xffffffffL)) / 2.0F);
                // Lifts the dragged item with a 12% scale-up and a shadow.
                drag.setScaleX(1.12F);
                drag.setScaleY(1.12F);
                drag.setShadowElevation(12.0F);
                return Unit.INSTANCE;
            }
            case 16: {
                Orientation orientation = (Orientation) this.first;
                ScaleFactor extent = (ScaleFactor) this.second;
                PackedSize size = (PackedSize) o;
                // HORIZONTAL takes the width from the high 32 bits. Any other orientation takes
                // the height from the low 32 bits.
                extent.setValue((int) (orientation == Orientation.HORIZONTAL ? size.value >> 32 : size.value & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 17: {
                GridState grid = (GridState) this.first;
                HomeViewModel viewModel = (HomeViewModel) this.second;
                SelectionEvent event = (SelectionEvent) o;
                event.getClass();
                String name = (String) grid.pendingName.getValue();
                CategoryKeywords keywords = (CategoryKeywords) grid.pendingKeywords.getValue();
                // Pending values are read before they are cleared, so the action still receives
                // them. A null name gives hasName false.
                grid.pendingKeywords.setValue(null);
                grid.pendingName.setValue(null);
                boolean hasName = name != null;
                LayoutSize layoutSize = viewModel.layoutSize;
                viewModel.launchAction(new UpdateAction(hasName, viewModel, event, keywords, layoutSize, null));
                return Unit.INSTANCE;
            }
            case 18: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                MutableLongState lastRefresh = (MutableLongState) this.second;
                ((ViewEvent) o).getClass();
                long now = System.currentTimeMillis();
                // Refresh at most once a minute
                if (now - lastRefresh.getLongValue() >= 60000L) {
                    lastRefresh.setLongValue(now);
                    CoroutineLauncher.launch(viewModel.scope, viewModel.dispatcher, new RefreshAction(viewModel, null, (byte) 0), 2);
                }
                return new Outcome((byte) 1);
            }
            case 19: {
                ScaleFactor dragX = (ScaleFactor) this.first;
                ScaleFactor dragY = (ScaleFactor) this.second;
                DragState drag = (DragState) o;
                drag.getClass();
                float absX = Math.abs(dragX.getValue());
                float width = Float.intBitsToFloat((int) (drag.size >> 32));
                // A width under 1 is divided as 1, and progress is capped at 0.35. For example, a
                // drag of 70 on width 100 gives 0.35, scale 0.98075 and alpha 0.923.
                float progressX = MathUtils.clamp(absX / (width < 1.0F ? 1.0F : width), 0.0F, 0.35F);
                float absY = Math.abs(dragY.getValue());
                float height = Float.intBitsToFloat((int) (0xffffffffL & drag.size));
                float progress = Math.max(progressX,
                        MathUtils.clamp(absY / (height < 1.0F ? 1.0F : height), 0.0F, 0.35F));
                // The item follows the drag at reduced factors: 0.22 horizontally and 0.18
                // vertically.
                drag.setTranslationX(dragX.getValue() * 0.22F);
                drag.setTranslationY(dragY.getValue() * 0.18F);
                float scale = 1.0F - 0.055F * progress;
                drag.setScaleX(scale);
                drag.setScaleY(scale);
                drag.setAlpha(1.0F - progress * 0.22F);
                return Unit.INSTANCE;
            }
            case 20: {
                PolicyStore store = (PolicyStore) this.first;
                String key = (String) this.second;
                PolicyUpdate update = (PolicyUpdate) o;
                update.getClass();
                // A later update for the same key replaces the earlier one.
                store.policies.put(key, update);
                return Unit.INSTANCE;
            }
            case 21: {
                ListStore store = (ListStore) this.first;
                Object value = this.second;
                ScrollEvent event = (ScrollEvent) o;
                // Observers are notified when the binding is created, before the binder is
                // returned.
                store.observers.notifyChange(value);
                return new ListenerBinder(store, value, (byte) 1);
            }
            case 22: {
                FilterStore filterStore = (FilterStore) this.first;
                GroupStore groupStore = (GroupStore) this.second;
                Map map = (Map) o;
                return new ListStore(filterStore, map, groupStore);
            }
            case 23: {
                ViewModelStoreProvider store = (ViewModelStoreProvider) this.first;
                Router router = (Router) this.second;
                ScrollEvent event = (ScrollEvent) o;
                ViewModelStoreProvider.attach(store, router);
                return new DisposeHandle(router, (byte) 8);
            }
            case 24: {
                State state = (State) this.first;
                LayoutScope2 scope = (LayoutScope2) this.second;
                ScrollEvent event = (ScrollEvent) o;
                return new ListenerBinder(state, scope, (byte) 2);
            }
            case 25: {
                NavigationHost host = (NavigationHost) this.first;
                NavigationTarget target = (NavigationTarget) this.second;
                ScrollEvent event = (ScrollEvent) o;
                host.getClass();
                target.getClass();
                NavigationController controller = host.controller;
                DestinationObserver router = controller.router;
                // An equal target does nothing. A new target first unregisters the router from the
                // previous destination, then registers it with the new one.
                if (!target.equals(controller.currentTarget)) {
                    NavigationTarget current = controller.currentTarget;
                    if (current != null) {
                        Destination destination = current.getDestination();
                        if (destination != null) {
                            destination.unregister(router);
                        }
                    }
                    controller.currentTarget = target;
                    target.getDestination().register(router);
                }
                return new Done((byte) 1);
            }
            case 27: {
                MeasuredBox box = (MeasuredBox) this.first;
                LayoutNodeBase node = (LayoutNodeBase) this.second;
                NodePlacer placer = (NodePlacer) o;
                long offset = ((PackedLongs) box.listener.invoke(placer)).value;
                if (box.active) {
                    // The offset packs x in the high 32 bits and y in the low 32 bits. An active
                    // box uses placeRelativeRtlDefault, otherwise placeWithCurve.
                    NodePlacer.placeRelativeRtlDefault(placer, node, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    NodePlacer.placeWithCurve(placer, node, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                PlacementParams params = (PlacementParams) this.first;
                LayoutNodeBase node = (LayoutNodeBase) this.second;
                NodePlacer placer = (NodePlacer) o;
                boolean vertical = params.isVertical;
                float start = params.startOffset;
                if (vertical) {
                    // Both start and end offsets are converted to pixels. Non-vertical placement
                    // uses z-index 0.
                    NodePlacer.placeRelativeRtl(placer, node, placer.toPx(start), placer.toPx(params.endOffset));
                } else {
                    placer.placeWithZIndex(node, placer.toPx(start), placer.toPx(params.endOffset), 0.0F);
                }
                return Unit.INSTANCE;
            }
            default: {
                ShelfIcon icon = (ShelfIcon) this.first;
                Callback callback = (Callback) this.second;
                icon.update(o);
                // The icon is always updated. The callback is optional.
                if (callback != null) {
                    callback.accept(o);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

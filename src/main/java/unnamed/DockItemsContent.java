/*
 * Composes the dock grid. Items are laid out in fixed 92 dp cells inside a bottom-start box, and
 * each one is placed by an animated offset rather than by the box itself. For each item the code
 * remembers blocks for placement, layer effects, dragging, tapping and a context menu, then emits
 * a tile through DockItemViews.dockItemTile. The MutableState fields carry the selection, the
 * target, dragging and the open menu between items and their handlers. Every rememberedValue call
 * is positional, so the order of remembered blocks per item must not change between
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;

import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Called as BoxWithConstraints content with the scope, the composer and the changed-flags integer.
 */
public final class DockItemsContent implements Function3 {
    /**
     * Cells per row. It must be positive, because index % columns throws ArithmeticException on
     * zero.
     */
    public final int columns;
    public final DockMetrics owner;
    /**
     * Row count. It fixes the grid height at rows * 92 dp and sets the bottom-up row order used
     * for placement.
     */
    public final int rows;
    public final List items;
    public final boolean dragEnabled;
    public final List dragItems;
    public final MutableState dragState;
    public final HomeItemActions dockController;
    public final Map labels;
    public final Map badgeCounts;
    public final Function1 onReorder;
    public final MutableState hoverState;
    public final MutableState dropIndex;
    /**
     * Index of the selected item, or null. It drives snap placement, scale, elevation, alpha and
     * zIndex, and it excludes that item from drop-target highlighting.
     */
    public final MutableState selectedIndex;
    public final MutableState animating;
    /**
     * Index being targeted, or null. Any item at that index other than the selected one is shown
     * as a drop target.
     */
    public final MutableState targetIndex;
    public final MutableState draggingState;
    /**
     * Index whose context menu is open, or null.
     */
    public final MutableState hoverIndex;

    public DockItemsContent(int columns, DockMetrics owner, int rows, List items, boolean dragEnabled, List dragItems, MutableState dragState, HomeItemActions dockController, Map labels, Map badgeCounts, Function1 onReorder, MutableState hoverState, MutableState dropIndex, MutableState selectedIndex, MutableState animating, MutableState targetIndex, MutableState draggingState, MutableState hoverIndex) {
        this.columns = columns;
        this.owner = owner;
        this.rows = rows;
        this.items = items;
        this.dragEnabled = dragEnabled;
        this.dragItems = dragItems;
        this.dragState = dragState;
        this.dockController = dockController;
        this.labels = labels;
        this.badgeCounts = badgeCounts;
        this.onReorder = onReorder;
        this.hoverState = hoverState;
        this.dropIndex = dropIndex;
        this.selectedIndex = selectedIndex;
        this.animating = animating;
        this.targetIndex = targetIndex;
        this.draggingState = draggingState;
        this.hoverIndex = hoverIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When the caller left the low two bits clear, the scope is compared here: 4 marks it
        // changed, and 2 marks it the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which means the scope is unchanged and
        // skipping is allowed. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float maxWidth = Dp.maxWidth(scope);
            int columns = this.columns;
            // Example: 360 dp of width with 4 columns gives 90 dp cells. At density 3 that is 270
            // px wide, and the fixed 92 dp height becomes 276 px.
            float cellWidth = maxWidth / columns;
            float cellWidthPx = Dp.toPx(density, cellWidth);
            float cellHeight = Dp.toPx(density, 92.0F);
            // The 16 dp gap and the touch slop are used only to build the metrics effect below.
            float gap = Dp.toPx(density, 16.0F);
            float touchSlop = ((ViewConfiguration) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIG)).getTouchSlop();
            DockMetrics owner = this.owner;
            // A new DockMetricsEffect is built when the owner instance, the touch slop or the gap
            // changes. It is also built when the slot still holds the EMPTY sentinel on first
            // composition.
            boolean changed = composer.changedInstance(owner) | composer.changed(touchSlop) | composer.changed(gap);
            Object metricsEffect = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (changed || metricsEffect == empty) {
                metricsEffect = new DockMetricsEffect(owner, touchSlop, gap);
                composer.updateRememberedValue(metricsEffect);
            }
            Lists.sideEffect((Function0) metricsEffect, composer);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            int rows = this.rows;
            // The height equals rows cells of 92 dp, so the full set of rows fits exactly.
            Modifier gridModifier = SizeModifiers.height(fullWidth, rows * 92.0F);
            // Bottom-start alignment is the origin for the offsets below. Children are moved by
            // their offset modifier, not arranged by the box.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.bottomStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, gridModifier);
            // Emits the box's layout node. A fresh node is created when inserting; otherwise the
            // existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are written before any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            // This replace group wraps the item loop. The group keys here and in the branches
            // below identify slots, so they must stay fixed.
            composer.startReplaceGroup(-2076606336);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards the int counter against wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DockItem item = (DockItem) next;
                String id = item.id;
                EntryType type = item.kind;
                Long badge = null;
                // The movable group is keyed by the item id. This lets remembered animations and
                // blocks follow an item when the list is reordered, instead of staying at its old
                // position.
                composer.startMovableGroup(1194988410, id);
                // Rows count from the bottom. With 4 columns and 2 rows, indices 0 to 3 get row 1
                // and indices 4 to 7 get row 0, so the first items sit in the lowest row. Index 8
                // would give row −1 and land above the grid.
                int column = index % columns;
                int row = rows - 1 - index / columns;
                MutableState selectedIndex = this.selectedIndex;
                Integer selected = (Integer) selectedIndex.getValue();
                boolean isSelected;
                if (selected == null || index != selected.intValue()) {
                    isSelected = false;
                } else {
                    isSelected = true;
                }
                // The y value is masked to 32 bits before packing, so a negative row cannot
                // sign-extend into the x half. Example: column 1 and row 0 with 270 by 276 px
                // cells give x = 270 and y = 0.
                int x = FloatUtils.roundToInt(column * cellWidthPx);
                // x in the high 32 bits, y in the low 32 bits
                long position = FloatUtils.roundToInt(row * cellHeight) & 0xffffffffL | (long) x << 32;
                // The selected item jumps straight to its target with a snap. Every other item
                // moves there with the default spring.
                State positionState = Animations.animateOffset(position, isSelected ? StateUtils.snap() : AnimationSpecs.defaultSpring(), "dockItemPosition", composer);
                // Selection lifts the tile: scale 1.12 instead of 1, elevation 12 instead of 0 and
                // alpha 0.95 instead of 1. Alpha is eased with a tween rather than a spring.
                float scale = isSelected ? 1.12F : 1.0F;
                State scaleState = Animations.animateFloat(scale, AnimationSpecs.defaultSpring(), "dockItemScale", composer, 3072, 20);
                float elevation = isSelected ? 12.0F : 0.0F;
                State elevationState = Animations.animateFloat(elevation, AnimationSpecs.gentleSpring(), "dockItemElevation", composer, 3072, 20);
                float alpha = isSelected ? 0.95F : 1.0F;
                State alphaState = Animations.animateFloat(alpha, StateUtils.tween(160, 2, AnimationSpecs.standardEasing), "dockItemAlpha", composer, 3072, 20);
                Modifier cellModifier = SizeModifiers.height(SizeModifiers.width(emptyModifier, cellWidth), 92.0F);
                // The placement block is rebuilt when the selection, the packed position or the
                // position state changes. It supplies the offset, and zIndex 1 draws the selected
                // tile above its siblings.
                boolean placementChanged = composer.changed(isSelected) | composer.changed(position) | composer.changed(positionState);
                Object placement = composer.rememberedValue();
                MutableState animating = this.animating;
                if (placementChanged || placement == empty) {
                    placement = new DockItemPlacement(isSelected, position, animating, positionState);
                    composer.updateRememberedValue(placement);
                }
                Modifier placed = LayerModifiers.zIndex(SizeModifiers.offset(cellModifier, (Function1) placement), isSelected ? 1.0F : 0.0F);
                // The layer block holds the three animated State objects, so it is rebuilt only
                // when one of those instances changes.
                boolean layerChanged = composer.changed(scaleState) | composer.changed(elevationState) | composer.changed(alphaState);
                Object layerBlock = composer.rememberedValue();
                if (layerChanged || layerBlock == empty) {
                    layerBlock = new TripleStateBlock(scaleState, elevationState, alphaState, (byte) 10);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier layered = GraphicsModifiers.graphicsLayer(placed, (Function1) layerBlock);
                boolean dragEnabled = this.dragEnabled;
                HomeItemActions dockController = this.dockController;
                MutableState targetIndex = this.targetIndex;
                MutableState draggingState = this.draggingState;
                MutableState hoverIndex = this.hoverIndex;
                Modifier dragModifier;
                // Drag input is attached only when dragEnabled is true. Each branch opens its own
                // replace group, so switching the flag replaces that slot region.
                if (dragEnabled) {
                    composer.startReplaceGroup(1195069494);
                    Integer dragKey = index;
                    MutableState dragState = this.dragState;
                    List dragItems = this.dragItems;
                    // The handler is rebuilt when the item, owner, drag state, index, drag list,
                    // controller or any grid measure changes, so its cell arithmetic always uses
                    // the current sizes.
                    boolean handlerChanged = composer.changedInstance(item) | composer.changedInstance(owner) | composer.changedInstance(dragState) | composer.changed(index) | composer.changedInstance(dragItems) | composer.changedInstance(dockController) | composer.changed(columns) | composer.changed(cellWidthPx) | composer.changed(rows) | composer.changed(cellHeight);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new DockDragHandler(item, owner, dragState, index, dragItems, dockController, selectedIndex, animating, targetIndex, draggingState, hoverIndex, columns, cellWidthPx, rows, cellHeight);
                        composer.updateRememberedValue(handler);
                    }
                    PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                    Object noKey = PointerInputDefaults.NO_KEY;
                    // Pointer input is keyed by the index and the drag list. When either one
                    // changes, pointer handling restarts with the current handler.
                    SuspendPointerInputElement element = new SuspendPointerInputElement(dragKey, dragItems, null, pointerHandler);
                    composer.endReplaceGroup();
                    dragModifier = element;
                } else {
                    composer.startReplaceGroup(1195194159);
                    composer.endReplaceGroup();
                    dragModifier = emptyModifier;
                }
                Modifier itemModifier = layered.then(dragModifier);
                // One interaction source per item is shared by the click block and the
                // withInteraction modifier below.
                MutableInteractionSource interaction = InteractionModifiers.rememberInteraction(composer);
                boolean clickChanged = composer.changedInstance(dockController) | composer.changed(interaction);
                Object clickBlock = composer.rememberedValue();
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new BoundAction(dockController, interaction, (byte) 14);
                    composer.updateRememberedValue(clickBlock);
                }
                Function1 clickAction = (Function1) clickBlock;
                DockItemCompanion companion = DockItem.Companion;
                String label = DockItemViews.resolveLabel(item, this.labels, composer);
                // The badge depends on the type ordinal. Ordinal 0 reads the count for the item's
                // own package, which may be null. Ordinal 1 shows no badge. Ordinal 2 sums the
                // counts of children found in badgeCounts and shows the sum only when it is above
                // zero, so counts 3 and 2 with one missing child give 5. Any other ordinal reaches
                // Assertions.noWhenBranchMatched.
                int ordinal = type.ordinal();
                Map badgeCounts = this.badgeCounts;
                State targetState;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        targetState = targetIndex;
                    } else {
                        if (ordinal != 2) {
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        ArrayList counts = new ArrayList<>();
                        for (DockItem child : (Iterable<DockItem>) item.children) {
                            Long count = (Long) badgeCounts.get(child.packageName);
                            if (count != null) {
                                counts.add(count);
                            }
                        }
                        targetState = targetIndex;
                        long total = CollectionsKt.sumOfLong(counts);
                        if (total > 0L) {
                            badge = total;
                        }
                    }
                } else {
                    targetState = targetIndex;
                    badge = (Long) badgeCounts.get(item.packageName);
                }
                // A drop target is the item at targetIndex, unless that item is also the selected
                // one.
                Integer target = (Integer) targetState.getValue();
                boolean isDropTarget;
                if (target != null && target.intValue() == index) {
                    Integer selectedNow = (Integer) selectedIndex.getValue();
                    if (selectedNow == null || selectedNow.intValue() != index) {
                        isDropTarget = true;
                    } else {
                        isDropTarget = false;
                    }
                } else {
                    isDropTarget = false;
                }
                // Applies the same test as the drop target, but only while draggingState is true.
                boolean isDragHover;
                if ((Boolean) draggingState.getValue()) {
                    Integer targetNow = (Integer) targetState.getValue();
                    if (targetNow != null && targetNow.intValue() == index) {
                        Integer selectedNow = (Integer) selectedIndex.getValue();
                        if (selectedNow == null || selectedNow.intValue() != index) {
                            isDragHover = true;
                        } else {
                            isDragHover = false;
                        }
                    } else {
                        isDragHover = false;
                    }
                } else {
                    isDragHover = false;
                }
                boolean anySelected = (Integer) selectedIndex.getValue() != null;
                Modifier interactiveModifier = InteractionModifiers.withInteraction(itemModifier, interaction);
                Function1 onReorder = this.onReorder;
                MutableState hoverState = this.hoverState;
                // The tap and open blocks capture the same values and differ only in the kind
                // byte. Each keeps its own remembered slot.
                boolean tapChanged = composer.changedInstance(item) | composer.changed(clickAction) | composer.changed(onReorder) | composer.changed(hoverState);
                Object tapBlock = composer.rememberedValue();
                if (tapChanged || tapBlock == empty) {
                    tapBlock = new OpenItemAction(item, clickAction, onReorder, hoverState, (byte) 0);
                    composer.updateRememberedValue(tapBlock);
                }
                Function0 onTap = (Function0) tapBlock;
                Integer hovered = (Integer) hoverIndex.getValue();
                // This item's menu is open when hoverIndex holds its index.
                boolean menuOpen = hovered != null && hovered.intValue() == index;
                boolean indexChanged = composer.changed(index);
                Object dismissBlock = composer.rememberedValue();
                if (indexChanged || dismissBlock == empty) {
                    dismissBlock = new IndexStateSetter(index, hoverIndex, (byte) 1);
                    composer.updateRememberedValue(dismissBlock);
                }
                Function0 onMenuDismiss = (Function0) dismissBlock;
                // Each menu action below has its own remembered slot and is rebuilt only when the
                // values it captures change.
                boolean openChanged = composer.changedInstance(item) | composer.changed(clickAction) | composer.changed(onReorder) | composer.changed(hoverState);
                Object openBlock = composer.rememberedValue();
                if (openChanged || openBlock == empty) {
                    openBlock = new OpenItemAction(item, clickAction, onReorder, hoverState, (byte) 1);
                    composer.updateRememberedValue(openBlock);
                }
                Function0 openAction = (Function0) openBlock;
                MutableState dropIndex = this.dropIndex;
                boolean renameChanged = composer.changed(dropIndex) | composer.changedInstance(item);
                Object renameBlock = composer.rememberedValue();
                if (renameChanged || renameBlock == empty) {
                    renameBlock = new ItemStateSetter(item, dropIndex, (byte) 1);
                    composer.updateRememberedValue(renameBlock);
                }
                Function0 renameAction = (Function0) renameBlock;
                boolean dissolveChanged = composer.changedInstance(dockController) | composer.changedInstance(item);
                Object dissolveBlock = composer.rememberedValue();
                if (dissolveChanged || dissolveBlock == empty) {
                    // The dissolve and remove blocks use kinds 2 and 3. The app info and uninstall
                    // blocks take the item first and use kinds 0 and 1.
                    dissolveBlock = new ItemControllerAction(dockController, item, (byte) 2);
                    composer.updateRememberedValue(dissolveBlock);
                }
                Function0 dissolveAction = (Function0) dissolveBlock;
                boolean removeChanged = composer.changedInstance(dockController) | composer.changedInstance(item);
                Object removeBlock = composer.rememberedValue();
                if (removeChanged || removeBlock == empty) {
                    removeBlock = new ItemControllerAction(dockController, item, (byte) 3);
                    composer.updateRememberedValue(removeBlock);
                }
                Function0 removeAction = (Function0) removeBlock;
                boolean appInfoChanged = composer.changedInstance(item) | composer.changedInstance(dockController);
                Object appInfoBlock = composer.rememberedValue();
                if (appInfoChanged || appInfoBlock == empty) {
                    appInfoBlock = new ItemControllerAction(item, dockController, (byte) 0);
                    composer.updateRememberedValue(appInfoBlock);
                }
                Function0 appInfoAction = (Function0) appInfoBlock;
                boolean uninstallChanged = composer.changedInstance(item) | composer.changedInstance(dockController);
                Object uninstallBlock = composer.rememberedValue();
                if (uninstallChanged || uninstallBlock == empty) {
                    uninstallBlock = new ItemControllerAction(item, dockController, (byte) 1);
                    composer.updateRememberedValue(uninstallBlock);
                }
                Function0 uninstallAction = (Function0) uninstallBlock;
                DockItemCompanion menuCompanion = DockItem.Companion;
                // Open always comes first, a folder then adds Rename and Dissolve, Remove always
                // follows, and an app adds App info and Uninstall. So an app gets four entries, a
                // folder gets four, and any other type gets only Open and Remove.
                composer.startReplaceGroup(-463363753);
                List menu = Lists.createListBuilder();
                menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.dock_menu_open, composer), openAction));
                if (type == EntryType.FOLDER) {
                    composer.startReplaceGroup(-691137241);
                    menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.dock_menu_rename, composer), renameAction));
                    menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.dock_menu_dissolve, composer), dissolveAction));
                    composer.endReplaceGroup();
                } else {
                    // This empty replace group gives the non-folder branch a group of its own.
                    composer.startReplaceGroup(-690972910);
                    composer.endReplaceGroup();
                }
                menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.dock_menu_remove, composer), removeAction));
                if (type == EntryType.APP) {
                    composer.startReplaceGroup(-690694530);
                    menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.drawer_menu_app_info, composer), appInfoAction));
                    menu.add(new MenuEntry(NodeUpdater.stringResource(R.string.drawer_menu_uninstall, composer), uninstallAction));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-690521550);
                    composer.endReplaceGroup();
                }
                List menuEntries = Lists.buildList(menu);
                composer.endReplaceGroup();
                // The menu entries list is rebuilt on every pass through the body.
                DockItemViews.dockItemTile(item, label, badge, isDropTarget, isDragHover, anySelected, interactiveModifier, onTap, menuOpen, onMenuDismiss, menuEntries, composer, 8);
                composer.endMovableGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the layout node opened by startReusableNode once all tiles are emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

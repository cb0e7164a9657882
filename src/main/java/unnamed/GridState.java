/*
 * Keeps the grid's layout, drag and selection values in Compose snapshot state, so composables
 * reading them recompose on change. Selection moves through dispatch, which hands the raw
 * currentState and a Query to the SizeRange tracker, stores the reduced state through setState,
 * then applies each returned event to the offset, highlight and editing fields. Getters such as
 * getPinnedText read the mapped stateFlow value, while dispatch and clearSelection read
 * currentState. During a drag, revealItem adds each delta to offsetState and recomputes
 * focusedCell and highlightedId; resetOffset clears that drag state and sets the base
 * pendingOffset.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Grid / selection state holder for the canvas grid.
 *
 * [currentState] holds the raw selection state; [stateFlow] is its observable
 * mirror, in which a [NoneState] is shown as [IdleState].
 */
public final class GridState {
    /**
     * Grid origin as a packed Offset, with x's float bits in the high 32 bits and y's in the low
     * 32; findCell subtracts it from a pointer position.
     */
    public final ParcelableMutableState contentOffset;
    public final ParcelableMutableState enabledState;
    public final ParcelableMutableState focusedCell;
    public final ParcelableMutableState highlightedId;
    public final ParcelableMutableState isAnimating;
    public final ParcelableMutableState isEditing;
    public final ParcelableMutableState isInverted;
    public final ParcelableMutableState isScrolling;
    public final ParcelableMutableState isZoomed;
    public final ParcelableMutableState highlightText;
    /**
     * Base position that revealItem adds, together with offsetState, to an item's cell position;
     * resetOffset replaces it.
     */
    public final ParcelableMutableState pendingOffset;
    /**
     * Accumulated drag delta: revealItem adds to it and resetOffset sets it back to zero.
     */
    public final ParcelableMutableState offsetState;
    /**
     * Raw state that dispatch reduces from; unlike stateFlow it can hold a NoneState.
     */
    public UiState currentState;
    public final ParcelableMutableState stateFlow;
    /**
     * Reducer used by dispatch; LayoutUpdater replaces it with the tracker it carries.
     */
    public SizeRange tracker;
    public final SnapshotMutableIntStateImpl columnCount;
    public final SnapshotMutableIntStateImpl rowCount;
    public final SnapshotMutableFloatStateImpl offsetFraction;
    /**
     * Cell width in pixels; findCell and revealItem divide by it, and findCell returns null when
     * it is zero or negative.
     */
    public final SnapshotMutableFloatStateImpl scaleX;
    /**
     * Cell height in pixels, used the same way as scaleX for rows.
     */
    public final SnapshotMutableFloatStateImpl scaleY;
    public final ParcelableMutableState anchor;
    public final ParcelableMutableState focusTarget;
    /**
     * Cell and span that resized copies into an item; they start at cell (0, 0) with a 1 by 1
     * span.
     */
    public final SnapshotMutableIntStateImpl minX;
    public final SnapshotMutableIntStateImpl minY;
    public final SnapshotMutableIntStateImpl spanX;
    public final SnapshotMutableIntStateImpl spanY;
    public Bounds bounds;

    /**
     * Starts with 5 columns and 6 rows, unit cell size, zero offsets, nothing focused or
     * highlighted, and the same IdleState in both currentState and stateFlow.
     */
    public GridState() {
        Boolean falseValue = Boolean.FALSE;
        contentOffset = FloatMath.mutableStateOf(new Offset(0L));
        SnapshotMutableFloatStateImpl offsetX = new SnapshotMutableFloatStateImpl(1.0F);
        this.scaleX = offsetX;
        SnapshotMutableFloatStateImpl offsetY = new SnapshotMutableFloatStateImpl(1.0F);
        this.scaleY = offsetY;
        SnapshotMutableIntStateImpl columnCount = new SnapshotMutableIntStateImpl(5);
        this.columnCount = columnCount;
        SnapshotMutableIntStateImpl rowCount = new SnapshotMutableIntStateImpl(6);
        this.rowCount = rowCount;
        enabledState = FloatMath.mutableStateOf(falseValue);
        IdleState idleState = IdleState.INSTANCE;
        stateFlow = FloatMath.mutableStateOf(currentState = idleState);
        tracker = new SizeRange();
        offsetState = FloatMath.mutableStateOf(new Offset(0L));
        pendingOffset = FloatMath.mutableStateOf(new Offset(0L));
        focusedCell = FloatMath.mutableStateOf(null);
        highlightedId = FloatMath.mutableStateOf(null);
        isInverted = FloatMath.mutableStateOf(falseValue);
        isScrolling = FloatMath.mutableStateOf(falseValue);
        anchor = FloatMath.mutableStateOf(null);
        focusTarget = FloatMath.mutableStateOf(null);
        highlightText = FloatMath.mutableStateOf(null);
        isZoomed = FloatMath.mutableStateOf(falseValue);
        offsetFraction = new SnapshotMutableFloatStateImpl(0.0F);
        isAnimating = FloatMath.mutableStateOf(falseValue);
        minX = new SnapshotMutableIntStateImpl(0);
        minY = new SnapshotMutableIntStateImpl(0);
        spanX = new SnapshotMutableIntStateImpl(1);
        spanY = new SnapshotMutableIntStateImpl(1);
        isEditing = FloatMath.mutableStateOf(falseValue);
        bounds = new Bounds(0, 0, 1, 1);
    }

    /**
     * Only an EditingState changes, into a SelectingState with the same label; any other state
     * stays as it is, but isEditing is cleared either way.
     */
    public final void clearSelection() {
        UiState cur = currentState;
        EditingState editingState = null;
        if (cur instanceof EditingState) editingState = ((EditingState) cur);
        if (editingState != null) {
            setState(new SelectingState(editingState.label));
        }
        isEditing.setValue(Boolean.FALSE);
    }

    /**
     * Reduces from currentState rather than getState, so a NoneState reaches the tracker
     * unchanged. The new state is stored before any event is applied, and events of other types
     * are ignored. currentOffset is used only for ScrollEvent2, which makes it the new
     * pendingOffset.
     */
    public final List dispatch(Query query, long currentOffset) {
        SizeRange prev = tracker;
        UiState cur = currentState;
        TrackerResult result = prev.reduce(cur, query);
        setState(result.getState());
        List<Event> events = result.getEvents();
        // Events are applied in list order, so a ResetEvent after a ScrollEvent2 leaves
        // pendingOffset at zero.
        for (Event event : events) {
            if (event instanceof ScrollEvent2) {
                resetOffset(currentOffset);
                setHighlight(null);
            } else if (event instanceof ResetEvent) {
                resetOffset(0L);
            } else if (event instanceof CloseEvent) {
                isEditing.setValue(Boolean.FALSE);
            } else if (event instanceof BeginResize) {
                setHighlight(null);
            }
        }
        return result.getEvents();
    }

    /**
     * Reads the observable state, so it returns a label only while an EditingState is shown.
     */
    public final String getEditingId() {
        UiState s = getState();
        EditingState editingState = null;
        if (s instanceof EditingState) editingState = ((EditingState) s);
        if (editingState != null) return editingState.label;
        return null;
    }

    /**
     * SelectingState and EditingState always give their label; PinnedState and SelectedState give
     * it only when pinned; NoneState and IdleState give null.
     */
    public final String getPinnedText() {
        UiState cur = getState();
        if (cur instanceof SelectingState) {
            return ((SelectingState) cur).label;
        }
        if (cur instanceof PinnedState) {
            PinnedState state = (PinnedState) cur;
            String value = state.label;
            return state.pinned ? value : null;
        }
        if (cur instanceof SelectedState) {
            SelectedState state2 = (SelectedState) cur;
            String currSelected = state2.label;
            return state2.pinned ? currSelected : null;
        }
        if (cur instanceof EditingState) {
            return ((EditingState) cur).label;
        }
        if (cur instanceof NoneState) return null;
        if (Intrinsics.areEqual(cur, IdleState.INSTANCE)) return null;
        // Any other UiState subtype is reported as unreachable, and null is returned if that call
        // returns.
        Assertions.unreachable();
        return null;
    }

    /**
     * Returns Pair(column, row) for a packed position, or null when it lies left of or above the
     * origin, past the last column or row, or a cell size is not positive. Example: position (202,
     * 130), origin (10, 10) and cells 48 by 60 give dx 192 and dy 120, so column 4, row 2; at x
     * 250 the column is 5, outside a 5-column grid, so the result is null.
     */
    public final Pair findCell(long offset) {
        float cellWidthPx = Float.intBitsToFloat((int)(offset >> 32));
        ParcelableMutableState gridOffset = this.contentOffset;
        float dx = cellWidthPx - Float.intBitsToFloat((int)(((Offset) gridOffset.getValue()).packedValue >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - Float.intBitsToFloat((int) (((Offset) gridOffset.getValue()).packedValue & 0xffffffffL));
        if (dx < 0f || dy < 0f) return null;
        SnapshotMutableFloatStateImpl scaleX = this.scaleX;
        if (scaleX.getFloatValue() <= 0f) return null;
        SnapshotMutableFloatStateImpl scaleY = this.scaleY;
        if (scaleY.getFloatValue() <= 0f) return null;
        // The cast truncates, which equals flooring here because dx and dy were checked to be
        // non-negative.
        int col = (int) (dx / scaleX.getFloatValue());
        int row = (int) (dy / scaleY.getFloatValue());
        if (col >= this.columnCount.getIntValue() || row >= this.rowCount.getIntValue()) return null;
        Integer valueOf = col;
        Integer valueOf2 = row;
        return new Pair(valueOf, valueOf2);
    }

    public final long getOffset() {
        return ((Offset) offsetState.getValue()).packedValue;
    }

    public final String getSelectedLabel() {
        UiState cur = getState();
        if (cur instanceof PinnedState) return ((PinnedState) cur).label;
        if (cur instanceof SelectedState) return ((SelectedState) cur).label;
        return null;
    }

    public final UiState getState() {
        return (UiState) stateFlow.getValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) enabledState.getValue()).booleanValue();
    }

    /**
     * Makes the argument the base offset, zeroes the drag delta, and clears the focused cell, the
     * highlighted id and both flags.
     */
    public final void resetOffset(long chromeH) {
        Offset offset = new Offset(chromeH);
        pendingOffset.setValue(offset);
        Offset zero = new Offset(0L);
        offsetState.setValue(zero);
        focusedCell.setValue(null);
        highlightedId.setValue(null);
        Boolean f = Boolean.FALSE;
        isInverted.setValue(f);
        isScrolling.setValue(f);
    }

    /**
     * Observers see IdleState in place of NoneState, while currentState keeps the raw value for
     * the next dispatch.
     */
    public final void setState(UiState state) {
        currentState = state;
        UiState mapped = state instanceof NoneState ? IdleState.INSTANCE : state;
        stateFlow.setValue(mapped);
    }

    public final void setHighlight(String text) {
        highlightText.setValue(text);
    }

    /**
     * The delta is added to offsetState first, so the offset moves even when no item matches the
     * selected label and the method returns early.
     */
    public final void revealItem(List items, long packedDragDelta) {
        Object find = null;
        items.getClass();
        long packedBase = getOffset();
        long result = Offset.plus(packedBase, packedDragDelta);
        Offset newOffset = new Offset(result);
        offsetState.setValue(newOffset);
        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object appItem = iterator.next();
            AppItem dragItem = (AppItem) appItem;
            String dragItemId = dragItem.id;
            // getSelectedLabel yields a label only for a PinnedState or SelectedState, so in any
            // other state no item matches.
            if (Intrinsics.areEqual(dragItemId, getSelectedLabel())) {
                find = appItem;
                break;
            }
        }
        AppItem dragged = (AppItem) find;
        if (dragged == null) return;
        int cellWidth = dragged.row;
        int cellHeight = dragged.column;
        SnapshotMutableIntStateImpl columnCount = this.columnCount;
        // Highest start column that keeps the item's width inside the grid, floored at 0;
        // clampedRow does the same with height and rowCount.
        int dragCol = columnCount.getIntValue() - dragged.width;
        int clampedCol = dragCol < 0 ? 0 : dragCol;
        SnapshotMutableIntStateImpl rowCount = this.rowCount;
        int dragRow = rowCount.getIntValue() - dragged.height;
        int clampedRow = dragRow < 0 ? 0 : dragRow;
        SnapshotMutableFloatStateImpl cellWidthPx = this.scaleX;
        float cellXPx = cellHeight * cellWidthPx.getFloatValue();
        float offsetX = Float.intBitsToFloat((int) (getOffset() >> 32));
        float currentCol = cellXPx + offsetX;
        // Rounds to the nearest cell, then clamps. Example: item column 2, cell width 50 and drag
        // x 80 give 180 / 50 = 3.6, rounded to 4, then clamped to 3 when a 5-column grid holds an
        // item 2 wide. This position leaves out pendingOffset.
        int snappedCol = RangesKt.coerceIn(MathKt.roundToInt(currentCol / cellWidthPx.getFloatValue()), 0, clampedCol);
        SnapshotMutableFloatStateImpl cellHeightPx = this.scaleY;
        float cellYPx = cellWidth * cellHeightPx.getFloatValue();
        float offsetY = Float.intBitsToFloat((int) (getOffset() & 0xffffffffL));
        float currentRow = cellYPx + offsetY;
        int snappedRow = RangesKt.coerceIn(MathKt.roundToInt(currentRow / cellHeightPx.getFloatValue()), 0, clampedRow);
        Integer valueOf = snappedCol;
        Integer valueOf2 = snappedRow;
        Pair snapped = new Pair(valueOf, valueOf2);
        focusedCell.setValue(snapped);
        // Unlike the snapped cell, this position also includes pendingOffset; it gives the point
        // tested for an item underneath.
        long canvasH = ((Offset) pendingOffset.getValue()).packedValue;
        long packedOffset = getOffset();
        float cellWidth2 = cellWidthPx.getFloatValue();
        float cellHeight2 = cellHeightPx.getFloatValue();
        float appCellXPx = cellHeight * cellWidth2;
        float appCellYPx = cellWidth * cellHeight2;
        float rawAppX = appCellXPx + Float.intBitsToFloat((int) (canvasH >> 32));
        float appX = rawAppX + Float.intBitsToFloat((int)(packedOffset >> 32));
        float rawAppY = appCellYPx + Float.intBitsToFloat((int)(canvasH & 0xffffffffL));
        float appY = rawAppY + Float.intBitsToFloat((int)(packedOffset & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(appX) << 32 | ((long)Float.floatToRawIntBits(appY) & 0xffffffffL);
        int rawX = (int) (packed >> 32);
        int rawY = (int) (packed & 0xffffffffL);
        // isInverted becomes true when that y is negative.
        boolean inverted = Float.intBitsToFloat(rawY) < 0f;
        isInverted.setValue(inverted);
        // Truncation rather than rounding picks the cell under the item's top-left point, and the
        // result is then kept within the grid.
        int col2 = (int) (Float.intBitsToFloat(rawX) / cellWidthPx.getFloatValue());
        int row2 = (int) (Float.intBitsToFloat(rawY) / cellHeightPx.getFloatValue());
        int snapCol = RangesKt.coerceIn(col2, 0, columnCount.getIntValue() - 1);
        int snapRow = RangesKt.coerceIn(row2 - 0, 0, rowCount.getIntValue() - 1);
        Object found = null;
        iterator = items.iterator();
        // The first other item whose column and row span covers that cell wins; highlightedId gets
        // its id, or null when no item covers the cell.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            AppItem candidate = (AppItem) next;
            if (Intrinsics.areEqual(candidate.id, getSelectedLabel())) continue;
            int left = candidate.column;
            if (snapCol < left || snapCol >= left + candidate.width) continue;
            int top = candidate.row;
            if (snapRow < top || snapRow >= top + candidate.height) continue;
            found = next;
            break;
        }
        AppItem topItem = (AppItem) found;
        String topId = topItem != null ? topItem.id : null;
        highlightedId.setValue(topId);
    }

    /** The item with the cell and span that a resize (ComposeLambdaHolder kind 3) gives it; mask 0xFFC3 keeps the rest. */
    public final AppItem resized(AppItem item) {
        return AppItem.copy(item, minX.getIntValue(), minY.getIntValue(), spanX.getIntValue(), spanY.getIntValue(), null, null, null, null, null, null, 0xFFC3);
    }

    /**
     * A null label dispatches EmptyQuery; the offset 0 becomes pendingOffset if the reduction
     * yields a ScrollEvent2.
     */
    public final void select(String label) {
        Query query = label != null ? new SearchQuery(label) : EmptyQuery.INSTANCE;
        dispatch(query, 0L);
    }
}

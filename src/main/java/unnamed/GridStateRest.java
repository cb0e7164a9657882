package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parts of GridState that nothing in the build calls yet: its tracker's reduce (the selection state
 * machine), its editing states and the resize members; moved verbatim out of GridState.
 */
public final class GridStateRest {
    public final Callback callback;
    public Function0 animator;
    public final ParcelableMutableState scrollMode;
    public Bounds bounds;

    public GridStateRest() {
        callback = new Callback(this, (byte) 14);
        animator = new Animator((byte) 16);
        scrollMode = FloatMath.mutableStateOf(Insets4.ZERO);
        bounds = new Bounds(0, 0, 1, 1);
    }

    /**
     * Only an EditingState is turned back into a SelectingState with the same label. The editing
     * flag is cleared in every case.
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
     * The tracker reduces the raw state and query to a new state plus events. The state is stored
     * before the events run, and the events are returned unchanged.
     */
    public final List dispatch(Query query, long currentOffset) {
        SizeRange prev = tracker;
        UiState cur = currentState;
        Result result = prev.reduce(cur, query);
        setState(result.getState());
        List<Event> events = result.getEvents();
        for (Event event : events) {
            if (event instanceof ScrollEvent2) {
                // A scroll event keeps currentOffset as the pending offset. A reset event uses
                // zero instead.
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
     * Selecting and Editing always give their label. Pinned and Selected give it only when pinned.
     * Any other state type hits Check.unreachable.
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
        Assertions.unreachable();
        return null;
    }

    public final String getEditingId() {
        UiState s = getState();
        EditingState editingState = null;
        if (s instanceof EditingState) editingState = ((EditingState) s);
        if (editingState != null) return editingState.label;
        return null;
    }

    /**
     * This acts only on a raw None, Pinned or Editing state. It re-dispatches a filter for that
     * state's label with a zero scroll offset.
     */
    public final void reload() {
        UiState cur = currentState;
        if (!(cur instanceof NoneState || cur instanceof PinnedState || cur instanceof EditingState)) return;
        String label = StateUtils.labelOf(cur);
        if (label != null) dispatch(new FilterQuery(label), 0L);
    }

    public final void select(String label) {
        Query query = label != null ? new SearchQuery(label) : EmptyQuery.INSTANCE;
        dispatch(query, 0L);
    }

}

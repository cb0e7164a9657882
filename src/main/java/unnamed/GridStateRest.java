package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parts of GridState that nothing in the build calls yet: its scroll mode, callback, animator and
 * reload; moved verbatim out of GridState.
 */
public final class GridStateRest {
    public final Callback callback;
    public Function0 animator;
    public final ParcelableMutableState scrollMode;

    public GridStateRest() {
        callback = new Callback(this, (byte) 14);
        animator = new Animator((byte) 16);
        scrollMode = FloatMath.mutableStateOf(Insets4.ZERO);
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


}

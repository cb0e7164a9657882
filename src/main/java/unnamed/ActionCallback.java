package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The home screen's panel controller: at most one panel (notifications, drawer or search) lies
 * over the home canvas, and this holds the request that opened it. The state is a snapshot
 * state, so the home screen redraws when a panel opens or closes.
 */
public final class ActionCallback {
    public final MutableState open;
    /** The panel a swipe on home drags in (FlingCoroutine), and how far, from 0 to 1. */
    private JobRunner dragged;
    private float progress;

    public ActionCallback(JobRunner event) {
        this.open = SnapshotStateKt.mutableStateOf(event, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The request of the open panel, or null while only the home canvas shows. */
    public final JobRunner current() {
        return (JobRunner) this.open.getValue();
    }

    /** Opens the panel the event names; a panel that was open gives way to it. */
    public final void dispatch(JobRunner event) {
        this.open.setValue(event);
    }

    public final void close() {
        this.open.setValue(null);
    }

    public final void beginDrag(JobRunner panel) {
        this.dragged = panel;
        this.progress = 0f;
    }

    public final void dragTo(float progress) {
        this.progress = progress;
    }

    /**
     * The swipe let go: its panel opens when it was dragged half way or flung towards it
     * (GestureUtils.flingSpec gives 0 for a slow release), else home stays.
     */
    public final void settle(float velocity) {
        if (this.dragged != null && (this.progress >= 0.5f || velocity > 0f)) {
            dispatch(this.dragged);
        }
        this.dragged = null;
    }
}

package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Navigation state that the home destination reads. presses counts the HOME intents the activity
 * received; each one brings the home page back, so the home screen closes its panels when the
 * count moves.
 */
public final class NavState {
    public final MutableIntState presses = SnapshotIntStateKt.mutableIntStateOf(0);

    public final void homePressed() {
        this.presses.setIntValue(this.presses.getIntValue() + 1);
    }
}

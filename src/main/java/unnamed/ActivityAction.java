package unnamed;

import com.lornetor.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called by the navigation host once it has handled the pending OPEN_ROUTE (kind 4, the only kind
 * callers build): clearing it keeps a recreation from opening the same route again.
 */
public final class ActivityAction implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public ActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.pendingRoute.setValue(null);
        return Unit.INSTANCE;
    }
}

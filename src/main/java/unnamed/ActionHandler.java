/*
 * Works as a single Function1 whose behaviour is chosen by the kind byte passed to the
 * constructor, acting on one AppLimitsViewModel. Kind 0 seeds the permissions flow and returns an
 * EffectDisposer. Kinds 1 and 2 both call refresh. Any other kind forwards an update function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionHandler implements Function1 {
    public final byte kind;
    public final AppLimitsViewModel owner;

    public ActionHandler(AppLimitsViewModel actionOwner, byte b) {
        this.kind = b;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppLimitsViewModel actionHolder = this.owner;
        switch (kind) {
            case 0:
                MutableStateFlow stateFlowImpl = actionHolder.permissions;
                PermissionStatus anyState = actionHolder.source.invoke();
                // compareAndSet(null, …) stores the source's value only while the flow still holds
                // null, so later calls never overwrite a status that is already there.
                stateFlowImpl.compareAndSet(null, anyState);
                return new EffectDisposer((byte) 1);

            case 1:
                actionHolder.refresh();
                return unit;

            case 2:
                actionHolder.refresh();
                return unit;

            default:
                // For this branch the argument must be a Function1, or the cast throws
                // ClassCastException.
                Function1 update2 = (Function1) obj;
                actionHolder.update(new FunctionAdapter(update2, (byte) 0));
        }
        return unit;
    }
}

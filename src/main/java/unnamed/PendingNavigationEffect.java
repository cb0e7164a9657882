package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The notification screen's effect for a route request that arrives while it is open: the pager
 * moves to the requested tab. Nothing pending leaves the tab as it is. The kind byte is the one
 * R8 gave this lambda in its merged class; only kind 6 exists here.
 */
public final class PendingNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingNavigation pending;
    public final MutableIntState layoutState;
    public final byte kind;

    public PendingNavigationEffect(PendingNavigation pending, MutableIntState layoutState, Continuation completion, byte kind) {
        super(2, completion);
        this.pending = pending;
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PendingNavigationEffect(pending, layoutState, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PendingNavigationEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each request is taken once, so a later opening of the screen starts on its own tab.
        if (pending != null && NavigationEvents.pending.compareAndSet(pending, null)) {
            layoutState.setIntValue(pending.tab);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda whose body does its work in one step. invoke builds a fresh copy through create
 * with the given continuation, then runs invokeSuspend, which writes initialTab into layoutState
 * and returns Unit without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The notification screen's tab effect, keyed on the route's tab request: each new request shows
 * the route's tab (0 rules, 1 journal) in the pager.
 */
public final class TabSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tabRequest;
    public final int initialTab;
    public final MutableIntState layoutState;

    public TabSyncEffect(int tabRequest, int initialTab, MutableIntState layoutState, Continuation completion) {
        super(2, completion);
        this.tabRequest = tabRequest;
        this.initialTab = initialTab;
        this.layoutState = layoutState;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new TabSyncEffect(tabRequest, initialTab, layoutState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call goes through create, so the captured fields are copied into a new instance
        // bound to the supplied continuation.
        return ((TabSyncEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so layoutState is left unchanged
        // in that case.
        ResultKt.throwOnFailure(result);
        layoutState.setIntValue(initialTab);
        return Unit.INSTANCE;
    }
}

/*
 * Runs one suspending step as a coroutine. invoke makes a fresh copy through create and starts its
 * invokeSuspend, which hands a settings transform to a store taken from the app. It then either
 * returns the suspension marker or finishes with Unit.
 */
package unnamed;

import com.lornetor.app.CalmApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * CalmApp's job on the IO dispatcher (kind 2: seeding the app categories into the settings).
 */
public final class AppScopeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalmApp app;
    public final byte kind;
    private int label;

    public AppScopeJob(CalmApp app, Continuation completion, byte kind) {
        super(2, completion);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped. The copy carries only app and kind, and its label starts
        // at 0.
        return new AppScopeJob(app, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppScopeJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the store's call delivers on resumption.
        ResultKt.throwOnFailure(result);
        // The seeding is the settings transform ActionDispatcher(app, 8), run through the store
        // of app.digestInitializer.
        if (label == 0) {
            // label is set before the call, so a resumption after suspension skips the branch and
            // returns Unit.
            label = 1;
            MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
            Object written = store.execute(new ActionDispatcher(app, (byte) 8), this);
            if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return written;
            }
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A startup job over the settings store and the application context (kind 5: the digest
 * schedule).
 */
public final class ContextInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDispatcher store;
    public final Context context;
    public final byte kind;

    public ContextInitJob(MainDispatcher store, Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContextInitJob(store, context, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContextInitJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The code that sets the digest alarms from digestTimes is not in the program yet, so
        // this job has nothing to run.
        return Unit.INSTANCE;
    }
}

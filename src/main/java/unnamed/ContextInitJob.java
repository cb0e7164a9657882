package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A startup job over the settings store and the application context (kind 5: the digest
 * schedule).
 */
public final class ContextInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDispatcher store;
    public final Context context;
    public final byte kind;
    public int label;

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
        if (label != 0) {
            // Resumed only if the store's flow ends, which it does not do by itself.
            return Unit.INSTANCE;
        }
        label = 1;
        // Each change of the digest switch or times sets the alarm for the next digest time anew.
        FlowCollector<CalmSettings> collector = (settings, continuation) -> {
            SafeAreaStrategy.scheduleNextDigest(context, settings, System.currentTimeMillis());
            return Unit.INSTANCE;
        };
        return FlowKt.distinctUntilChangedBy(store.getFlow(), (CalmSettings settings) ->
                TuplesKt.to(settings.digestEnabled, settings.digestTimes)).collect(collector, this);
    }
}

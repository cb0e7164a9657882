package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The main initializer's startup jobs, chosen by kind: 0 loads the notification journal, 1 keeps
 * the journal's mode and limit in line with the settings, 2 is the digest job.
 */
public final class InitializerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainInitializer initializer;
    public final byte kind;
    public int label;

    public InitializerJob(MainInitializer initializer, Continuation completion, byte kind) {
        super(2, completion);
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitializerJob(initializer, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitializerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NotificationJournal journal = initializer.journal;
        switch (kind) {
            case 0:
                journal.loadState();
                Log.i("CalmApp", "startup: journal loaded, " + journal.entryCount + " entries");
                return Unit.INSTANCE;
            case 1: {
                if (label != 0) {
                    // Resumed only if the store's flow ends, which it does not do by itself.
                    return Unit.INSTANCE;
                }
                label = 1;
                // Every stored change reaches the journal; equal settings in a row are passed on
                // once.
                FlowCollector<CalmSettings> collector = (settings, continuation) -> {
                    journal.retainMode = settings.journalMode;
                    Log.i("CalmApp", "startup: journal mode " + settings.journalMode);
                    // The journal limit follows the settings too, and drops what is beyond it now
                    // (ActionHandler4 kind 6).
                    return new ActionHandler4(initializer, (byte) 6).emit(settings, continuation);
                };
                return FlowKt.distinctUntilChanged(initializer.mainDispatcher.getFlow()).collect(collector, this);
            }
            default:
                if (label != 0) {
                    return Unit.INSTANCE;
                }
                label = 1;
                // A digest that fell due while the app was not running is sent at start.
                return SafeAreaStrategy.scheduleDigestNow(initializer.appContext, initializer.mainDispatcher, journal, this);
        }
    }
}

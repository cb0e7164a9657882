package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One task class for four jobs chosen by mode: 0 writes data to a file, 1 decodes a Uri's stream,
 * 2 starts two collectors, 3 applies a settings snapshot. Modes 0 and 1, the timer state's write and
 * the backup's read, are in StorageTask; these modes wait for their callers.
 */
public final class StorageTaskRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public Object scope;
    public final Object argument1;
    public final Object argument2;

    public StorageTaskRest(PendingState pendingState, Parameter parameter, SettingsSnapshot snapshot, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 3;
        this.scope = pendingState;
        this.argument1 = parameter;
        this.argument2 = snapshot;
    }

    /**
     * Mode 3 runs its body only for its effects and returns unit, while the other modes return the
     * body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 2:
                return ((StorageTaskRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                ((StorageTaskRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each invocation gets a fresh copy whose scope is the given value. Mode 3 keeps PendingState
     * in scope instead, so that value is dropped.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.mode;
        Object extra = this.argument2;
        Object obj = this.argument1;
        switch (b) {
            case 2: {
                StorageTaskRest task = new StorageTaskRest((ListenerHost) obj, (PlayerListener) extra, continuation, (byte) 2);
                task.scope = value;
                return task;
            }
            default:
                return new StorageTaskRest((PendingState) this.scope, (Parameter) obj, (SettingsSnapshot) extra, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Object result = Unit.INSTANCE;
        Object obj2 = this.argument1;
        Object obj3 = this.argument2;
        switch (b) {
            case 2: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ListenerHost host = (ListenerHost) obj2;
                PlayerListener listener = (PlayerListener) obj3;
                // Both collectors are launched in the same scope, and only the second launch's
                // result is returned.
                fy2.E(coroutineScope, null, new CollectBlock(host, listener, null, (byte) 1), 1);
                return fy2.E(coroutineScope, null, new CollectBlock(host, listener, null, (byte) 2), 1);
            }
            default: {
                SettingsSnapshot snapshot = (SettingsSnapshot) obj3;
                Parameter parameter = (Parameter) obj2;
                ResultKt.throwOnFailure(obj);
                PendingState pendingState = (PendingState) this.scope;
                Boolean initialized = pendingState.initialized;
                Boolean bool = Boolean.TRUE;
                // nothing is applied on the first run
                if (Intrinsics.areEqual(initialized, bool)) {
                    parameter.setPrimary(snapshot.getPrimary());
                    parameter.setSecondary(snapshot.getSecondary());
                }
                // Set after the check, so only runs after the first one copy primary and
                // secondary.
                pendingState.initialized = bool;
                return result;
            }
        }
    }

    public StorageTaskRest(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.mode = kind;
        this.argument1 = first;
        this.argument2 = second;
    }
}

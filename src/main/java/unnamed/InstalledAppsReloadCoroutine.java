package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 1, the only kind there is, reloads the installed apps each time the package receiver
 * signals a change. It is also its own collector of those signals.
 */
public final class InstalledAppsReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public int label;
    public final byte kind;
    public final InstalledAppsRepository repository;

    public InstalledAppsReloadCoroutine(InstalledAppsRepository repository, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstalledAppsReloadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstalledAppsReloadCoroutine(repository, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (repository.updates.collect(this, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A shared flow never completes, so collect only ends by throwing.
        throw new KotlinNothingValueException();
    }

    /**
     * Runs the package-manager query on the IO pool and waits for it, so reloads never overlap and
     * signals that arrive meanwhile collapse into one.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AppListLoader(repository, null, (byte) 1), continuation);
    }
}

package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The notification screen's event effect, keyed on its view model: it shows the view model's
 * snackbars and opens the export's document picker (collectPolicyEvents).
 */
public final class ExportEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PolicyViewModel vm;
    public final CoroutineScope scope;
    public final ManagedActivityResultLauncher launcher;
    public final SnackbarHostState host;
    // The configuration the screen was built with; the messages are resolved with the view model's resources.
    public final State configuration;
    public final byte kind;
    private int label;

    public ExportEffect(PolicyViewModel vm, CoroutineScope scope, ManagedActivityResultLauncher launcher,
            SnackbarHostState host, State configuration, Continuation completion, byte kind) {
        super(2, completion);
        this.vm = vm;
        this.scope = scope;
        this.launcher = launcher;
        this.host = host;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExportEffect(vm, scope, launcher, host, configuration, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (PolicyScreenEventsKt.collectPolicyEvents(vm, host, launcher, this) == suspended) {
                    return suspended;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}

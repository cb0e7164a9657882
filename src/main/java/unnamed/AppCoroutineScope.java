package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's scope, alive as long as the process. The supervisor job keeps one failed
 * job from cancelling the others.
 */
public final class AppCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getDefault());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}

package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Extends n80; cancellation state is read through isCancelled and p().
 */
public interface gj1 extends n80 {
    Object A(ContinuationImpl continuation);

    void a(CancellationException cause);

    boolean b();

    qy h(nj1 child);

    boolean isCancelled();

    CancellationException p();

    kg0 s(Function1 handler);

    boolean start();

    kg0 u(final boolean onCancelling, final boolean invokeImmediately, final t9 handler);
}

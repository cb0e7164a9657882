package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Extends n80 with start, cancellation with a cause, state queries, child attachment through
 * h(nj1), handler registration returning kg0, and A taking an r70 continuation.
 */
public interface gj1 extends n80 {
    Object A(r70 continuation);

    void a(CancellationException cause);

    boolean b();

    qy h(nj1 child);

    boolean isCancelled();

    CancellationException p();

    kg0 s(fz0 handler);

    boolean start();

    kg0 u(final boolean onCancelling, final boolean invokeImmediately, final t9 handler);
}

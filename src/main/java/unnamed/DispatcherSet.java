package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The component's count of embeddings that failed open (index 12). The embedder adds one for each
 * failure and the diagnostic report reads the total, so it is one per process and starts at 0.
 */
public final class DispatcherSet implements IntSource {
    // The embedder's thread adds while the report's thread reads.
    private final AtomicInteger failures = new AtomicInteger();

    public final void record() {
        failures.incrementAndGet();
    }

    @Override
    public final int read() {
        return failures.get();
    }
}

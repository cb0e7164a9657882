package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class LazyFactory {
    private LazyFactory() {}

    /**
     * Kotlin's SupervisorJob(): a failed child does not cancel the scope's other work.
     */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}

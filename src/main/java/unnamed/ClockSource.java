package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The wall clock in milliseconds, as a function so BackupViewModel can stamp its exports and
 * reports with it.
 */
public final class ClockSource implements Function0 {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

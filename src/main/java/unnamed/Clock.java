package unnamed;

/** Monotonic clock measured in nanoseconds from class initialisation. */
public abstract class Clock {
    public static final long startNanos;

    /**
     * Values count from class initialisation, so only differences between calls mean anything.
     */
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    static {
        startNanos = System.nanoTime();
    }
}

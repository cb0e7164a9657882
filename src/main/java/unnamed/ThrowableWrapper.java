package unnamed;

/**
 * Wrapper for a {@code Throwable} with a handled flag.
 */
public class ThrowableWrapper {

    /** Memory offset of the handled flag, for atomic access. */
    public static final long handledOffset;

    /**
     * Offset-based access targets _handled$volatile, not this field.
     */
    public final Throwable cause;

    private volatile int _handled$volatile;

    static {
        try {
            // The field is looked up by name, so renaming _handled$volatile makes class
            // initialization fail.
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    ThrowableWrapper.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates a wrapper for the given cause with the given handled state.
     */
    public ThrowableWrapper(final Throwable cause, final boolean handled) {
        super();
        this.cause = cause;
        // The flag is stored as an int, 1 or 0, because the offset-based atomic operations work on
        // int fields.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    /** Rethrows the given throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

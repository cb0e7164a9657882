/*
 * Static helpers that each throw a fixed exception type, grouped so callers share one place for
 * these throws.
 */
package unnamed;

/** The throw helpers that the compiled code calls; each throws, and those with a result can stand after {@code throw}. */
public final class Assertions {
    /**
     * Only static members are used, so the private constructor stops instances.
     */
    private Assertions() {}

    /**
     * unreachable, throwUnreachable and unreachableBranch throw the same type with the same
     * message, so callers may use any of them.
     */
    public static IllegalStateException unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static IllegalStateException throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static IllegalStateException unreachableBranch() {
        throw new IllegalStateException("Unreachable");
    }

    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static java.util.NoSuchElementException noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static java.util.NoSuchElementException noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static IndexOutOfBoundsException indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value comes first: 5 with " is too big" gives "5 is too big", and a null value gives
     * "null is too big".
     */
    public static IllegalArgumentException illegalArgument(Object value, String message) {
        throw new IllegalArgumentException(value + message);
    }

    /**
     * Throws with no message, so getMessage on the caught exception returns null.
     */
    public static IllegalStateException fail() {
        throw new IllegalStateException();
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Here the message comes first: "bad: " with 7 gives "bad: 7".
     */
    public static IllegalStateException failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}

package unnamed;

import kotlin.Result.Failure;

/**
 * kotlin.Result's members for boxed results held as Object. Java cannot name Result's own
 * exceptionOrNull, whose JVM name the value class mangles.
 */
public final class Results {

    /**
     * The exception of a failed result, or null when the result is a value.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}

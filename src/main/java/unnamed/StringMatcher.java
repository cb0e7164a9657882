package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class StringMatcher {
    private StringMatcher() {}

    /**
     * Kotlin's context plus: elements of the right context replace those of the left with the
     * same key.
     */
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}

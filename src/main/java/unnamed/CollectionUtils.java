package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * R8's holder of the kotlin.collections list extensions that the stats screen calls, count first;
 * each member forwards to the stdlib function it stands for.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** take(n) */
    public static List take(int n, Iterable source) {
        return CollectionsKt.take(source, n);
    }

    /** takeLast(n) */
    public static List takeLast(int n, List source) {
        return CollectionsKt.takeLast(source, n);
    }

    /** reversed() */
    public static List reversed(Iterable source) {
        return CollectionsKt.reversed(source);
    }
}

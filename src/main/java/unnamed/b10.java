package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * R8's merged holder of kotlin.collections iterable extensions under its obfuscated name; each
 * member forwards to the stdlib function it stands for.
 */
public final class b10 {
    private b10() {
    }

    /** sumOfLong() */
    public static long A0(Iterable source) {
        return CollectionsKt.sumOfLong(source);
    }

    /** toCollection(destination) */
    public static Collection D0(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    /** toSet() */
    public static Set J0(Iterable source) {
        return CollectionsKt.toSet(source);
    }

    /** sorted() of Comparable elements */
    public static List y0(Iterable source) {
        return CollectionsKt.sorted(source);
    }

    /** distinct() */
    public static List f0(Iterable source) {
        return CollectionsKt.distinct(source);
    }

    /** plus(elements) on a Collection; the stdlib result is an ArrayList. */
    public static ArrayList u0(Collection source, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(source, elements);
    }

    /** plus(element) on a Collection; the stdlib result is an ArrayList. */
    public static ArrayList v0(Collection source, Object element) {
        return (ArrayList) CollectionsKt.plus(source, element);
    }
}

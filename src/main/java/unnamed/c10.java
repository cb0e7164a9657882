package unnamed;

import kotlin.collections.CollectionsKt;

/** R8's holder name for kotlin.collections' collectionSizeOrDefault. */
public final class c10 {
    private c10() {
    }

    public static int V(Iterable source, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(source, defaultSize);
    }
}

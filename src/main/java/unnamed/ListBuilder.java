package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item as the decompiled list builders call it, without the content type. */
public final class ListBuilder {
    private ListBuilder() {
    }

    // defaults is the Kotlin default mask (bit 0 the key, bit 1 the content type); an absent
    // key comes as null and the content type is always the default, null.
    public static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }
}

package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** R8's holder name for kotlin.collections.EmptySet. */
public final class nq0 {
    public static final Set e = EmptySet.INSTANCE;

    private nq0() {
    }
}

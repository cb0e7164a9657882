package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** R8's holder name for kotlin.collections.EmptyList. */
public final class iq0 {
    public static final List e = EmptyList.INSTANCE;

    private iq0() {
    }
}

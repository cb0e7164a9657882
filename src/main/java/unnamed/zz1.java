package unnamed;

import kotlin.collections.MapsKt;

/** R8's holder name for kotlin.collections' mapCapacity. */
public final class zz1 {
    private zz1() {
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

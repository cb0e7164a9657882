package unnamed;

import java.util.Map;

/** The hashCode step of HashUtils for a Map field. */
public final class MapHashUtils {
    private MapHashUtils() {
    }

    public static int c(Map value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

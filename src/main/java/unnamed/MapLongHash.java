package unnamed;

/** hashCode steps of a data class for map and long fields, as in ListBooleanHash. */
public final class MapLongHash {
    public static int addMap(java.util.Map map, int result, int multiplier) {
        return (map.hashCode() + result) * multiplier;
    }

    public static int addLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}

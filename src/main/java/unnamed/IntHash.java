package unnamed;

/** hashCode step of a data class for an int field, as in ListBooleanHash. */
public final class IntHash {
    public static int addInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}

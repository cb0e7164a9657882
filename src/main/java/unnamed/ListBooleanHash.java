package unnamed;

/** hashCode steps of a data class: add one field's hash, then multiply for the next field. */
public final class ListBooleanHash {
    public static int addList(java.util.List list, int result, int multiplier) {
        return (list.hashCode() + result) * multiplier;
    }

    public static int addBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}

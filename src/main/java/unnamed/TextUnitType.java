/*
 * Wraps a long tag. a(long, long) is plain long equality, and b(long) names exactly three values.
 * toString, equals and hashCode all work on the raw long.
 */
package unnamed;

public final class TextUnitType
{
    public final long a;

    public TextUnitType(final long a) {
        this.a = a;
    }

    public static final boolean a(final long lhs, final long rhs) {
        return lhs == rhs;
    }

    /**
     * Only the exact values 0, 4294967296 and 8589934592 are named "Unspecified", "Sp" and "Em".
     * Any other long, such as 1 or -1, yields "Invalid".
     */
    public static String b(final long value) {
        if (a(value, 0L)) {
            return "Unspecified";
        }
        if (a(value, 4294967296L)) {
            return "Sp";
        }
        if (a(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TextUnitType) {
            final long otherValue = ((TextUnitType)o).a;
            final long value = this.a;
            if (value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return b(this.a);
    }
}

/*
 * Immutable pair of a matched string and its IntRange, with equality and hashing over both fields.
 */
package unnamed;

public final class MatchGroup {

    public final String value;

    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Equal only when both value and range are equal. Both fields are dereferenced here and in
     * hashCode, so neither may be null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchGroup && this.value.equals(((MatchGroup) other).value) && this.range.equals(((MatchGroup) other).range)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as value*31 + range, consistent with equals.
        final int result = (this.value.hashCode() * 31);
        return result + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}

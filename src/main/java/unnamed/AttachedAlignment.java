/*
 * A value type with no fields whose equals, hashCode and toString rest only on the constants
 * -1.0f, false and Alignments.START, so every instance yields the same hash and the same text.
 */
package unnamed;

public final class AttachedAlignment {
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AttachedAlignment) {
                HorizontalBiasAlignment alignment = Alignments.START;
                if (alignment.equals(alignment) && alignment.equals(alignment)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + HashCodes.add(-1.0f, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        HorizontalBiasAlignment alignment = Alignments.START;
        // Both alignment slots print the same Alignments.START value.
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}

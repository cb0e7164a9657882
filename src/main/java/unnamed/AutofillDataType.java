/*
 * Wraps an autofill type number narrowed to a byte, so that equality, hashing and the string form
 * depend only on that byte.
 */
package unnamed;

public final class AutofillDataType {
    public final byte autofillType;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutofillDataType)) {
            return false;
        }
        if (this.autofillType != ((AutofillDataType) obj).autofillType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return HashUtils2.wrap(this.autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }

    /**
     * The cast keeps only the low eight bits, so 0 and 256 build equal instances.
     */
    public AutofillDataType(int i) {
        this.autofillType = (byte) i;
    }
}

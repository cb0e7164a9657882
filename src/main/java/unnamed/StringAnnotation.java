/*
 * Wraps one string as an re value. of builds a new instance on each call, and equality, hashing
 * and the text form StringAnnotation(value=x) all come from the string alone.
 */
package unnamed;

public final class StringAnnotation implements re {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    public static final StringAnnotation of(String value) {
        return new StringAnnotation(value);
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        // Any other type, null included, compares unequal.
        if (other instanceof StringAnnotation) {
            return this.value.equals(((StringAnnotation) other).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return Concat.concat("StringAnnotation(value=", this.value, ")");
    }
}

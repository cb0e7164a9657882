/*
 * Wraps one long that packs two floats. b(long) reads the high 32 bits and a(long) reads the low
 * 32 bits as float bit patterns. Equality and hash compare the raw long.
 */
package unnamed;

public final class DpSize
{
    public final long a;

    public DpSize(final long a) {
        this.a = a;
    }

    public static final float a(final long n) {
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }

    public static final float b(final long n) {
        // The shift is arithmetic, but the int cast drops the sign-extended upper half, leaving
        // exactly the original high word's bits.
        return Float.intBitsToFloat((int)(n >> 32));
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof DpSize) {
            final long otherValue = ((DpSize)o).a;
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
        final long value = this.a;
        if (value == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        // The high-word float is printed first: a value whose high bits encode 2.0f and low bits
        // 3.0f prints as dj0.c(2.0f) + " x " + dj0.c(3.0f).
        return HashUtils.concat(dj0.c(b(value)), " x ", dj0.c(a(value)));
    }
}

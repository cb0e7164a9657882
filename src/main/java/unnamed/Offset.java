/*
 * Packs a 2D offset into one long, with x's float bits in the high 32 bits and y's in the low 32.
 * The static helpers unpack both halves with Float.intBitsToFloat, do the float arithmetic, and
 * repack with Float.floatToRawIntBits, so callers can pass plain longs. Instances only wrap a
 * packed value to give it equals, hashCode and toString.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Builds a packed offset from [packedValue]: x is kept when bit 1 of [mask] is set (else 0),
     * y is kept when bit 2 is set (else [y]).
     */
    public static long create(long packedValue, float y, int mask) {
        // With packed (5, 7) and y = 2, mask 1 keeps x and replaces y, giving (5, 2). Mask 0 gives
        // (0, 2).
        float newX = (mask & 1) != 0
            ? Float.intBitsToFloat((int) (packedValue >> 32))
            : 0.0F;

        float newY = (mask & 2) != 0
            ? Float.intBitsToFloat((int) (packedValue & 0xffffffffL))
            : y;

        // The low half is masked with 0xffffffffL because sign extension of a negative int would
        // otherwise set every high bit and overwrite x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final boolean isEqual(long j, long j2) {
        // Compares raw bits, so 0.0 and -0.0 count as different, and NaNs with identical bits
        // count as equal.
        return j == j2;
    }

    public static final float getDistance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffff_ffffL));
        // Returns the distance from the origin; for example, (3, 4) gives 5.
        return (float) Math.sqrt((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat));
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffff_ffffL)) - Float.intBitsToFloat((int) (j2 & 0xffff_ffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + intBitsToFloat;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffff_ffffL));
        float y = Float.intBitsToFloat((int) (j2 & 0xffff_ffffL)) + intBitsToFloat2;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xffff_ffffL)) * f;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String format(long packedValue) {
        // both coordinates set to NaN mark the unspecified offset
        if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
            return StringUtils.concat("Offset(", FloatFormat.format(Float.intBitsToFloat((int) (packedValue >> 32))), ", ",
                    FloatFormat.format(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Offset && this.packedValue == ((Offset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        long packedValue = this.packedValue;
        // Folds the high and low 32 bits together, using the same formula as Long.hashCode.
        return ((int) (packedValue ^ (packedValue >>> 32)));
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}

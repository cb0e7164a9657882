/*
 * Two-float offset whose equality checks x and y with dj0.b. Its hash folds x, three zero
 * constants and y through Hashing.mixFloat, then adds the hash of zero.
 */
package unnamed;

public final class Offset2D {
    public final float x;
    public final float y;

    /**
     * colorSpace is not stored, so offsets differing only in it are equal and hash alike.
     */
    public Offset2D(float x, float y, float colorSpace) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Offset2D)) {
            return false;
        }
        Offset2D o = (Offset2D) other;
        if (!dj0.b(this.x, o.x)) {
            return false;
        }
        if (!dj0.b(0.0F, 0.0F)) {
            return false;
        }
        if (!dj0.b(0.0F, 0.0F)) {
            return false;
        }
        if (!dj0.b(y, o.y)) {
            return false;
        }
        if (!dj0.b(0.0F, 0.0F)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        result *= 31;
        float f = 0.0F;
        result = Hashing.mixFloat(f, result, 31);
        result = Hashing.mixFloat(f, result, 31);
        result = Hashing.mixFloat(this.y, result, 31);

        return result + Float.hashCode(0.0F);
    }
}

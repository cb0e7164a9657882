/*
 * Mutable float rectangle whose four edges start at 0. It can be shifted by a packed offset,
 * clipped to a box in place, and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float bottom = 0.0F;
    public float left = 0.0F;
    public float right = 0.0F;
    public float top = 0.0F;

    public final boolean isEmpty() {
        // The rectangle is empty when its width or height is zero or negative; both comparisons
        // are always evaluated.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void translate(long offset) {
        // The offset packs x as float bits in its upper 32 bits and y in its lower 32. For
        // example, x 1.5 and y -2 shift both horizontal edges by 1.5 and both vertical edges by
        // -2.
        float intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    @Override
    public final String toString() {
        String format = FloatFormat.format(this.left);
        String format2 = FloatFormat.format(this.top);
        String format3 = FloatFormat.format(this.right);
        String format4 = FloatFormat.format(this.bottom);
        return HashUtils2.newBuilder("MutableRect(", format, ", ", format2, ", ").append(format3).append(", ").append(format4).append(")").toString();
    }

    public final void intersect(float left, float top, float right, float bottom) {
        // Clipping raises left and top and lowers right and bottom. A box that does not overlap
        // leaves an inverted rectangle, which isEmpty reports as empty.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }
}

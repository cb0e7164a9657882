/*
 * Corner size given as a fixed dp value, converted to pixels regardless of the shape's size, with
 * value equality on that dp value.
 */
package unnamed;

public final class FixedCornerSize implements MeasureFunction {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float measure(long segmentSize, Density density) {
        // segmentSize is ignored. For example, 4 dp at density 2.5 always gives 10 px.
        return density.toPx(this.size);
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof FixedCornerSize)) {
                return false;
            }
            // Two sizes are equal when Dp.areEqual accepts their dp values.
            if (!Dp.areEqual(this.size, ((FixedCornerSize) object).size)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}

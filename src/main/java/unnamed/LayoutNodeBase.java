/*
 * Base for measured items whose size packs width in the high 32 bits and height in the low 32.
 * Whenever size or constraints change, the measured size is clamped into the constraints and the
 * content is centered within it.
 */
package unnamed;

public abstract class LayoutNodeBase {
    public long size = 0;
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long position = 0;
    public int measuredWidth, measuredHeight;

    public int getAlignmentLine(AlignmentRef line) { return Integer.MIN_VALUE; }

    public int getWidth() { return (int) (size >> 32); }

    public int getHeight() { return (int) (size & 0xFFFFFFFFL); }

    public Object getParentData() { return null; }

    public final void recenter() {
        this.measuredWidth = MathUtils.coerceIn((int) (size >> 32), PackedConstraints.minWidth(this.constraints), PackedConstraints.maxWidth(this.constraints));
        int h = MathUtils.coerceIn((int) (size & 0xFFFFFFFFL), PackedConstraints.minHeight(this.constraints), PackedConstraints.maxHeight(this.constraints));
        this.measuredHeight = h;
        // Offsets are half the gap between clamped and raw size, and negative when the content is
        // larger: a 100 wide item with min width 120 measures 120 and sits 10 in.
        this.position = ((long) ((this.measuredWidth - (int) (size >> 32)) / 2) << 32) | ((h - (int) (size & 0xFFFFFFFFL)) / 2 & 0xFFFFFFFFL);
    }

    public void placeAt(long y, float f, Transform transform) {}

    public void placeWithLayer(long y, float f, LayerHandle layer) { placeAt(y, f, null); }

    public final void setSize(long newSize) {
        if (!PackedSize.areEqual(this.size, newSize)) { this.size = newSize; recenter(); }
    }

    public final void setConstraints(long newConstraints) {
        if (!PackedConstraints.areEqual(this.constraints, newConstraints)) { this.constraints = newConstraints; recenter(); }
    }
}

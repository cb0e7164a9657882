/*
 * A relative move path command carrying dx and dy; it is compared, hashed and printed by those two
 * values.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relMoveToRel = (RelativeMoveTo)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with Float.hashCode.
        if (Float.compare(this.dx, relMoveToRel.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relMoveToRel.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int res = Float.hashCode(this.dx) * 31;
        int r2 = Float.hashCode(this.dy);
        return res + r2;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}

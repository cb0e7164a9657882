/*
 * Immutable path command holding six float offsets, with value equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class RelativeCurveTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) object;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from −0.0. This
        // keeps equality consistent with Float.hashCode.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, other.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, other.dy3) == 0;
    }

    public final int hashCode() {
        // Starts from dx1's hash times 31 and folds in dy1, dx2, dy2 and dx3 through
        // HashUtils.combine with 31. dy3's hash is added last, without a multiplier.
        int a = Float.hashCode(this.dx1) * 31;
        int a2 = HashUtils.combine(this.dy1, a, 31);
        int a3 = HashUtils.combine(this.dx2, a2, 31);
        int a4 = HashUtils.combine(this.dy2, a3, 31);
        int a5 = HashUtils.combine(this.dx3, a4, 31);
        return Float.hashCode(this.dy3) + a5;
    }

    public final String toString() {
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }
}

/*
 * Value object for a scale transition: a scale factor, a transform origin packed into a long, and
 * an animation spec. Equality compares all three, the origin through qk3.a and the spec through
 * ni1.m, and the hash combines the same three with multiplier 31.
 */
package unnamed;

public final class ScaleAnimationState {
    public final float scale;
    public final long transformOrigin;
    public final gu0 animationSpec;

    public ScaleAnimationState(float scale, long transformOrigin, gu0 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleAnimationState)) {
            return false;
        }
        ScaleAnimationState o = (ScaleAnimationState) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(scale, o.scale) != 0) {
            return false;
        }
        if (!qk3.a(transformOrigin, o.transformOrigin)) {
            return false;
        }
        if (!ni1.m(animationSpec, o.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scale);
        result *= 31;
        int c = qk3.c;
        result = Hashing.mixLong(result, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The origin is formatted through qk3.b rather than printed as its raw long.
        String tw = qk3.b(transformOrigin);
        return "Scale(scale=" + scale + ", transformOrigin=" + tw + ", animationSpec=" + animationSpec + ")";
    }
}

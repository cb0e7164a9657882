/*
 * Mutable three-component float vector for the pe contract: b() reports 3 components, a(int) and
 * e(float, int) read and write them by index 0 to 2, c() creates a new all-zero vector and d()
 * zeroes this one in place. equals, hashCode and toString cover all three components, and two
 * vectors are equal exactly when a, b and c each compare equal with ==.
 */
package unnamed;

public final class AnimationVector3D extends pe {
    public float a;
    public float b;
    public float c;

    public AnimationVector3D(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final pe c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.a = 0.0f;
        this.b = 0.0f;
        this.c = 0.0f;
    }

    @Override
    public final float a(int index) {
        if (index == 0) return this.a;
        if (index == 1) return this.b;
        // Any index other than 0, 1 or 2, negatives included, reads as 0 instead of throwing, so a
        // read at index 3 returns 0.0f.
        return index != 2 ? 0.0f : this.c;
    }

    @Override
    public final void e(float value, int i) {
        // Writes at any other index are ignored and leave the vector unchanged.
        if (i == 0) {
            this.a = value;
        } else if (i == 1) {
            this.b = value;
        } else if (i == 2) {
            this.c = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D v = (AnimationVector3D) other;
            if (v.a == this.a && v.b == this.b && v.c == this.c) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.a);
        result = FloatHash.mix(this.b, result * 31, 31);
        result += Float.hashCode(this.c);
        return result;
    }

    @Override
    public final String toString() {
        float f1 = this.a;
        float f2 = this.b;
        float f3 = this.c;
        return Concat.startWithFloats("AnimationVector3D: v1 = ", f1, ", v2 = ", f2, ", v3 = ").append(f3).toString();
    }
}

/*
 * A brush that paints one fixed color. a sets paint.f to 1.0, applies the color, and removes any
 * shader, while equality, hashing and the text form depend only on the color value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends pr {
    public final long color;

    public SolidColor(long value) {
        this.color = value;
    }

    @Override
    public final void a(float alpha, long size, q9 paint) {
        paint.f(1.0f);
        long resolved = this.color;
        // Alpha 1 passes the color through unchanged. Any other alpha goes to h10.b with h10.c of
        // the color multiplied by it, so alpha 0.5 passes half of that value.
        paint.h(alpha != 1.0f ? h10.b(h10.c(resolved) * alpha, resolved) : resolved);
        if ((Shader) paint.d != null) {
            paint.k(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SolidColor) {
                long otherValue = ((SolidColor) other).color;
                int i = h10.h;
                if (en3.a(this.color, otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = h10.h;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return Concat.concat("SolidColor(value=", h10.h(this.color), ")");
    }
}

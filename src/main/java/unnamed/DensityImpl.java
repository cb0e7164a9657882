/*
 * Immutable value that holds a screen density and a font scale; equality, hash code and text form
 * all depend on both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) object;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes density hash * 31 + fontScale hash, so swapping the two values usually changes
        // the hash.
        return Float.hashCode(fontScale) + (Float.hashCode(density) * 31);
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}

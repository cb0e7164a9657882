package unnamed;

import android.graphics.Rect;

/** Window bounds with the density they were measured at. */
public final class DensityHolder {
    public final WindowBounds bounds;
    public final float density;

    public DensityHolder(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public DensityHolder(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }
}

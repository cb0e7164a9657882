package unnamed;

import android.content.Context;

/** Computes the window bounds and density of a context. */
public interface WindowMetricsSource {
    DensityHolder computeWindowBounds(Context context, DensityProvider densityProvider);
}

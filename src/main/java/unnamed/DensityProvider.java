package unnamed;

import android.content.Context;

/** Gives the display density of a context. */
public interface DensityProvider {
    float getDensity(Context context);
}

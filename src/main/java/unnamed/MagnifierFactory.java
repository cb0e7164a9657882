/*
 * Magnifier provider that builds a plain android.widget.Magnifier for a view and wraps it in a
 * FadeRunnable.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean canUpdateZoom() {
        // Reports that zoom cannot be updated after creation.
        return false;
    }

    @Override
    public final PlatformMagnifier create(View view, boolean useTextDefault, long initialPosition, float initialSize, float initialCornerRadius, boolean elevation, Density platformExtraWidth, float smoothCenterUpdate) {
        // Every argument except the view is ignored. android.widget.Magnifier requires API 28 or
        // later.
        return new FadeRunnable(new Magnifier(view));
    }
}

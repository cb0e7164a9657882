package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The API 30 path: the window manager reports the current window bounds directly. */
public final class SafeAreaStrategyHolder implements WindowBoundsSource {
    public static final SafeAreaStrategyHolder API30 = new SafeAreaStrategyHolder();

    @Override
    public Rect getSafeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}

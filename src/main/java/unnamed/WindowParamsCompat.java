package unnamed;

import android.view.WindowManager;

public final class WindowParamsCompat {
    private WindowParamsCompat() {
    }

    /**
     * The full-screen overlay also covers the display cutout, so no strip of the app beneath
     * stays visible. Needs API 28.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

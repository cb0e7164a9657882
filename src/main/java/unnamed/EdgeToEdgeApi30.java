package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 30: the window may draw into the cutout on every edge. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {

    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

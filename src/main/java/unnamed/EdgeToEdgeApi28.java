package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28: the window may draw into the cutout on the short edges. */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {

    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

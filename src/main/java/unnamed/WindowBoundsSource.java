package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of an activity's window, with a path per API level. */
public interface WindowBoundsSource {
    Rect getSafeBounds(Activity activity);
}

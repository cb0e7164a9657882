package unnamed;

/** Log tag of the window-bounds lookups. */
public final class WindowBoundsLog {
    public static final String TAG = "WindowBounds";
}

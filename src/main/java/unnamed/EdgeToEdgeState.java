package unnamed;

/**
 * Process-wide edge-to-edge state: the implementation chosen for this SDK level, and the
 * platform's default navigation bar scrims.
 */
public final class EdgeToEdgeState {

    /** Chosen once per process by MainActivity.onCreate. */
    public static EdgeToEdgeImpl impl;

    /** The platform's light scrim (API 29+): white at 90% alpha. */
    public static final int lightScrim = 0xE6FFFFFF;

    /** The platform's semi-transparent dark scrim. */
    public static final int darkScrim = 0x801B1B1B;

    private EdgeToEdgeState() {
    }
}

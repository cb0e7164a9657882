package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default clock: returns System.currentTimeMillis() as a Long.
 */
public final class WallClock implements Function0 {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

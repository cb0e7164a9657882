/*
 * Two fixed preset lists kept as static constants: three Integer and three Long values.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TimerPresets {
    public static final List SHORT_DURATIONS = CollectionsKt.listOf(new Integer[]{7, 30, 90});
    public static final List LONG_DURATIONS = CollectionsKt.listOf(new Long[]{1000000L, 2000000L, 5000000L});
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 1 of UsageStatsComposable and the constructor that selects it, which nothing in the build
 * creates, moved here verbatim from UsageStatsComposable; this class stays out of the build.
 */
public final class UsageStatsComposableRest implements Function2 {
    public final byte mode;
    public final boolean usageAvailable;
    public final boolean showChart;
    public final Function0 onOpenSettings;
    public final Object stats;
    public final Object usageList;

    /**
     * Mode 1 instance. Here stats and usageList hold actions, and only the default branch of h
     * reads them.
     */
    public UsageStatsComposableRest(boolean usageAvailable, boolean showChart, Function0 onOpenSettings, Function0 stats, Function0 usageList, int flagsSeed) {
        this.mode = (byte) 1;
        this.usageAvailable = usageAvailable;
        this.showChart = showChart;
        this.onOpenSettings = onOpenSettings;
        this.stats = stats;
        this.usageList = usageList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object usageList = this.usageList;
        Object stats = this.stats;
        switch (mode) {
            // Mode 1: stats and usageList were stored as actions and go to fy2.d with flags from
            // FloatMath.q(24577). None of the drawing above runs.
            default: {
                Function0 secondAction = (Function0) stats;
                Function0 thirdAction = (Function0) usageList;
                c01 composer = (c01) o;
                int flags = FloatMath.q(24577);
                fy2.d(this.usageAvailable, showChart, this.onOpenSettings, secondAction, thirdAction, composer, flags);
                return unit;
            }
        }
    }
}

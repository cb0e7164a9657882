/*
 * Immutable value object grouping five usage statistics: two lists, for screen time and recent
 * days, and three other fields that may be null. equals compares the fields one by one, and
 * hashCode and toString cover the same five fields in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class StatsUsageSnapshot {
    public final List screenTime;

    public final HourlyUsage timeline;

    public final NetworkTotals traffic;

    public final List recentDays;

    public final LaunchCounts sessions;

    public StatsUsageSnapshot(
            List screenTime,
            HourlyUsage timeline,
            NetworkTotals traffic,
            List recentDays,
            LaunchCounts sessions) {
        this.screenTime = screenTime;
        this.timeline = timeline;
        this.traffic = traffic;
        this.recentDays = recentDays;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsUsageSnapshot)) {
            return false;
        }
        StatsUsageSnapshot that = (StatsUsageSnapshot) other;
        // areEqual treats two nulls as equal, so two snapshots from the no-argument constructor
        // compare equal.
        if (!Intrinsics.areEqual(this.screenTime, that.screenTime)) return false;
        if (!Intrinsics.areEqual(this.timeline, that.timeline)) return false;
        if (!Intrinsics.areEqual(this.traffic, that.traffic)) return false;
        if (!Intrinsics.areEqual(this.recentDays, that.recentDays)) return false;
        if (!Intrinsics.areEqual(this.sessions, that.sessions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // screenTime is dereferenced without a null check, so it must be non-null here; timeline,
        // traffic and sessions each hash as 0 when null.
        int result = this.screenTime.hashCode();
        result = 31 * result + (this.timeline == null ? 0 : this.timeline.hashCode());
        result = 31 * result + (this.traffic == null ? 0 : this.traffic.hashCode());
        // recentDays is folded in by HashUtils.mixList with the running result times 31, and
        // sessions is then added without a further multiply.
        result = HashUtils.mixList(this.recentDays, 31 * result, 31);
        result = result + (this.sessions != null ? this.sessions.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "StatsUsageSnapshot(screenTime=" + this.screenTime + ", timeline=" + this.timeline + ", traffic="
                + this.traffic + ", recentDays=" + this.recentDays + ", sessions=" + this.sessions + ")";
    }

    /**
     * Both lists start as EmptyList.INSTANCE, and the other three fields start as null.
     */
    public StatsUsageSnapshot() {
        this(EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, null);
    }
}

/*
 * Immutable value holder for a statistics screen: settings, access and load flags, usage and
 * derived data, and a weekly filtered count. All are compared, hashed and printed field by field
 * in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatsUiState {
    public static final byte STABILITY;
    public final CalmSettings settings;
    public final boolean hasAccess;
    public final boolean loaded;
    public final StatsUsageSnapshot usage;
    public final DerivedStats derived;
    public final int filteredThisWeek;

    static {
        // Reading the companion field forces CalmSettings to be initialized when this class is.
        Object companion = CalmSettings.Companion;
        STABILITY = 8;
    }

    public StatsUiState(CalmSettings settings, boolean hasAccess, boolean loaded, StatsUsageSnapshot usage,
                        DerivedStats derived, int filteredThisWeek) {
        // getClass on each object argument throws NullPointerException on null, so settings, usage
        // and derived are never null. The two booleans and the int need no check.
        settings.getClass();
        usage.getClass();
        derived.getClass();
        this.settings = settings;
        this.hasAccess = hasAccess;
        this.loaded = loaded;
        this.usage = usage;
        this.derived = derived;
        this.filteredThisWeek = filteredThisWeek;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsUiState)) {
            return false;
        }
        StatsUiState that = (StatsUiState) other;
        if (!Intrinsics.areEqual(this.settings, that.settings)) {
            return false;
        }
        if (this.hasAccess != that.hasAccess) {
            return false;
        }
        if (this.loaded != that.loaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, that.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.derived, that.derived)) {
            return false;
        }
        return this.filteredThisWeek == that.filteredThisWeek;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 before mixing in the next field, with the
        // two booleans folded in through HashUtils.combine. It uses the same six fields that
        // equals compares, so equal states hash alike.
        int hash = HashUtils.combine(HashUtils.combine(this.settings.hashCode() * 31, 31, this.hasAccess), 31, this.loaded);
        int hash2 = (this.usage.hashCode() + hash) * 31;
        int hash3 = (this.derived.hashCode() + hash2) * 31;
        return Integer.hashCode(this.filteredThisWeek) + hash3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatsUiState(settings=").append(this.settings).append(", hasAccess=").append(this.hasAccess)
                .append(", loaded=").append(this.loaded).append(", usage=").append(this.usage)
                .append(", derived=").append(this.derived).append(", filteredThisWeek=").append(this.filteredThisWeek).append(")");
        return sb.toString();
    }
}

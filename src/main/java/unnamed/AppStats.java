package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One app in the journal's top-apps strip: how many of its entries the filters kept and how many
 * of those were hidden. The counts ignore the app selection, so a selected app keeps its place.
 */
public final class AppStats {
    public final int totalCount;
    public final int hiddenCount;
    public final String packageName;
    /** The title of the app's latest entry, or the package name when it has none. */
    public final String appName;

    public AppStats(int totalCount, int hiddenCount, String packageName, String appName) {
        this.totalCount = totalCount;
        this.hiddenCount = hiddenCount;
        this.packageName = packageName;
        this.appName = appName;
    }

    public final int totalCount() {
        return this.totalCount;
    }

    public final int hiddenCount() {
        return this.hiddenCount;
    }

    /** Every kept entry that was not hidden was shown. */
    public final int shownCount() {
        return this.totalCount - this.hiddenCount;
    }

    public final String appName() {
        return this.appName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /** The app whose icon the strip draws (DockIcons.DockItem draws an app by its package). */
    public final String icon() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppStats)) return false;
        AppStats that = (AppStats) other;
        return this.totalCount == that.totalCount && this.hiddenCount == that.hiddenCount
                && Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.appName, that.appName);
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.totalCount) * 31 + Integer.hashCode(this.hiddenCount)) * 31
                + this.packageName.hashCode()) * 31 + this.appName.hashCode();
    }

    @Override
    public final String toString() {
        return "AppStats(totalCount=" + this.totalCount + ", hiddenCount=" + this.hiddenCount + ", packageName="
                + this.packageName + ", appName=" + this.appName + ")";
    }
}

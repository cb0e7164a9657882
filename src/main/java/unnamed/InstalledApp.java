package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One launchable installed app, as listed in the app drawer and stored in apps_cache.json.
 * Equality covers all three fields, so publishing an unchanged list does not count as a change.
 */
public final class InstalledApp {
    /** ApplicationInfo.category, or -1 when the package could not be looked up. */
    public final int category;
    public final String packageName;
    public final String label;
    /** The app's key in categories and layouts: its package name. */
    public final String key;

    public InstalledApp(int category, String packageName, String label) {
        this.category = category;
        this.packageName = packageName;
        this.label = label;
        this.key = packageName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstalledApp)) {
            return false;
        }
        InstalledApp other = (InstalledApp) object;
        return category == other.category && Intrinsics.areEqual(packageName, other.packageName)
                && Intrinsics.areEqual(label, other.label);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(category) * 31 + packageName.hashCode()) * 31 + label.hashCode();
    }
}

package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A home category as stored in CalmSettings.userCategories. A built-in one carries its key in
 * explicitName; a user-made one has none and is keyed "user:" + id (HomeLayout.getItemKey).
 */
public final class AppInfo {
    public final String id;
    public final String label;
    public final List keys;
    public final String explicitName;

    public AppInfo(String id, String label, List keys, String explicitName) {
        this.id = id;
        this.label = label;
        this.keys = keys;
        this.explicitName = explicitName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo info = (AppInfo) other;
        return id.equals(info.id) && label.equals(info.label) && Objects.equals(keys, info.keys)
                && Objects.equals(explicitName, info.explicitName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, label, keys, explicitName);
    }

    @Override
    public final String toString() {
        return "AppInfo(id=" + id + ", label=" + label + ", keys=" + keys + ", explicitName=" + explicitName + ")";
    }
}

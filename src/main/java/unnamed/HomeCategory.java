package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A home category as stored in CalmSettings.userCategories. A built-in one carries its key in
 * explicitName; a user-made one has none and is keyed "user:" + id (HomeLayout.getItemKey).
 */
public final class HomeCategory {
    /** Kotlin's companion of the class; AppendEntryAction names it before building an entry. */
    public static final Object Companion = new Object();

    public final String id;
    public final String label;
    public final List keys;
    public final String explicitName;

    public HomeCategory(String id, String label, List keys, String explicitName) {
        this.id = id;
        this.label = label;
        this.keys = keys;
        this.explicitName = explicitName;
    }

    /** A category with mask bit 2 set has no apps of its own yet (keys empty). */
    public HomeCategory(String id, String label, List keys, String explicitName, int mask) {
        this(id, label, (mask & 4) != 0 ? java.util.Collections.emptyList() : keys, explicitName);
    }

    /** A copy with other keys or another explicitName; a null argument keeps the field (mask is the callers' default bits). */
    public static HomeCategory copy(HomeCategory info, List keys, String explicitName, int mask) {
        return new HomeCategory(info.id, info.label, keys != null ? keys : info.keys, explicitName != null ? explicitName : info.explicitName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCategory)) {
            return false;
        }
        HomeCategory info = (HomeCategory) other;
        return id.equals(info.id) && label.equals(info.label) && Objects.equals(keys, info.keys)
                && Objects.equals(explicitName, info.explicitName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, label, keys, explicitName);
    }

    @Override
    public final String toString() {
        return "HomeCategory(id=" + id + ", label=" + label + ", keys=" + keys + ", explicitName=" + explicitName + ")";
    }
}

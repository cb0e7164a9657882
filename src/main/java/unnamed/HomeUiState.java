/*
 * Immutable home screen state holding seven values: settings, apps, usage, per-category apps, the
 * non-empty category keys, recently blocked items and the blocked health colour. equals and
 * hashCode cover all seven fields in the same order, and toString lists them in that order too.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeUiState {
    /**
     * Fixed at 8 in the static block below.
     */
    public static final byte DEFAULT_LIMIT;
    public final CalmSettings settings;
    public final List apps;
    public final UsageStats usage;
    public final Map categoryApps;
    public final List nonEmptyCategoryKeys;
    public final List blockedRecent;
    public final ThemeColors blockedHealth;

    static {
        // Forces CalmSettings to be initialized with this class.
        Object companion = CalmSettings.Companion;
        DEFAULT_LIMIT = 8;
    }

    public HomeUiState(CalmSettings settings, List apps, UsageStats usage, Map categoryApps, List nonEmptyCategoryKeys, List blockedRecent, ThemeColors blockedHealth) {
        this.settings = settings;
        this.apps = apps;
        this.usage = usage;
        this.categoryApps = categoryApps;
        this.nonEmptyCategoryKeys = nonEmptyCategoryKeys;
        this.blockedRecent = blockedRecent;
        this.blockedHealth = blockedHealth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // Six fields are compared with equals, but blockedHealth only by reference. A null field
        // in this object throws NullPointerException, because nothing is checked for null.
        if (!this.settings.equals(homeUiState.settings) || !this.apps.equals(homeUiState.apps) || !this.usage.equals(homeUiState.usage) || !this.categoryApps.equals(homeUiState.categoryApps) || !this.nonEmptyCategoryKeys.equals(homeUiState.nonEmptyCategoryKeys) || !this.blockedRecent.equals(homeUiState.blockedRecent) || this.blockedHealth != homeUiState.blockedHealth) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from settings.hashCode() * 31 and threads the running value through apps, usage,
        // categoryApps, nonEmptyCategoryKeys and blockedRecent, then adds blockedHealth.hashCode()
        // last.
        return this.blockedHealth.hashCode() + HashUtils.c(this.blockedRecent, HashUtils.c(this.nonEmptyCategoryKeys, MapHashUtils.c(this.categoryApps, (this.usage.hashCode() + HashUtils.c(this.apps, this.settings.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "HomeUiState(settings=" + this.settings + ", apps=" + this.apps + ", usage=" + this.usage + ", categoryApps=" + this.categoryApps + ", nonEmptyCategoryKeys=" + this.nonEmptyCategoryKeys + ", blockedRecent=" + this.blockedRecent + ", blockedHealth=" + this.blockedHealth + ")";
    }
}

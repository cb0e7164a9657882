package unnamed;

import java.util.Set;

/**
 * An applied backup that can still be undone: settings are the ones it replaced, and ids the app
 * widget ids that only those settings hold, so BackupViewModel hands them back to the widget host
 * once the undo is gone.
 */
public final class PendingItem {
    public final CalmSettings settings;
    public final Set ids;

    public PendingItem(CalmSettings settings, Set ids) {
        this.settings = settings;
        this.ids = ids;
    }
}

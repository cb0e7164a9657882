package unnamed;

import java.util.Set;

/**
 * An applied backup that can still be undone. ids are the app widget ids that only the undo would
 * use again, so BackupViewModel hands them back to the widget host once the undo is gone.
 */
public final class PendingItem {
    public final Set ids;

    public PendingItem(Set ids) {
        this.ids = ids;
    }
}

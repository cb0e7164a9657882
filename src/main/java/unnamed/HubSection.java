/*
 * Supplies a hub card's content to Compose: each call takes a composer and change flags, then
 * either draws the section or skips its group. Kind 0 draws the appearance cards from settings and
 * backup; any other kind draws the backup cards with the restore launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A hub section's content, in the card that UiUtils.AnimatedReveal reveals: kind 0 the appearance
 * entries at the top of the list, kind 1 the backup entries before the diagnostic card.
 */
public final class HubSection implements Function2 {
    public final CalmSettings settings;
    public final BackupViewModel backup;
    public final ActivityResultLauncher restore;
    public final byte kind;

    /**
     * isCompleted is not stored.
     */
    public HubSection(boolean isCompleted, CalmSettings settings, BackupViewModel backup, byte kind) {
        this.settings = settings;
        this.backup = backup;
        this.restore = null;
        this.kind = kind;
    }

    /**
     * isCompleted is not stored, and kind is fixed at 1.
     */
    public HubSection(boolean isCompleted, BackupViewModel backup, ActivityResultLauncher restore) {
        this.settings = null;
        this.backup = backup;
        this.restore = restore;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // For example, changed 2 passes (false, 0), and the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every kind other than 0, not only 1, reaches BackupCards.
            if (kind == 0) {
                HubScreen.AppearanceCards(settings, backup, composer, 0);
            } else {
                HubScreen.BackupCards(backup, restore, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A Compose lambda object with two behaviours chosen by kind. Kind 0 shows a body-text label whose
 * string depends on added, and any other kind passes added to SettingsComposables.ClockDisplay.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddToCanvasAction implements Function2 {
    public final byte kind;
    public final boolean added;

    /**
     * The int argument is ignored; this constructor only selects kind 1.
     */
    public AddToCanvasAction(int i, boolean z) {
        this.kind = (byte) 1;
        this.added = z;
    }

    public AddToCanvasAction(boolean z) {
        this.kind = (byte) 0;
        this.added = z;
    }

    @Override public Object invoke(Object composer, Object composerKey) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean inList = this.added;
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                int changed = (Integer) composerKey;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. When it skips, skipToGroupEnd keeps the composition's group structure
                // consistent.
                if ($composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // added picks the resource: true gives the already-added text and false gives
                    // the to-canvas menu text.
                    int messageId = inList ? R.string.home_already_added : R.string.home_menu_to_canvas;
                    String message = ComposeUtils.C(messageId, $composer);
                    CalmTextKt.CalmBodyText(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer = (Composer) composer;
                // Both branches return Unit, so callers get the same result whichever kind was
                // built.
                SettingsComposables.ClockDisplay(inList, $composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}

package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Puts a screen's content into a slot that hands it a receiver: kind 0 is a scaffold body, which
 * gets the bars' padding, kind 1 a card's column.
 */
public final class ContentSlot implements Function3 {
    public final Function2 content;
    public final byte kind;

    public ContentSlot(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (kind == 0) {
            // The padding's change bits go along, in the first slot of paddedContent.
            SettingsSurfaces.paddedContent((PaddingValues) receiver, content, composer, changed & 0xe);
            return Unit.INSTANCE;
        }
        // The column scope never changes, so only the composer slot (16) decides skipping.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Kept clear of the card's rounded edge.
            SettingsSurfaces.cardBody(content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

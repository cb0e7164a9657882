package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the journal's show-all button in its empty state: "Show all (count)". Kind 0 is the
 * only one used.
 */
public final class HiddenCountLabel implements Function3<RowScope, Composer, Integer, Unit> {
    public final int count;

    public HiddenCountLabel(byte kind, int count) {
        this.count = count;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        // Bits 0x11 equal to 16 mean nothing changed and the composer can skip the text.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            CalmTextKt.CalmBodyText(ComposeUtils.D(R.string.notif_journal_show_all_count, new Object[]{count}, composer),
                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

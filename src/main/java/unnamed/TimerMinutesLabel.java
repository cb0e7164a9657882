/*
 * Shows a minute count as body text through CalmBodyText: zero shows the stats_reference_off
 * string and any other value the timer_minutes string formatted with the count. Case 1 and the
 * default arm render the same way and differ only in their group keys, so their composition groups
 * never collide.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; classId picks which of three bodies runs, and every body renders $minutes.
 * Body 0 is in TimerMinutesLabelRest.
 */
public final class TimerMinutesLabel implements Function2 {
    public final int $minutes;
    public final byte classId;

    public TimerMinutesLabel(byte b, int i) {
        this.classId = b;
        this.$minutes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        int i = this.$minutes;
        switch (b) {
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the composer reports nothing to redo, skipToGroupEnd keeps the text already
                // shown.
                if (composer2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // For minutes 0 the label is the off string; for 25 it is timer_minutes with
                    // 25 as its only format argument.
                    if (i == 0) {
                        label = ComposeUtils.groupedString(-449794842, R.string.stats_reference_off, composer2);
                    } else {
                        // The non-zero branch opens its own replace group, so moving between zero
                        // and non-zero swaps one group for the other.
                        composer2.startReplaceGroup(-449657853);
                        label = ComposeUtils.D(R.string.timer_minutes, new Object[]{Integer.valueOf(i)}, composer2);
                        composer2.endReplaceGroup();
                    }
                    CalmTextKt.CalmBodyText(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            // Reached for every classId other than 1.
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    if (i == 0) {
                        label = ComposeUtils.groupedString(-1744213689, R.string.stats_reference_off, composer3);
                    } else {
                        composer3.startReplaceGroup(-1744076700);
                        label = ComposeUtils.D(R.string.timer_minutes, new Object[]{Integer.valueOf(i)}, composer3);
                        composer3.endReplaceGroup();
                    }
                    CalmTextKt.CalmBodyText(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}

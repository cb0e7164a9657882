package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; classId picks which of three bodies runs, and every body renders $minutes.
 */
public final class TimerMinutesLabel implements Function2 {
    public final int $minutes;
    public final byte classId;

    /**
     * The second argument is ignored; this constructor always selects body 0.
     */
    public TimerMinutesLabel(int i, int i2) {
        this.classId = 0;
        this.$minutes = i;
    }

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
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpersKt.timerLabel(i, FloatMath.dp(1), composer);
                break;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Skips the whole body and jumps to the group end when the change flags report no
                // change.
                if (composer2.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // Zero minutes shows the "off" text instead of a count.
                    if (i == 0) {
                        // Each branch opens its own group key, so switching between zero and
                        // non-zero minutes never reuses the other branch's slots.
                        label = HashUtils2.replaceGroupString(composer2, -449794842, R.string.stats_reference_off, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-449657853);
                        label = ComposeUtils.formattedStringResource(R.string.timer_minutes, new Object[]{Integer.valueOf(i)}, composer2);
                        composer2.endGroup(false);
                    }
                    Toaster.Text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(1 & intValue2, (intValue2 & 3) != 2)) {
                    if (i == 0) {
                        label = HashUtils2.replaceGroupString(composer3, -1744213689, R.string.stats_reference_off, composer3, false);
                    } else {
                        composer3.startReplaceGroup(-1744076700);
                        label = ComposeUtils.formattedStringResource(R.string.timer_minutes, new Object[]{Integer.valueOf(i)}, composer3);
                        composer3.endGroup(false);
                    }
                    Toaster.Text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}

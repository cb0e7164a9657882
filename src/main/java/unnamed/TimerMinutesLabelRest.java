package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body 0 of TimerMinutesLabel and the constructor that selects it, which nothing in the build
 * creates, moved here verbatim from TimerMinutesLabel; this class stays out of the build.
 * Composable lambda; classId picks which of three bodies runs, and every body renders $minutes.
 */
public final class TimerMinutesLabelRest implements Function2 {
    public final int $minutes;
    public final byte classId;

    /**
     * The second argument is ignored; this constructor always selects body 0.
     */
    public TimerMinutesLabelRest(int i, int i2) {
        this.classId = 0;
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
        }
        return unit;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class covers two composable calls. The constructor used fixes classId, 0 or 1.
 */
public final class DispatchLambda implements Function2 {
    public final byte classId;
    public final Object value;
    public final boolean flag;
    public final Function0 modifier;
    public final byte flags;

    public DispatchLambda(r22 measureScope, Function0 mod, boolean showCounts, int changedFlags) {
        this.classId = (byte) 0;
        this.value = measureScope;
        this.modifier = mod;
        this.flag = showCounts;
        // changedFlags is stored as a byte, so only its low 8 bits survive.
        this.flags = (byte) changedFlags;
    }

    public DispatchLambda(String str, boolean enabled, Function0 mod, int changedFlags) {
        this.classId = (byte) 1;
        this.value = str;
        this.flag = enabled;
        this.modifier = mod;
        this.flags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        c01 composer = (c01) composerObj;
        switch (classId) {
            case 0:
                ComposeHelpersKt.ScrimBackground(
                        (r22) this.value,
                        this.modifier,
                        this.flag,
                        composer,
                        FilterUtils.q(this.flags | 1));
                return Unit.INSTANCE;
            // Only classId 1 reaches here, since the constructors set nothing else.
            default:
                String string = (String) this.value;
                Function0 action = this.modifier;
                boolean enabled = this.flag;
                byte changedFlags = this.flags;
                TimerSettingsKt.SetupStatusRow(string, enabled, action, composer, FilterUtils.q(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

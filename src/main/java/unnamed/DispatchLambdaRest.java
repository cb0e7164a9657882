package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 of DispatchLambda, the restart of ComposeHelpersKt.ScrimBackground, and the constructor
 * that selects it, moved here verbatim; nothing creates it, and this class stays out of the build.
 * One class covers two composable calls. The constructor used fixes classId, 0 or 1.
 */
public final class DispatchLambdaRest implements Function2 {
    public final byte classId;
    public final Object value;
    public final boolean flag;
    public final Function0 modifier;
    public final int flags;

    public DispatchLambdaRest(r22 measureScope, Function0 mod, boolean showCounts, int changedFlags) {
        this.classId = (byte) 0;
        this.value = measureScope;
        this.modifier = mod;
        this.flag = showCounts;
        // changedFlags is stored whole, so every change bit survives.
        this.flags = changedFlags;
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
        }
    }
}

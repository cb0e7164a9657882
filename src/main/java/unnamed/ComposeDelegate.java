/*
 * Adapts a stored scope, slot state and content callback into a two-argument composable call.
 * invoke takes a c01 from its first argument and passes it, with the three stored values and the
 * byte tag, to SlotRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegate implements Function2 {
    public final r22 scope;
    public final Function1 content;
    public final SlotState state;
    public final byte flags;

    /**
     * safetyMode is not stored. tag keeps only its low 8 bits, so 257 becomes flags 1.
     */
    public ComposeDelegate(r22 outerScope, SlotState initialState, Function1 onAction, int safetyMode, int tag) {
        this.scope = outerScope;
        this.state = initialState;
        this.content = onAction;
        this.flags = (byte) tag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c01 parent = (c01) p0;
        ((Integer) p1).intValue();
        // p1 is ignored, and the key is always RecomposeScopeImplKt.updateChangedFlags(1).
        int key = RecomposeScopeImplKt.updateChangedFlags(1);
        SlotRenderer.render(this.scope, this.state, this.content, parent, key, this.flags);
        return Unit.INSTANCE;
    }
}

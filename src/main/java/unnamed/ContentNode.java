/*
 * Stores the arguments of one content-rendering call so the call can be run again as a Compose
 * two-argument lambda. invoke receives the composer and a number, and calls
 * StateUtils.renderContent again with the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentNode extends Lambda implements Function2 {
    public final boolean enabled;
    public final r22 style;
    public final fr0 flow;
    public final xr0 stateFlow;
    public final String tag;
    public final q30 content;
    public final int flags;
    public final byte mode;

    public ContentNode(boolean enabled, r22 style, fr0 flow, xr0 stateFlow, String tag, q30 content, int flags, int mode) {
        super(2);
        this.enabled = enabled;
        this.style = style;
        this.flow = flow;
        this.stateFlow = stateFlow;
        this.tag = tag;
        this.content = content;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c01 composer = (c01) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set in the saved flags before updateChangedFlags adjusts them for this repeated
        // call.
        StateUtils.renderContent(enabled, style, flow, stateFlow, tag, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), mode);
        return Unit.INSTANCE;
    }
}

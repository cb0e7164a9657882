package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DockIcons.DockItem's restart block: recomposes the icon with the arguments it was called with. */
public final class DockItemBlock implements Function2 {
    private final String target;
    private final float padding;
    private final Modifier modifier;
    private final boolean isHighlighted;
    private final int changed;
    private final int defaults;

    public DockItemBlock(String target, float padding, Modifier modifier, boolean isHighlighted, int changed, int defaults) {
        this.target = target;
        this.padding = padding;
        this.modifier = modifier;
        this.isHighlighted = isHighlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DockIcons.DockItem(target, padding, modifier, isHighlighted, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

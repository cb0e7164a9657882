/*
 * Function that redraws a group header. It holds the header's title, icon, start index, count,
 * expanded flag and two actions, and on each invoke it calls ComposeHelpersKt.GroupHeader again
 * with them and the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupHeaderRestart implements Function2 {
    public final String title;
    public final HeaderIcon icon;
    public final int startIndex;
    public final int count;
    public final boolean expanded;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public GroupHeaderRestart(String title, HeaderIcon icon, int startIndex, int count, boolean expanded, Function0 primaryAction, Function0 secondaryAction, int flags) {
        this.title = title;
        this.icon = icon;
        this.startIndex = startIndex;
        this.count = count;
        this.expanded = expanded;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed to GroupHeader come from updateChangedFlags(1), not from the
        // second invoke argument, which is only checked for null.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpersKt.GroupHeader(this.title, this.icon, this.startIndex, this.count, this.expanded, this.primaryAction, this.secondaryAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

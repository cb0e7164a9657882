/*
 * Composable body that renders the given content through EdgeGeometry.render with
 * CoroutineLauncher.defaultContent when shown is true, and renders nothing otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OptionalContent implements Function3 {

    public final boolean shown;
    public final Function0 content;

    public OptionalContent(Function0 content, boolean shown) {
        this.shown = shown;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // The composer and the changed flags come in as the second and third arguments; the
        // receiver is ignored.
        UiComposer uiComposer = (UiComposer) composer;
        int changedFlags = (Integer) changed;
        // When the composer reports that this call can be skipped, it jumps to the group's end and
        // neither branch runs.
        if (uiComposer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            if (this.shown) {
                // Each branch opens and closes a group under its own key, so turning shown on or
                // off swaps one group for the other.
                uiComposer.startReplaceableGroup(1073724979);
                ContentLambda defaultContent = CoroutineLauncher.defaultContent;
                EdgeGeometry.render(this.content, null, false, null, null, defaultContent,
                        uiComposer, 1572864, 62);
                uiComposer.endGroup(false);
            } else {
                uiComposer.startReplaceableGroup(1073896037);
                uiComposer.endGroup(false);
            }
        } else {
            uiComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

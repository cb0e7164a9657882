/*
 * Runs the stored action on the given insets, then returns those same insets unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionStep extends StepBase {
    public Function1 action;

    @Override
    public final Insets transform(Insets insets) {
        Function1 transform = this.action;
        transform.invoke(insets);
        return insets;
    }
}

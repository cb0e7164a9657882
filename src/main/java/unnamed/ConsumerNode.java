/*
 * Forwards every NodeEvent it receives, unchanged, to delegate, which must be set before any event
 * arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumerNode extends ModifierNode implements EventHandler {

    public Function1 delegate;

    @Override
    public final void onEvent(NodeEvent event) {
        this.delegate.invoke(event);
    }
}

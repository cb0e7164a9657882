/*
 * Provides context to the node tree by keeping the supplied function inside mutable state built by
 * StateFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContextHolderNode extends NodeBase
    implements ContextProvider {

    public final MutableStateHolder state;

    public ContextHolderNode(final Function0 context) {
        super();
        this.state = StateFactory.create(context);
    }

}

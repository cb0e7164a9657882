package unnamed;

public final class ContextHolderNode extends NodeBase
    implements ContextProvider {

    public final MutableStateHolder state;

    public ContextHolderNode(final Action context) {
        super();
        // The action is held in a state holder created once per node.
        this.state = StateFactory.create(context);
    }

}

/*
 * A LayoutState that also acts as a StateProvider. Each instance creates its own ContentState and
 * keeps the shared default content lambda, and getState returns that same state on every call.
 */
package unnamed;

public final class StateOwner extends LayoutState implements StateProvider {

    public final ContentState state;

    public final ComposableLambda context;

    public StateOwner(LayoutSpec constraints) {
        super(constraints);
        ComposableLambda context = ComposeDefaults.DEFAULT_CONTENT;
        ContentState state = new ContentState();
        this.state = state;
        this.context = context;
    }

    public final ContentState getState() {
        return this.state;
    }
}

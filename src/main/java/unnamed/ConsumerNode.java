package unnamed;

public final class ConsumerNode extends ModifierNode implements EventHandler {

    public Transform delegate;

    @Override
    public final void onEvent(NodeEvent event) {
        // Forwards every event; delegate must be set before the first event or this throws
        // NullPointerException.
        this.delegate.apply(event);
    }
}

package unnamed;

public final class ActionStep extends StepBase {
    public Transform action;

    @Override
    public final Insets transform(Insets insets) {
        Transform transform = this.action;
        // The action's result is dropped. The same insets object is returned.
        transform.invoke(insets);
        return insets;
    }
}

/*
 * Holds three pieces of mutable state with plain getters and setters: an init state and the
 * expanded and dismissed flags.
 */
package unnamed;

public final class StateHolder extends ComposeHelpersKt {
    /**
     * A new holder starts NotInitialized, not expanded and not dismissed; the fields are public,
     * so they can also be changed without the setters.
     */
    public InitState initState = InitState.NotInitialized;
    public boolean expanded = false;
    public boolean dismissed = false;

    // Getters
    public final InitState getInitState() {
        return initState;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final boolean isDismissed() {
        return dismissed;
    }

    // Setters
    public final void setInitState(InitState newState) {
        initState = newState;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}

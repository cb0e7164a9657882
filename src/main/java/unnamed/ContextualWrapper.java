/*
 * Final wl1 subclass whose constructor passes owner and state straight to wl1.
 */
package unnamed;

public final class ContextualWrapper extends wl1 {
    public ContextualWrapper(final dm1 owner, final tc2 state) {
        super(owner, state);
    }
}

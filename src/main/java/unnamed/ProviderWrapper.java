/*
 * ChannelValue that holds an mc1 delegate, set once in the constructor and returned unchanged by
 * getDelegate.
 */
package unnamed;

public final class ProviderWrapper implements ChannelValue {
    public final mc1 delegate;

    public ProviderWrapper(mc1 delegate) {
        this.delegate = delegate;
    }

    public final mc1 getDelegate() {
        return this.delegate;
    }
}

/*
 * Implements SourceProvider by holding only the SourceHandle it is given.
 */
package unnamed;

public final class WrappedSource implements SourceProvider {
    public WrappedSource(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }

    public final SourceHandle source;
}

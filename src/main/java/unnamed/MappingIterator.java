/*
 * Iterator over a MappedIterable that pulls each element from the source iterator and passes it
 * through transform on every next call, with nothing cached; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, ReadOnlyMarker {
    public final MappedIterable source;
    public final Iterator delegate;
    public MappingIterator(MappedIterable mappedIterable) {
        this.source = mappedIterable;
        this.delegate = mappedIterable.source.iterator();
    }
    @Override
    public final boolean hasNext() { return delegate.hasNext(); }
    @Override
    public final Object next() { return source.transform.invoke(delegate.next()); }
    @Override
    public final void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}

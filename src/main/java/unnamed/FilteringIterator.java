package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazy filtered view: an item is kept when the predicate's answer equals include. The next kept
 * item is looked up once and held until next() hands it out.
 */
public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public final FilteringIterable source;
    public final Iterator delegate;
    // -1 not looked up yet, 0 no more items, 1 nextItem holds the next kept item.
    public int nextState = -1;
    public Object nextItem;

    public FilteringIterator(FilteringIterable filteringIterable) {
        this.source = filteringIterable;
        this.delegate = filteringIterable.source.iterator();
    }

    private void calcNext() {
        while (delegate.hasNext()) {
            Object item = delegate.next();
            if (((Boolean) source.transform.invoke(item)).booleanValue() == source.include) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public final Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }

    /** Always throws, because the underlying sequence is read-only. */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

/**
 * Kotlin's groupingBy { it } over a list: each element is its own key, so eachCount gives how
 * often each value occurs.
 */
public final class ElementGrouping implements Grouping {
    public final List elements;

    public ElementGrouping(List elements) {
        this.elements = elements;
    }

    @Override
    public final Iterator sourceIterator() {
        return elements.iterator();
    }

    @Override
    public final Object keyOf(Object element) {
        return element;
    }
}

package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A mutable list whose size comes from count() and whose remove(index) calls removeAt.
 */
public abstract class AbstractSizedList extends AbstractList implements List, SizedList {
    public AbstractSizedList() {}

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {

        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int index);

    public AbstractSizedList(int i) {}
}

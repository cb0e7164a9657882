package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Sequence {
    public final Sequence source;
    public final Transform transform;

    public MappedIterable(Sequence source, Transform transform) {
        // getClass() fails fast with a NullPointerException on a null source. The transform is not
        // checked.
        source.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override public Iterator iterator() {
        return new MappingIterator(this);
    }
}

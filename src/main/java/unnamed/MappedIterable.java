/*
 * A lazy Sequence that pairs a source with a transform. iterator builds a new MappingIterator from
 * this object on each call, and nothing is computed before then.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappedIterable(Sequence source, Function1 transform) {
        // Only source is null-checked, and transform is stored as given.
        source.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override public Iterator iterator() {
        return new MappingIterator(this);
    }
}

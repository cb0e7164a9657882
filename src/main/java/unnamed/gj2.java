/*
 * Adapts two sources to one Iterator, with e fixed by the constructor used. Mode 0 wraps an ej2
 * over an aj2 map: hasNext reads ej2's g field, next casts to Map.Entry, and remove delegates.
 * Mode 1 iterates source.n, casts each item to zp3, and throws UnsupportedOperationException on
 * remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class gj2 implements Iterator, fn1 {
    public final byte e;
    public final Iterator f;

    public gj2(final aj2 map) {
        this.e = 0;
        // Eight ul3 iterators are created, each given this outer iterator, and handed to ej2 with
        // the map.
        final sl3[] iterators = new sl3[8];
        for (int i = 0; i < 8; ++i) {
            iterators[i] = new ul3(this);
        }
        this.f = new ej2(map, iterators);
    }

    @Override
    public final boolean hasNext() {
        return switch (e) {
            case 0 -> ((ej2)f).g;
            default -> f.hasNext();
        };
    }

    @Override
    public final Object next() {
        return switch (e) {
            case 0 -> (Map.Entry) ((ej2)f).next();
            default -> (zp3) f.next();
        };
    }

    @Override
    public final void remove() {
        switch (e) {
            case 0 -> ((ej2)f).remove();
            default -> {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public gj2(final xp3 source) {
        this.e = 1;
        this.f = source.n.iterator();
    }
}

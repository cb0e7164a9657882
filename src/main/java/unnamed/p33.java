/*
 * Release handle for one sequence-numbered slot in a ring buffer owned by the cache object; the
 * check and the write both run under the cache's lock.
 */
package unnamed;

public final class p33 implements kg0 {
    public final r33 e;
    public final long f;
    public final Object g;
    public final ru h;

    public p33(r33 cache, long sequence, Object slot, ru onRelease) {
        this.e = cache;
        this.f = sequence;
        this.g = slot;
        this.h = onRelease;
    }

    // Clears this entry's buffer slot if it still holds this entry.
    @Override
    public final void a() {
        r33 cache = this.e;
        synchronized (cache) {
            if (this.f >= cache.p()) {
                Object[] buffer = cache.l;
                buffer.getClass();
                // The index is the sequence masked by length - 1, so this lookup depends on the
                // buffer length being a power of two.
                if (buffer[((int) this.f) & (buffer.length - 1)] == this) {
                    j7.U(buffer, this.f, j7.n);
                    cache.j();
                }
            }
        }
    }
}

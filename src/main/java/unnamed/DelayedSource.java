/*
 * Decorator over a je source. a() asks the source for its result for the given bm3 and wraps that
 * result in a d83 with durationMillis. Equality and the hash combine the duration with the wrapped
 * source.
 */
package unnamed;

public final class DelayedSource implements je {
    public final je source;
    public final long durationMillis;

    public DelayedSource(gu0 gu0Var, long j) {
        this.source = gu0Var;
        this.durationMillis = j;
    }

    @Override
    public final cq3 a(bm3 bm3Var) {
        return new d83(this.source.a(bm3Var), this.durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DelayedSource) {
            DelayedSource delayedSource = (DelayedSource) obj;
            // Equal only when the durations match exactly and ni1.m holds for the two sources.
            if (delayedSource.durationMillis == this.durationMillis && ni1.m(delayedSource.source, this.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMillis) + (this.source.hashCode() * 31);
    }
}

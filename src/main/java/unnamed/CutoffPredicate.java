package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps journal entries written at or after the cutoff (ms since the epoch). */
public final class CutoffPredicate implements Function1 {
    public final long cutoff;

    public CutoffPredicate(long cutoff, byte kind) {
        this.cutoff = cutoff;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((JournalEntry) entry).timestamp >= this.cutoff;
    }
}

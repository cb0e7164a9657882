package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the rules tab's rows of apps that are exceptions (ExceptionEntry.isException). */
public final class SimplePredicate implements Function1 {
    public SimplePredicate(byte kind) {
    }

    @Override
    public final Object invoke(Object row) {
        return ((ExceptionEntry) row).isException();
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** The key the journal's top-apps strip is ordered by: an app's kept entries (AppStats). */
public final class SortKeyLambda implements Function1 {
    public SortKeyLambda(byte kind) {
    }

    @Override
    public final Object invoke(Object stats) {
        return ((AppStats) stats).totalCount;
    }
}

package unnamed;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The orders FilteredNotificationsUseCase sorts with, chosen by kind: 0 the rules tab's app
 * exceptions by label in the given locale, 9 descending by a key (target is the key function),
 * 8 the comparator in target, with ties by app name (the top-apps strip).
 */
public final class ByteLambda implements Comparator {
    public final byte kind;
    public final Object target;

    public ByteLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Locale locale = (Locale) target;
                return ComparisonsKt.compareValues(((ExceptionEntry) a).target.label.toLowerCase(locale),
                        ((ExceptionEntry) b).target.label.toLowerCase(locale));
            }
            case 9: {
                Function1 key = (Function1) target;
                return ComparisonsKt.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
            }
            default: {
                int order = ((Comparator) target).compare(a, b);
                return order != 0 ? order : ComparisonsKt.compareValues(((AppStats) a).appName, ((AppStats) b).appName);
            }
        }
    }
}

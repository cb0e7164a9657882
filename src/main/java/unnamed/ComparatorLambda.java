package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparator group selected by kind. Only kind 1 is in use (AppListLoader): it orders InstalledApp
 * entries by label with the captured Collator, so the drawer follows the locale's rules.
 */
public final class ComparatorLambda implements Comparator {
    public final Object target;
    public final byte kind;

    public ComparatorLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Collator) this.target).compare(((InstalledApp) a).label, ((InstalledApp) b).label);
    }
}

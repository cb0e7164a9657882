package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * AppCategories' ranking of matched categories. Kind 2 orders by score, highest first (target is
 * the score map); kind 3 uses the comparator in target and breaks ties by the category's place in
 * AppCategories.categoryNames.
 */
public final class CategoryComparator implements Comparator {
    public final Object target;
    public final byte kind;

    public CategoryComparator(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 2) {
            Map scores = (Map) target;
            return Integer.compare(score(scores, b), score(scores, a));
        }
        int byScore = ((Comparator) target).compare(a, b);
        if (byScore != 0) {
            return byScore;
        }
        return Integer.compare(score(AppCategories.categoryIndexes, a), score(AppCategories.categoryIndexes, b));
    }

    private static int score(Map values, Object key) {
        Integer value = (Integer) values.get(key);
        return value != null ? value : 0;
    }
}

/*
 * Presents a regex match's groups as a list. The count includes group 0, the whole match. groupAt
 * gives a group's text and range, or null for a group that took no part in the match. Iteration
 * maps the indices 0 to count - 1 through a GroupMapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupList extends MatchGroups {
    public final MatchResult matchResult;
    public MatchGroupList(MatchResult matcher) {

        this.matchResult = matcher;
    }
    @Override
    public final int count() {
        // Adds one for group 0. For example, the pattern "(a)(b)?" has groupCount 2, which gives a
        // count of 3.
        return this.matchResult.matcher.groupCount() + 1;
    }

    public final MatchGroup groupAt(int i) {
        Matcher matcher = this.matchResult.matcher;
        IntRange matchRange = MathUtils.range(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that did not take part in the match, so such a
        // group yields null rather than an empty group.
        if (matchRange.start < 0) {
            return null;
        }
        String match = Objects.requireNonNull(matcher.group(i));
        return new MatchGroup(match, matchRange);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument still goes to super.contains, while any other type that is not a
        // MatchGroup gives false.
        if (obj != null && !(obj instanceof MatchGroup)) {
            return false;
        }

        MatchGroup group = (MatchGroup) obj;
        return super.contains(group);
    }
    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        // There is always at least group 0, so the list is never empty.
        return false;
    }
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // The range 0 to count - 1 with step 1 visits every group index once, including 0.
        return new MappingIterator(new MappedIterable(new IndexedRange(new IntRange(0, count() - 1, 1), (byte) 1), new GroupMapper(this, (byte) 2)));
    }
}

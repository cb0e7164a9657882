/*
 * Takes the current list as its only argument, reads source.key as the topic on each call, and
 * derives that topic's package set from the list. It then passes the list, the topic and the
 * edited set to toggleTopicMembership, whose return value becomes the result.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** Adds or removes {@code key} for the source's topic and rebuilds the list. */
public final class FilterListFunction implements Function1 {
    public final InstalledApp source;
    public final boolean negated;
    public final String key;
    public final byte mode;

    public FilterListFunction(final InstalledApp source, final boolean negated, final String key, final byte mode) {
        this.mode = mode;
        this.source = source;
        this.negated = negated;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object o) {
        final List list = (List) o;
        return switch (mode) {
            case 0 -> {
                // A null list fails here with NullPointerException before the topic set is read.
                list.getClass();
                final String topic = source.key;
                final Set s = ComposeHelpersKt.collectPackagesWithTopic(topic, list);
                // SetsKt.plus and minus return new sets, so s is not changed. For example, s = {a,
                // b} and key c give {a, b, c} when negated is false. With negated true and c
                // absent, the contents stay {a, b}.
                yield ComposeHelpersKt.toggleTopicMembership(
                        list, topic, negated ? SetsKt.minus(s, key) : SetsKt.plus(s, key));
            }
            default -> {
                list.getClass();
                final String topic = source.key;
                final Set s = ComposeHelpersKt.collectPackagesWithTopic(topic, list);
                yield ComposeHelpersKt.toggleTopicMembership(
                        list, topic, negated ? SetsKt.minus(s, key) : SetsKt.plus(s, key));
            }
        };
    }
}

/*
 * Turns a MutableCounterState source into a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SourceResolver {
    Flow resolveSource(MutableCounterState source);
}

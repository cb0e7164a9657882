/*
 * Marker interface: a kotlinx Flow type that adds no members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ViewStateSource extends Flow {
}

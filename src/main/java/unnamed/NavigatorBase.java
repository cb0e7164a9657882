/*
 * Base for navigators that work on a g62 state set after creation; getState reports through
 * Check.f while that state is still null. popBackStack checks that the entry is in the back stack,
 * walks down from the top to find it, and hands the entry found with the flag to state.d. pushAll
 * maps and filters the given list lazily and passes each remaining entry to state.f in order.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class NavigatorBase {

    public g62 state;
    public boolean restoring;

    public final g62 getState() {
        g62 g62Var = this.state;
        if (g62Var != null) {
            return g62Var;
        }
        Check.f("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public abstract o62 createDestination();

    public boolean isPopAllowed() {
        return true;
    }

    public o62 transformDestination(o62 destination) {
        return destination;
    }

    public void popBackStack(b62 b62Var, boolean z) {
        List list = (List) getState().e.e.getValue();
        // An entry that is not in the back stack is reported through Check.n, and nothing is
        // popped.
        if (!list.contains(b62Var)) {
            Check.n("popBackStack was called with ", b62Var, " which does not exist in back stack ", list);
            return;
        }
        // Walk back from the top until the requested entry is reached.
        ListIterator listIterator = list.listIterator(list.size());
        b62 b62Var2 = null;
        // isPopAllowed is checked before every step. If it is false on the first check, the found
        // entry stays null and nothing is popped; if it turns false later, the last entry visited
        // is popped instead.
        while (isPopAllowed()) {
            b62Var2 = (b62) listIterator.previous();
            if (ni1.m(b62Var2, b62Var)) {
                break;
            }
        }
        if (b62Var2 != null) {
            getState().d(b62Var2, z);
        }
    }

    public void pushAll(List list, j72 j72Var) {
        // Entries are mapped through tq1 with this navigator and j72Var, then filtered through
        // FilteringIterable with cv2, and the result is only consumed by the loop below.
        FilteringIterable filteringIterable = new FilteringIterable(new MappedIterable(new sm(list, (byte) 1), new tq1(this, j72Var, (byte) 7)), false, new cv2((byte) 25));
        bu0 bu0Var = new bu0(filteringIterable);
        while (bu0Var.hasNext()) {
            getState().f((b62) bu0Var.next());
        }
    }
}

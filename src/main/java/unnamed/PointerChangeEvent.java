/*
 * Holds a pointer event's changes: either a non-empty list with an action index and a MotionEvent,
 * or a ChangeSource.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class PointerChangeEvent {
    public final Object changes;
    public Object motionEvent;
    public int actionIndex;

    public PointerChangeEvent(ArrayList arrayList, int i, MotionEvent motionEvent) {
        this.changes = arrayList;
        this.actionIndex = i;
        this.motionEvent = motionEvent;
        if (arrayList.isEmpty()) {
            Assertions.fail("changes cannot be empty");
            throw null;
        }
    }

    public List getChanges() {
        return (ArrayList) this.changes;
    }

    public int getActionIndex() {
        return this.actionIndex;
    }

    public int getPointerCount() {
        // Returns 0 when changes holds a ChangeSource rather than a List.
        return this.changes instanceof List ? ((List) this.changes).size() : 0;
    }

    /**
     * This form leaves actionIndex at 0 and motionEvent null.
     */
    public PointerChangeEvent(ChangeSource changeSource) {
        this.changes = changeSource;
    }
}

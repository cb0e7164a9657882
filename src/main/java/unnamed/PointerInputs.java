/*
 * Static helpers: one builds a SuspendingPointerInputNode from a handler, with its other three
 * arguments null; the other passes a PointerInputElement keyed by key to modifier.d and returns
 * the result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputs {
    public static final al2 defaultInput = new al2(CategoryGroup.EMPTY, null);

    public static final SuspendingPointerInputNode createPointerInputNode(PointerInputEventHandler handler) {
        return new SuspendingPointerInputNode(null, null, null, handler);
    }

    public static final r22 addPointerInput(r22 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.d(new PointerInputElement(key, null, null, handler, 6));
    }
}

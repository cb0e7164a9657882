/*
 * Pointer input handler whose kind byte selects the gesture loop run for the target. Kind 0 runs a
 * tap loop per gesture, 1 runs one pointer event scope block, 2 runs a gesture tracker per
 * gesture, and 3 runs drag detection. Any other kind runs a selection tracker built from the
 * layout node's view configuration. The target is cast to the type its kind expects, so a
 * mismatched pair throws ClassCastException. Each branch hands COROUTINE_SUSPENDED back unchanged
 * so the caller suspends, and returns Unit once the loop completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandlerTask implements PointerInputEventHandler {
	public final byte kind;
	public final Object target;

	public PointerHandlerTask(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(PointerInputScope scope, Continuation continuation) {
		byte kind = this.kind;
		Object target = this.target;
		Unit unit = Unit.INSTANCE;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (kind) {
			case 0: {
				TapHandlerNode node = (TapHandlerNode) target;
				Object outcome = GestureLoops.awaitEachGesture(scope, new TapGestureBlock(node, null, (byte) 0), continuation);
				return outcome == suspended ? outcome : unit;
			}
			case 1: {
				GestureOwner owner = (GestureOwner) target;
				PointerEventBlock block = new PointerEventBlock(owner, null, (byte) 2);
				Object outcome = ((SuspendingPointerNode) scope).awaitPointerEventScope(block, continuation);
				return outcome == suspended ? outcome : unit;
			}
			case 2: {
				PointerInputNode pointerInputNode = (PointerInputNode) target;
				Object outcome = GestureLoops.awaitEachGesture(scope, new GestureTracker(pointerInputNode, null), continuation);
				return outcome == suspended ? outcome : unit;
			}
			case 3: {
				DragHandler handler = (DragHandler) target;
				Object outcome = DragGestures.detectDrag(scope, new DragCallback(handler, (byte) 4), continuation);
				return outcome == suspended ? outcome : unit;
			}
			default: {
				SelectionNode node = (SelectionNode) target;
				InteractionObserver observer = node.observer;
				GestureState gestureState = node.gestureState;
				// scope is cast to SuspendingPointerNode to reach its layout node, which supplies
				// the view configuration for the change event.
				SuspendingPointerNode pointerNode = (SuspendingPointerNode) scope;
				pointerNode.getClass();
				ViewSettings viewSettings = NodeUtils.requireLayoutNode(pointerNode).viewConfiguration;
				PointerChangeEvent pointerChangeEvent = new PointerChangeEvent(viewSettings);
				Object outcome = GestureLoops.awaitEachGesture(scope,
						new GestureTracker(pointerChangeEvent, observer, gestureState, null), continuation);
				if (outcome != suspended) {
					outcome = unit;
				}
				return outcome == suspended ? outcome : unit;
			}
		}
	}
}

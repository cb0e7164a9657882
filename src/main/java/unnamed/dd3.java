package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/** The pointer scope's suspending calls, made with a hand-written state machine's continuation (FlingCoroutine). */
public final class dd3 {
    private dd3() {}

    /** awaitFirstDown(requireUnconsumed, pass): COROUTINE_SUSPENDED or the down. */
    public static Object a(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation completion) {
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, completion);
    }

    /** awaitPointerEvent(pass): COROUTINE_SUSPENDED or the event. */
    public static Object b(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
        return scope.awaitPointerEvent(pass, completion);
    }
}

/*
 * Runs both animations through Compose's animate. The offset animation is launched as a child of
 * the given scope, and the progress animation runs in the calling coroutine. The returned
 * suspension, or its result, therefore ends with the progress animation. The offset animation may
 * still be running then, while the scope still waits for it.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * HomeScreen.settleHomeSwipe's animation (SettleSwipeAction): home's two page offsets go back from
 * where the swipe left them to zero, side by side.
 */
class SwipeSettleAnimation(
    private val offset: Float,
    private val offsetState: MutableFloatState,
    private val progress: Float,
    private val progressState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            scope.launch { animate(offset, 0f) { value, _ -> offsetState.floatValue = value } }
            animate(progress, 0f) { value, _ -> progressState.floatValue = value }
        }).startCoroutineUninterceptedOrReturn(completion)
}

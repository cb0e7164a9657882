package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Tracks a horizontal swipe inside a pointer input scope.
 * - the swipe is taken over once it moves right past [nearThreshold] (within 220 ms of the press)
 *   or [farThreshold], unless another handler consumed it first
 * - while taken over, every move is consumed and the progress is reported to [owner]
 * - on release the gesture settles with the tracked velocity
 */
private class FlingSettler(
    private val owner: SwipeState,
    private val nearThreshold: Float,
    private val farThreshold: Float,
) {
    suspend fun AwaitPointerEventScope.track() {
        // Initial pass and requireUnconsumed = false let this see the press before child handlers,
        // even if one has already consumed it.
        val first = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

        val velocityTracker = VelocityTracker()
        velocityTracker.addPosition(first.uptimeMillis, first.position)

        var switched = false
        // Set once another handler consumed the drag before it was taken over.
        var yielded = false
        var dragX = 0f
        var dragY = 0f

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Stops tracking once the pressed pointer is no longer in the event.
            val candidate = event.changes.firstOrNull { it.id == first.id } ?: break

            if (candidate.changedToUpIgnoreConsumed()) break

            val delta = candidate.position - candidate.previousPosition
            dragX += delta.x
            dragY += delta.y
            velocityTracker.addPosition(candidate.uptimeMillis, candidate.position)

            if (switched) {
                candidate.consume()
                // Clamping to 1 avoids dividing by zero while the width is still 0; e.g. width 400
                // and dragX 100 report 0.75.
                val baseW = max(size.width.toFloat(), 1f)
                val offsetMoved = dragX
                val opacity = 1f - (offsetMoved / baseW)
                owner.scope.launch { owner.snapProgress(opacity) }
                continue
            }

            if (yielded) continue

            // The Final pass comes after other handlers, so a consumed change here means one of
            // them claimed this drag first.
            val finalChange = awaitPointerEvent(PointerEventPass.Final).changes
                .firstOrNull { it.id == first.id } ?: break
            if (finalChange.isConsumed) {
                yielded = true
                continue
            }

            // A quick swipe (within 220 ms of the press) is measured against nearThreshold, a
            // slower one against farThreshold.
            val threshold = if (candidate.uptimeMillis - first.uptimeMillis <= 220L) nearThreshold else farThreshold
            // Requires a rightward move that is mostly horizontal and past the chosen threshold.
            if (dragX > 0f && abs(dragX) > abs(dragY) && dragX > threshold) {
                finalChange.consume()
                val baseW = max(size.width.toFloat(), 1f)
                val opacity = 1f - (dragX / baseW)
                owner.scope.launch { owner.snapProgress(opacity) }
                switched = true
            }
        }

        // Only a taken-over swipe settles, using the velocity tracked from press to release.
        if (switched) {
            val velocity = velocityTracker.calculateVelocity()
            owner.settle(
                flingTarget(SwipeAxis.HORIZONTAL, velocity.x, velocity.y, size.width, size.height, density),
                true,
            )
        }
    }
}

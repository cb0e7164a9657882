/*
 * Handles pointer input in one of two ways, chosen by kind. Kind 0 follows one pressed pointer and
 * records its id and position in a PointerTracker until no pointer is pressed. Any other kind
 * passes the position of a press to a callback, then consumes both the press and its release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

class LatestItemCollector(
    private val kind: Byte,
    private val source: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.collectSelected() {
        if (kind == 0.toByte()) {
            val tracker = source as PointerTracker
            val down = awaitFirstDown()
            tracker.pointerId = down.id
            tracker.position = down.position
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val buffer = event.changes.filter { it.pressed }
                // Follow the tracked pointer, falling back to another pressed one
                var found: PointerInputChange? = buffer.firstOrNull { it.id == tracker.pointerId }
                if (found == null) {
                    found = buffer.firstOrNull()
                }
                if (found != null) {
                    tracker.pointerId = found.id
                    tracker.position = found.position
                }
                // This check comes after the update, so the tracker keeps the last position seen
                // while a pointer was pressed.
                if (buffer.isEmpty()) {
                    tracker.pointerId = PointerId(-1L)
                    return
                }
            }
        } else {
            val down = awaitPress()
            down.consume()
            (source as (Offset) -> Unit).invoke(down.position)
            // up is null when the gesture is cancelled, so only a completed release is consumed.
            val up = waitForUpOrCancellation(PointerEventPass.Main)
            up?.consume()
        }
    }
}

package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The notification screen's swipe: a drag to the right that ends past [SWIPE_DISTANCE] runs the
 * screen's top-bar action, as the back arrow does. Rightward, as the app's other back swipe
 * (FlingSettler) goes. Kind 1 is the only one used.
 */
class NotificationBackSwipe(private val density: Density, private val onSwipe: () -> Unit, kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val threshold = with(density) { SWIPE_DISTANCE.toPx() }
        var dragX = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragX = 0f },
            onDragEnd = { if (dragX > threshold) onSwipe() },
        ) { change, amount ->
            dragX += amount
            change.consume()
        }
    }

    private companion object {
        val SWIPE_DISTANCE = 72.dp
    }
}

/*
 * Runs a collection pass inside a coroutine scope and marks the pass as running while it lasts. A
 * static helper consumes every change in a pointer event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.coroutineScope

abstract class FlowCollectorBase(
    val source: InputSource,
    val collector: (Any?, Any?) -> Any?,
    @JvmField var dispatcher: DensityInfo
) {
    var running: Boolean = false
    val buffer: EventBuffer = EventBuffer(3.toByte())

    fun setDispatcher(value: DensityInfo) {
        dispatcher = value
    }

    suspend fun collect(jz: (Any?, Any?) -> Any?) {
        running = true
        try {
            // Because running is cleared in finally, it returns to false even when the scope
            // throws or is cancelled.
            coroutineScope(CollectorTask(this, jz, null, 18.toByte()))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun releaseAll(event: PointerEvent) {
            val changes = event.changes
            val size = changes.size
            for (i in 0 until size) {
                changes[i].consume()
            }
        }
    }
}

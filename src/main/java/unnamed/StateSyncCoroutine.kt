/*
 * Drives one pointer gesture against a StateStore for a single key. On the first down it emits a
 * Query. If the store then selects this key, it waits for activation. It tracks the pointer while
 * the store stays active for the key. Each emitChanges call passes an event and the pointer
 * position to the store, and forwards any non-empty result to sink. The finally block runs on
 * return, error or cancellation, and it emits an end event if the store still holds a state for
 * this key.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class StateSyncCoroutine(
    private val key: String,
    private val store: StateStore,
    private val reducer: (Offset) -> Transform,
    private val policy: SegmentSource,
    private val handler: ActionHandler2?,
    private val filter: (Any?, Any?, Any?) -> Unit,
    private val sink: (Collection<*>, Offset) -> Unit,
) {
    suspend fun AwaitPointerEventScope.run() {
        // The Initial pass with requireUnconsumed set to false sees the down before child handlers
        // do, and sees it even if it was already consumed.
        val g = awaitFirstDown(false, PointerEventPass.Initial)
        val f = store.current()

        val h = key
        val y: Transform = if (f == UiState(h)) {
            reducer(g.position)
        } else {
            ZeroTransform
        }
        try {
            emitChanges(store, g, sink, Query(h, policy, y))
            val f1 = store.current()
            if (f1 is SelectedState && f1.key == h) {
                val x = SwitchAction(store, f1, 13.toByte())
                val accepted = awaitActivation(h, g.id, x, ChangeRelay(store, g, sink, 0.toByte()))
                // A rejected activation returns early, but the finally block still emits the
                // matching end event.
                if (!accepted) return
                val samePointer = handler?.pointerId == g.id
                emitChanges(store, g, sink, ActivationEvent(h, samePointer))
            }
            if (isActiveFor(store.current(), h)) {
                g.consume()
                trackPointer(h, g.id, store, ChangeRelay(store, g, sink, 1.toByte()), filter)
            }
        } finally {
            // Report the end of the gesture for whichever state still belongs to this key
            val last = store.current()
            if (last is SelectedState || last is PendingState || last is DraggingState) {
                if (activeKey(last) == h) {
                    emitChanges(store, g, sink, ActiveEndEvent(h))
                }
            } else if (last is ReleasedState && last.key == h) {
                emitChanges(store, g, sink, IdleEndEvent(h))
            }
        }
    }

    companion object {
        @JvmStatic
        fun emitChanges(
            store: StateStore,
            change: PointerInputChange,
            sink: (Collection<*>, Offset) -> Unit,
            event: StoreEvent,
        ) {
            val collection = store.handle(event, change.position)
            if (!collection.isEmpty()) {
                sink(collection, change.position)
            }
        }
    }
}

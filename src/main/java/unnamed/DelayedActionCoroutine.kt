package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands [item] to the action held by [pending].
 */
private class DelayedActionCoroutine(
    private val pending: FetchDelay,
    private val item: RemovedItem,
    private val mode: Byte,
) {
    suspend fun run(scope: CoroutineScope) {
        // The action is read from actionHolder when this runs, not when it is created.
        pending.actionHolder.action(item)
    }
}

/*
 * Waits delayMillis, then hands the host's handler, if set, a failure holding
 * JournalTimeoutException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result.Failure

class DelayedEmitCoroutine(
    val delayMillis: Long,
    val host: RequestHandle,
) {
    suspend operator fun invoke(source: WorkScope) {
        // With delayMillis 100 this waits 92 ms and then 8 ms.
        val firstDelay = delayMillis - 8L
        ComposeMetrics.wait(firstDelay)
        ComposeMetrics.wait(8L)

        host.handler?.accept(Failure(JournalTimeoutException(delayMillis)))
    }
}

package unnamed

import com.lornetor.app.notifications.NotificationFilterService
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fetches the embed for a notification through [NotificationFilterService], records it and
 * passes the resulting decision back to the service.
 *
 * The embed client is only called when the service's throttle can be acquired within 30 seconds.
 */
class NotificationEmbedFetcher(
    private val service: NotificationFilterService,
    private val key: String,
    private val content: NotificationContent,
    private val batch: NotificationInfo,
    private val accountId: String,
    private val posted: Long,
    private val embed: MatchGroups,
    private val resultSink: ResultSink,
) {
    suspend fun run() {
        try {
            var acquired = false
            // On timeout acquired stays false, so the fetch is skipped and release is never called
            // without a matching acquire.
            withTimeoutOrNull(30000L) {
                service.throttleState.acquire()
                acquired = true
            }

            val embedResult = if (!acquired) {
                NoEmbed
            } else {
                try {
                    service.embedClient.fetch(key, content.packageName, content.title)
                } finally {
                    service.throttleState.release()
                }
            }

            // Any result other than EmbedSuccess is recorded with a null value.
            service.recentNoticeRepository.record(batch, (embedResult as? EmbedSuccess)?.value)

            val effectiveResult = service.evaluateDecision(accountId, posted, content, embedResult)
            // When evaluateDecision returns null, nothing is submitted.
            effectiveResult?.let {
                service.submitDecision(
                    accountId,
                    content,
                    resultSink,
                    it.block,
                    it.result,
                    it.category,
                    it.matchedKeyword,
                    it.pendingEventId,
                )
            }
        } finally {
            // embed is released on every path, including timeout and exceptions.
            embed.release()
        }
    }
}

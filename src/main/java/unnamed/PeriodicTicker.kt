package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * HomeViewModel's minute tick (kind 0). Its kind 1, the home state's refresh through
 * StateRefreshLambda, is in PeriodicTickerRest.kt.
 */
class PeriodicTicker(
    private val owner: HomeViewModel,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Bumps the counter once a minute, forever
                while (true) {
                    delay(60000L)
                    val pendingCount = owner.pendingCount
                    while (true) {
                        val value = pendingCount.value
                        val intValue = (value as Number).toInt()
                        // Compare-and-swap retries until it wins, so concurrent increments are not
                        // lost.
                        if (pendingCount.compareAndSet(value, intValue + 1)) break
                    }
                }
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.delay

/**
 * Cancels a notification and checks that it left the shade: the system removes it
 * asynchronously, and may keep it when the cancel raced with a repost. Each attempt cancels
 * again, waits [delayMs], then checks.
 */
class ShadeRemovalRetry(private val attempts: Int, private val delayMs: Long) {

    /** True once [isGone] holds after a cancel; false when it still shows after every attempt. */
    suspend fun retry(cancel: () -> Unit, isGone: () -> Boolean): Boolean {
        repeat(attempts) {
            cancel()
            delay(delayMs)
            if (isGone()) return true
        }
        return false
    }

    companion object {
        /** Three attempts 100 ms apart, the pace of SafeAreaStrategy.allSuspended's check. */
        @JvmField
        val DEFAULT = ShadeRemovalRetry(3, 100L)
    }
}

package unnamed

import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Caps model requests at [MAX_REQUESTS] in any sliding [WINDOW_MS], so a burst of notifications
 * does not keep the model busy.
 */
class RateLimiter {
    private val granted = ArrayDeque<Long>()

    /** True and counted when a request fits in the window; false leaves the count unchanged. */
    @Synchronized
    fun tryAcquire(): Boolean {
        val now = SystemClock.elapsedRealtime()
        while (granted.isNotEmpty() && now - granted.peekFirst() >= WINDOW_MS) granted.pollFirst()
        if (granted.size >= MAX_REQUESTS) return false
        granted.addLast(now)
        return true
    }

    companion object {
        const val WINDOW_MS = 60_000L
        const val MAX_REQUESTS = 30
    }
}

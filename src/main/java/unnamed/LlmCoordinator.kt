package unnamed

import android.os.SystemClock
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Two roles under one name. Built with no arguments it reads the cache of model verdicts; built by
 * [ModelGate] it is the permit for one request's gate slot.
 */
class LlmCoordinator internal constructor(
    private val gate: ModelGate?,
    private val request: ModelRequest?,
) {
    private val released = AtomicBoolean(false)

    constructor() : this(null, null)

    /** The spam verdict cached for [identity], or null when there is none or it is too old. */
    fun cachedVerdict(identity: LlmContentIdentity): Boolean? {
        // Expiry is checked on read: an entry stored at t and read at t + CACHE_TTL_MS is gone.
        synchronized(cache) {
            val entry = cache[identity] ?: return null
            if (SystemClock.elapsedRealtime() - entry.second >= CACHE_TTL_MS) {
                cache.remove(identity)
                return null
            }
            return entry.first
        }
    }

    /** Hands the gate slot back. Only the first call frees it, so a double release is harmless. */
    fun release() {
        if (!released.compareAndSet(false, true)) return
        val gate = gate ?: return
        gate.leave(request!!)
    }

    companion object {
        const val CACHE_TTL_MS = 600_000L
        const val CACHE_SIZE = 16

        /**
         * Shared by every coordinator, so that a verdict stored by [EmbedClient.classify] is found
         * by the service's coordinator. Access order with a size cap keeps the recent ones.
         */
        private val cache = object : LinkedHashMap<LlmContentIdentity, Pair<Boolean, Long>>(CACHE_SIZE, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<LlmContentIdentity, Pair<Boolean, Long>>?): Boolean =
                size > CACHE_SIZE
        }

        /** Stores a fresh model verdict for [identity]. */
        fun remember(identity: LlmContentIdentity, isSpam: Boolean) {
            synchronized(cache) { cache[identity] = isSpam to SystemClock.elapsedRealtime() }
        }
    }
}

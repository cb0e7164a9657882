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
    private val request: LlmRequestIdentity?,
) {
    private val released = AtomicBoolean(false)

    constructor() : this(null, null)

    /** The spam verdict cached for [identity], or null when there is none or it is too old. */
    fun cachedVerdict(identity: CacheKey): Boolean? = cache.getCachedValue(identity)

    /** Hands the gate slot back. Only the first call frees it, so a double release is harmless. */
    fun release() {
        if (!released.compareAndSet(false, true)) return
        val gate = gate ?: return
        gate.leave(request!!)
    }

    companion object {
        /**
         * Shared by every coordinator, so that a verdict stored by [EmbedClient.classify] is found
         * by the service's coordinator: ChangeRecorder's ten-minute cache of the 16 latest.
         */
        private val cache = ChangeRecorder()

        /** Stores a fresh model verdict for [identity]. */
        fun remember(identity: CacheKey, isSpam: Boolean) = cache.putCachedValue(identity, isSpam)
    }
}

/** The verdict cache's clock: the time since boot, which a change of the wall clock does not move. */
object SystemClockSource {
    val instance: () -> Long = { SystemClock.elapsedRealtime() }
}

/**
 * A map in access order that drops its eldest entry past 16, so the recently used stay (the cache
 * of ChangeRecorder, kind 1, the one kind built here).
 */
class LruCacheMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean, kind: Byte) :
    LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > 16
}

/** A cached verdict and the time it was stored. */
class MutableStateEntry(val timestamp: Long, val value: Boolean)

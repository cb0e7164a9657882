package unnamed

/**
 * The app timer's counting state, replaced as a whole on each tick.
 *
 * @property dayStart local midnight of the day being counted.
 * @property dailyCache each package's extension of the daily limit today, in ms.
 * @property trackedPackage the package of the current session, null between sessions.
 * @property sessionUsageMs time counted in the current session.
 * @property sessionBonusMs extension of the session limit in the current session.
 * @property lastUsageMs the package's daily use at the previous tick; a session grows by the
 * difference, so time that the engine leaves out of the daily use (under the overlay) is left
 * out of the session too.
 */
data class TimerSnapshot(
    val dayStart: Long = 0L,
    val dailyCache: Map<String, Long> = emptyMap(),
    val trackedPackage: String? = null,
    val sessionUsageMs: Long = 0L,
    val sessionBonusMs: Long = 0L,
    val lastUsageMs: Long = 0L,
) {

    /**
     * Counts one tick. A new day starts from a fresh state, and an uncounted tick closes the
     * session. The daily limit is checked before the session limit.
     */
    fun advanceUsage(
        activePkg: String?,
        usageMs: Long,
        now: Long,
        today: Long,
        limits: Limits,
        notCounted: Boolean,
    ): UsageAdvance {
        val day = if (today != dayStart) TimerSnapshot(dayStart = today) else this
        if (notCounted || activePkg == null) {
            return UsageAdvance(day.copy(trackedPackage = null, sessionUsageMs = 0L, sessionBonusMs = 0L, lastUsageMs = 0L), LimitType.NONE)
        }
        val next = if (activePkg != day.trackedPackage) {
            // A switch to another package starts its session at zero.
            day.copy(trackedPackage = activePkg, sessionUsageMs = 0L, sessionBonusMs = 0L, lastUsageMs = usageMs)
        } else {
            // A resync may report less than the estimate; the session never shrinks.
            day.copy(
                sessionUsageMs = day.sessionUsageMs + (usageMs - day.lastUsageMs).coerceAtLeast(0L),
                lastUsageMs = usageMs,
            )
        }
        val limitType = when {
            limits.dailyLimitMs > 0L && usageMs >= limits.dailyLimitMs + (next.dailyCache[activePkg] ?: 0L) -> LimitType.DAILY
            limits.sessionLimitMs > 0L && next.sessionUsageMs >= limits.sessionLimitMs + next.sessionBonusMs -> LimitType.SESSION
            else -> LimitType.NONE
        }
        return UsageAdvance(next, limitType)
    }

    /**
     * The state after the user extends [limitType]: the limit grows by one more period of its
     * length in [limits], for the session or, for the daily limit, for the tracked package today.
     */
    fun status(limitType: LimitType, limits: Limits): TimerSnapshot = when (limitType) {
        LimitType.SESSION -> copy(sessionBonusMs = sessionBonusMs + limits.sessionLimitMs)
        LimitType.DAILY -> {
            val pkg = trackedPackage
            if (pkg == null) this
            else copy(dailyCache = dailyCache + (pkg to (dailyCache[pkg] ?: 0L) + limits.dailyLimitMs))
        }
        LimitType.NONE -> this
    }
}

/** One tick's result: the new state and the limit that is now reached, if any. */
data class UsageAdvance(
    val state: TimerSnapshot,
    val limitExceeded: LimitType,
)

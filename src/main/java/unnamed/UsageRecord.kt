package unnamed

/**
 * What the overlay shows about the blocked package: its session and daily use, the limit it
 * reached with today's extensions, and that limit as set in the settings.
 */
data class UsageRecord(
    val sessionUsageMs: Long,
    val dailyUsageMs: Long,
    val limitMs: Long,
    val limitMinutes: Int,
)

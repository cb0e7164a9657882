package unnamed

/**
 * The part of the timer state kept in files/app_timer_state.json: the day it belongs to (local
 * midnight, 0 when nothing is stored) and each package's extension of the daily limit that day.
 */
data class DayUsage(
    val dayStart: Long = 0L,
    val dailyCache: Map<String, Long> = emptyMap(),
)

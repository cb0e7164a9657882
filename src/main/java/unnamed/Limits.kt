package unnamed

/** The app timer's limits in milliseconds, taken from the settings; 0 means the limit is off. */
data class Limits(
    val sessionLimitMs: Long,
    val dailyLimitMs: Long,
)

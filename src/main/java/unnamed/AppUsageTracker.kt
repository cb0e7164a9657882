package unnamed

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import java.util.Calendar

/**
 * The app-usage tracker of the component (ProviderSwitch index 4).
 */
class AppUsageTracker(val context: Context) {

    /**
     * The foreground time of [packageName] since local midnight, from the system's usage events.
     * A package still in the foreground counts up to now, and one already in the foreground at
     * midnight counts from midnight.
     */
    fun todayUsageMs(packageName: String): Long {
        val now = System.currentTimeMillis()
        val dayStart = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = manager.queryEvents(dayStart, now)
        val event = UsageEvents.Event()
        var total = 0L
        var resumedAt = -1L
        var first = true
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.packageName != packageName) continue
            when (event.eventType) {
                UsageEvents.Event.MOVE_TO_FOREGROUND -> if (resumedAt < 0L) resumedAt = event.timeStamp
                UsageEvents.Event.MOVE_TO_BACKGROUND -> {
                    // A background event with no foreground before it today started before
                    // midnight.
                    val from = if (resumedAt >= 0L) resumedAt else if (first) dayStart else -1L
                    if (from >= 0L) total += event.timeStamp - from
                    resumedAt = -1L
                }
                else -> continue
            }
            first = false
        }
        if (resumedAt >= 0L) total += now - resumedAt
        return total
    }
}

package unnamed

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId

/** Today's foreground time in each hour of the day, 24 entries from midnight. */
data class HourlyUsage(@JvmField val hours: List<Long>)

/** Bytes sent and received today on Wi-Fi and on mobile networks. */
data class NetworkTotals(@JvmField val wifi: Long, @JvmField val mobile: Long)

/** Today's sessions (one resume to its pause) and how many of them were quick ones. */
data class LaunchCounts(@JvmField val total: Int, @JvmField val quick: Int)

/** What the stats screen reads off a snapshot: today's total and the time of each category. */
data class DerivedStats(@JvmField val todayMillis: Long, @JvmField val categories: List<Pair<HomeCategory, Long>>)

/** One package's time in the foreground, from its resume to its pause (or now). */
data class UsageSession(val packageName: String, val start: Long, val end: Long)

/**
 * Reads the system's usage events of today and the 14 days before into a StatsUsageSnapshot: the
 * apps used today, today's hours, the day totals and today's sessions, with today's data usage.
 */
class UsageLoader(private val context: Context) {

    suspend fun load(): StatsUsageSnapshot = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        val sessions = sessions(now, zone)
        val pm = context.packageManager
        snapshot(sessions, now, zone, traffic(dayStart(now, zone, 0), now)) { pkg ->
            try {
                pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
            } catch (e: Exception) {
                pkg
            }
        }
    }

    /** The sessions of today and the DAYS - 1 days before, from the system's usage events. */
    suspend fun sessions(now: Long, zone: ZoneId): List<UsageSession> = withContext(Dispatchers.IO) {
        val from = dayStart(now, zone, DAYS - 1)
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = manager.queryEvents(from, now)
        val event = UsageEvents.Event()
        val list = ArrayList<kotlin.Triple<String, Int, Long>>()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            list.add(kotlin.Triple(event.packageName, event.eventType, event.timeStamp))
        }
        sessions(list, from, now)
    }

    /**
     * Today's bytes on Wi-Fi and mobile from NetworkStatsManager. Without the access or a service
     * that answers, there is nothing to show (null).
     */
    private fun traffic(from: Long, now: Long): NetworkTotals? = try {
        val manager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?
        if (manager == null) null else NetworkTotals(bytes(manager, ConnectivityManager.TYPE_WIFI, from, now), bytes(manager, ConnectivityManager.TYPE_MOBILE, from, now))
    } catch (e: Exception) {
        null
    }

    private fun bytes(manager: NetworkStatsManager, type: Int, from: Long, now: Long): Long {
        val bucket: NetworkStats.Bucket = manager.querySummaryForDevice(type, null, from, now) ?: return 0L
        return bucket.rxBytes + bucket.txBytes
    }

    companion object {
        /** Today and the 14 days before it: two full weeks to compare, and today. */
        const val DAYS = 15

        /** A session shorter than this is a quick one: a glance at the app. */
        const val QUICK_MILLIS = 60_000L

        /** Local midnight [daysAgo] days before the day of [now]. */
        @JvmStatic
        fun dayStart(now: Long, zone: ZoneId, daysAgo: Int): Long =
            Instant.ofEpochMilli(now).atZone(zone).toLocalDate().minusDays(daysAgo.toLong()).atStartOfDay(zone)
                .toInstant().toEpochMilli()

        /**
         * Sessions from (package, event type, time) in time order. A resume opens a package's
         * session and its pause closes it; a pause with no resume before it in the window started
         * before the window, and a session still open runs until now.
         */
        @JvmStatic
        fun sessions(events: List<kotlin.Triple<String, Int, Long>>, from: Long, now: Long): List<UsageSession> {
            val open = HashMap<String, Long>()
            val seen = HashSet<String>()
            val result = ArrayList<UsageSession>()
            for ((pkg, type, time) in events) {
                when (type) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> if (pkg !in open) open[pkg] = time
                    UsageEvents.Event.ACTIVITY_PAUSED -> {
                        val start = open.remove(pkg) ?: if (pkg !in seen) from else null
                        if (start != null && time > start) result.add(UsageSession(pkg, start, time))
                    }
                    else -> continue
                }
                seen.add(pkg)
            }
            for ((pkg, start) in open) if (now > start) result.add(UsageSession(pkg, start, now))
            return result
        }

        /**
         * The snapshot of [sessions]: the apps used today (most used first, labelled by [label]),
         * today's hours, the totals of the DAYS days (oldest first) and today's session counts.
         */
        @JvmStatic
        fun snapshot(sessions: List<UsageSession>, now: Long, zone: ZoneId, traffic: NetworkTotals?, label: (String) -> String): StatsUsageSnapshot {
            val today = dayStart(now, zone, 0)
            val days = (DAYS - 1 downTo 0).map { dayStart(now, zone, it) }
            val dayTotals = LongArray(DAYS)
            val hours = LongArray(24)
            val byApp = LinkedHashMap<String, Long>()
            var total = 0
            var quick = 0
            for (session in sessions) {
                for (i in days.indices) {
                    val end = if (i + 1 < days.size) days[i + 1] else now
                    dayTotals[i] += overlap(session, days[i], end)
                }
                val todayPart = overlap(session, today, now)
                if (todayPart <= 0L) continue
                byApp[session.packageName] = (byApp[session.packageName] ?: 0L) + todayPart
                for (hour in 0 until 24) {
                    val hourStart = Instant.ofEpochMilli(today).atZone(zone).plusHours(hour.toLong()).toInstant().toEpochMilli()
                    val hourEnd = Instant.ofEpochMilli(today).atZone(zone).plusHours(hour + 1L).toInstant().toEpochMilli()
                    hours[hour] += overlap(session, hourStart, hourEnd)
                }
                if (session.start >= today) {
                    total++
                    if (session.end - session.start < QUICK_MILLIS) quick++
                }
            }
            val apps = byApp.entries.sortedByDescending { it.value }.map { AppUsage(it.key, label(it.key), it.value) }
            val recentDays = days.mapIndexed { i, start -> DayTotal(start, dayTotals[i]) }
            return StatsUsageSnapshot(apps, HourlyUsage(hours.toList()), traffic, recentDays, LaunchCounts(total, quick))
        }

        private fun overlap(session: UsageSession, from: Long, to: Long): Long =
            (minOf(session.end, to) - maxOf(session.start, from)).coerceAtLeast(0L)
    }
}

package unnamed

import android.content.Context
import com.lornetor.app.CalmApp
import com.lornetor.app.R
import java.time.ZoneId

/** One app's foreground time today. */
data class AppUsage(val packageName: String, val label: String, val millis: Long)

/**
 * Today's use of the installed apps, per app and per category, counted the way the app timer
 * counts it (AppUsageTracker), so the usage screen and the timer agree.
 */
class AppUsageAggregator(
    val context: Context,
    val installedApps: InstalledAppsRepository,
    val categories: CategoryRepository,
    val usage: AppUsageTracker,
    val timer: AppTimerController,
) {
    /** The stats screen's snapshot: today and the 14 days before, read from the usage events. */
    suspend fun stats(): StatsUsageSnapshot = UsageLoader(context).load()

    /**
     * Today's total and its categories, most used first; a category id that names no home
     * category is "Other", as in the drawer.
     */
    fun derive(snapshot: StatsUsageSnapshot): DerivedStats {
        val apps = snapshot.screenTime.filterIsInstance<AppUsage>()
        val known = categories.categories.value.associateBy { it.id }
        val byCategory = byCategory(apps).entries.sortedByDescending { it.value }.map { (id, millis) ->
            Pair(known[id] ?: HomeCategory(id, context.getString(R.string.cat_other), null, null), millis)
        }
        return DerivedStats(apps.sumOf { it.millis }, byCategory)
    }

    /** Notifications the filter hid this week (today and the 6 days before), from the journal. */
    fun filteredThisWeek(now: Long): Int {
        val container = (context.applicationContext as CalmApp).componentHolder as ServiceContainer
        val journal = container.clockSource.get() as NotificationJournal
        val from = UsageLoader.dayStart(now, ZoneId.systemDefault(), 6)
        return (journal.entries.value as List<*>).count { it is JournalEntry && it.blocked && it.timestamp >= from }
    }

    fun hasAccess(): Boolean = ContentCaptureWrapper(context, usage).hasUsageStatsPermission()

    /** Apps used today, most used first. Each app is one usage query: run it off the main thread. */
    fun todayByApp(): List<AppUsage> =
        (installedApps.appsFlow.value as List<*>).filterIsInstance<InstalledApp>()
            .map { AppUsage(it.packageName, it.label, usage.todayUsageMs(it.packageName)) }
            .filter { it.millis > 0L }
            .sortedByDescending { it.millis }

    /**
     * Category id to the time of its apps. An app in several categories counts in each; an app in
     * none counts under "OTHER", as in the drawer.
     */
    fun byCategory(apps: List<AppUsage>): Map<String, Long> {
        val assignments = categories.assignments.value
        val totals = LinkedHashMap<String, Long>()
        for (app in apps) {
            for (id in assignments[app.packageName] ?: setOf("OTHER")) {
                totals[id] = (totals[id] ?: 0L) + app.millis
            }
        }
        return totals
    }
}

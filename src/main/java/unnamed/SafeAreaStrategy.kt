/*
 * Computes app window bounds for each Android API level, schedules and posts a daily digest
 * notification of blocked notifications, and edits, searches and ranks dock entries and launch
 * history. One class holds all of this, and each instance differs only by its tag byte;
 * getSafeBounds, arrangeOffsets and toString branch on that tag. For bounds, computeWindowBounds
 * unwraps the context, picks a tagged strategy by SDK level and calls getSafeBounds, and a failed
 * reflective read falls back to API28_STRATEGY. For the digest, scheduleDigest reads CalmSettings,
 * derives the start of the window and calls runDigest, which loads the journal, groups entries,
 * checks permissions and posts; the store is only updated when runDigest returns SENT.
 * scheduleNextDigest sets the matching wake-up alarm separately.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import com.lornetor.app.R
import com.lornetor.app.digest.DigestReceiver
import com.lornetor.app.ui.MainActivity
import java.lang.reflect.InvocationTargetException
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Tag 1 selects the legacy bounds path and tag 2 the reflective API 28 path; every other tag,
 * including API29_STRATEGY's 3, takes the windowConfiguration getBounds path. In arrangeOffsets,
 * tag 24 packs children from the start and every other tag packs them against the end.
 */
class SafeAreaStrategy(@JvmField val tag: Byte) : WindowBoundsSource, DensityProvider, ByteRangeCopier,
    CompositionDisposalPolicy, WindowMetricsSource, HorizontalArrangement, ArrangementContract {

    /**
     * Shared tagged instances: computeWindowBounds chooses among LEGACY_STRATEGY, API28_STRATEGY
     * and API29_STRATEGY, getSafeBoundsUpper falls back to API28_STRATEGY, and scheduleDigestNow
     * goes through DIGEST_SCHEDULER.
     */
    companion object {
        @JvmField
        val INSTANCE_0 = SafeAreaStrategy(0)

        @JvmField
        val LEGACY_STRATEGY = SafeAreaStrategy(1)

        @JvmField
        val API28_STRATEGY = SafeAreaStrategy(2)

        @JvmField
        val API29_STRATEGY = SafeAreaStrategy(3)

        @JvmField
        val SINGLETON_0 = TaggedSingleton(0)

        @JvmField
        val INSTANCE_5 = SafeAreaStrategy(5)

        @JvmField
        val INSTANCE_6 = SafeAreaStrategy(6)

        @JvmField
        val INSTANCE_7 = SafeAreaStrategy(7)

        @JvmField
        val DIGEST_SCHEDULER = SafeAreaStrategy(8)

        @JvmField
        val INSTANCE_10 = SafeAreaStrategy(10)

        /**
         * Every edge is NaN, and NaN compares false against any number, so no coordinate check on
         * this rect succeeds.
         */
        @JvmField
        val UNSPECIFIED_RECT = androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val INSTANCE_12 = SafeAreaStrategy(12)

        @JvmField
        val INSTANCE_13 = SafeAreaStrategy(13)

        @JvmField
        val INSTANCE_14 = SafeAreaStrategy(14)

        @JvmField
        val INSTANCE_15 = SafeAreaStrategy(15)

        @JvmField
        val INSTANCE_16 = SafeAreaStrategy(16)

        @JvmField
        val INSTANCE_18 = SafeAreaStrategy(18)

        @JvmField
        val SINGLETON_5 = TaggedSingleton(5)

        @JvmField
        val SINGLETON_6 = TaggedSingleton(6)

        @JvmField
        val INSTANCE_21 = SafeAreaStrategy(21)

        @JvmField
        val INSTANCE_22 = SafeAreaStrategy(22)

        /**
         * Builds settings intents ordered from the most specific page to the general settings
         * screen: the per-service details page (API 29 and up only), accessibility settings with
         * fragment arguments naming the component, plain accessibility settings, then top-level
         * settings.
         */
        @JvmStatic
        fun accessibilitySettingsIntents(name: ComponentName): ArrayList<Intent> {
            val apiLevel = Build.VERSION.SDK_INT
            val flat = name.flattenToString()
            val cands = buildList {
                if (apiLevel >= 29) {
                    val args = Collections.singletonMap("android.intent.extra.COMPONENT_NAME", flat)
                    add(IntentSpec("android.settings.ACCESSIBILITY_DETAILS_SETTINGS", args))
                }

                // The flattened component name goes in twice, once directly under the fragment
                // args key and once nested inside a map under show_fragment_args.
                val subBundle = Collections.singletonMap(":settings:fragment_args_key", flat)
                val subMapC = Collections.singletonMap(":settings:fragment_args_key", flat)
                val subMapD = Collections.singletonMap(":settings:show_fragment_args", subMapC)
                add(IntentSpec("android.settings.ACCESSIBILITY_SETTINGS", subBundle, subMapD))

                add(IntentSpec("android.settings.ACCESSIBILITY_SETTINGS"))
                add(IntentSpec("android.settings.SETTINGS"))
            }

            // Converts each spec with toIntent and keeps the order, so the result has 3 intents
            // below API 29 and 4 from API 29 on.
            val result = ArrayList<Intent>(cands.size)
            for (c in cands) {
                result.add(c.toIntent())
            }
            return result
        }

        @JvmStatic
        fun appendUniqueEntry(packageName: String, list: List<DockItem>): List<DockItem> {
            val id = newRandomId()
            if (containsEntry(packageName, list) || list.size >= 10) return list
            return list + DockItem(id, EntryType.APP, packageName, null, null, emptyList<DockItem>())
        }

        @JvmStatic
        fun containsEntry(packageName: String, list: List<DockItem>): Boolean {
            if (list.isEmpty()) return false
            for (old in list) {
                if (old.packageName == packageName) return true
                val op = old.children
                if (op.isEmpty()) continue
                for (o in op) {
                    if ((o as DockItem).packageName == packageName) return true
                }
            }
            return false
        }

        @JvmStatic
        fun newRandomId(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun notificationListenerSettingsIntents(name: ComponentName): ArrayList<Intent> {
            val apiLevel = Build.VERSION.SDK_INT
            val flat = name.flattenToString()
            val cands = buildList {
                if (apiLevel >= 30) {
                    val args = Collections.singletonMap("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", flat)
                    add(IntentSpec("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", args))
                }

                val subBundle = Collections.singletonMap(":settings:fragment_args_key", flat)
                val subMapC = Collections.singletonMap(":settings:fragment_args_key", flat)
                val subMapD = Collections.singletonMap(":settings:show_fragment_args", subMapC)
                add(IntentSpec("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", subBundle, subMapD))

                add(IntentSpec("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                add(IntentSpec("android.settings.SETTINGS"))
            }

            val result = ArrayList<Intent>(cands.size)
            for (c in cands) {
                result.add(c.toIntent())
            }
            return result
        }

        // Scores each package by recency (two-week half-life) and by how close its past uses
        // were to the current time of day and day of week.
        @JvmStatic
        fun rankPackagesByRecency(nowMillis: Long, id: ZoneId, list: List<LaunchRecord>): List<String> {
            // No records means no ranking and no work.
            if (list.isEmpty()) return emptyList()

            val now = Instant.ofEpochMilli(nowMillis).atZone(id)
            val weightByPkg = HashMap<String, Double>()
            val totalByPkg = HashMap<String, Double>()

            for (record in list) {
                val timestamp = record.timestamp
                val pkg = record.packageName
                val time = Instant.ofEpochMilli(timestamp).atZone(id)
                // Timestamps in the future are clamped to age 0, so they get full weight instead
                // of a decay above 1.
                val age = (nowMillis - record.timestamp).coerceAtLeast(0L)
                // Halves the weight every 14 days: an age of 0 gives 1.0, 14 days gives 0.5 and 28
                // days gives 0.25.
                val itemDecay = 0.5.pow(age / 86_400_000.0 / 14.0)
                // The difference in hours of day is taken as a fraction, so 09:30 counts as 9.5.
                val hourOfUse = abs(
                    (time.hour.toDouble() + time.minute / 60.0)
                        - (now.hour.toDouble() + now.minute / 60.0))
                // Wraps the difference around midnight: 23:00 against 01:00 gives abs 22, then
                // min(22, 2) = 2.
                val timeDiff = min(hourOfUse, 24.0 - hourOfUse)
                // A Gaussian on the hour gap: a gap of 0 keeps the full decay, and a gap of 2
                // multiplies it by exp(-0.5), about 0.61.
                var score = itemDecay * exp(-(timeDiff * timeDiff) / 8.0)
                // The same weekday gives ×1.5. Otherwise, both days being weekend days or both
                // being weekdays gives ×1.2, and anything else gives ×1.0.
                score *= if (time.dayOfWeek == now.dayOfWeek) 1.5 else
                    if ((time.dayOfWeek == DayOfWeek.SATURDAY || time.dayOfWeek == DayOfWeek.SUNDAY)
                        == (now.dayOfWeek == DayOfWeek.SATURDAY || now.dayOfWeek == DayOfWeek.SUNDAY))
                        1.2 else 1.0
                // Adds another ×1.1 when the day-of-month numbers differ by at most one.
                score *= if (abs(time.dayOfMonth - now.dayOfMonth) <= 1) 1.1 else 1.0

                // Every record merges into both maps, so they end up with the same keys. One map
                // holds the context-weighted score and the other the plain recency weight.
                weightByPkg.merge(pkg, score) { a, b -> a + b }
                totalByPkg.merge(pkg, itemDecay) { a, b -> a + b }
            }

            // The maxima are used to scale each sum into the range 0..1. Empty maps or all-zero
            // sums give 0, and the guards below then turn every component into 0 rather than
            // dividing by zero.
            val maxWeight = weightByPkg.values.maxOrNull() ?: 0.0
            val maxTotal = totalByPkg.values.maxOrNull() ?: 0.0
            val allPkgs = HashSet(weightByPkg.keys).apply { addAll(totalByPkg.keys) }
            val ranked = ArrayList<Pair<String, Double>>(allPkgs.size)

            for (pkg in allPkgs) {
                val w = if (maxWeight > 0) (weightByPkg[pkg] ?: 0.0) / maxWeight else 0.0
                val total = if (maxTotal > 0) (totalByPkg[pkg] ?: 0.0) / maxTotal else 0.0
                // Blends 70% context score with 30% recency. For example, normalized w = 1.0 and
                // total = 0.5 give 0.7 + 0.15 = 0.85.
                ranked.add(pkg to (0.7 * w + 0.3 * total))
            }

            // Orders the pairs with ComparatorByte(7) and keeps at most 16 package names.
            return ranked.sortedWith(ComparatorByte(7)).take(16).map { it.first }
        }

        // Drops the entry with the given id; a folder left with a single child is replaced by that child.
        @JvmStatic
        fun removeFromFolders(removedId: String, list: List<DockItem>): ArrayList<DockItem> {
            val out = ArrayList<DockItem>()
            for (item in list) {
                val id = item.id
                val cs = item.children as List<DockItem>
                val keep: List<DockItem>

                // A top-level match is removed entirely; if it is a folder, its children go with
                // it.
                if (id == removedId) {
                    keep = emptyList()
                } else if (item.kind != EntryType.FOLDER || cs.isEmpty()) {
                    keep = listOf(item)
                } else if (cs.any { it.id == removedId }) {
                    val filtered = cs.filter { it.id != removedId }
                    // Rebuilds the folder through DockItem.copy with the remaining children.
                    val updated = DockItem.copy(item, null, null, ArrayList(filtered), 20)
                    val updCs = updated.children as List<DockItem>
                    // Collapses the rebuilt folder by its child count: 0 drops it, 1 puts the lone
                    // child in its place, and more keeps the folder. For example, folder [a, b]
                    // with a removed becomes plain b.
                    keep = when (updCs.size) {
                        0 -> emptyList()
                        1 -> listOf(updCs.first())
                        else -> listOf(updated)
                    }
                } else {
                    keep = listOf(item)
                }
                out.addAll(keep)
            }
            return out
        }

        @JvmStatic
        suspend fun scheduleDigestNow(context: Context, store: MainDispatcher, journal: NotificationJournal) {
            DIGEST_SCHEDULER.scheduleDigest(context, store, journal, System.currentTimeMillis())
        }

        /**
         * Sets the one alarm that sends DigestReceiver its broadcast at the next digest time after
         * now, or cancels it when the digest is off or has no times. An inexact alarm is enough
         * for a digest and needs no exact-alarm permission.
         */
        @JvmStatic
        fun scheduleNextDigest(context: Context, settings: CalmSettings, now: Long) {
            val alarms = context.getSystemService(AlarmManager::class.java) ?: return
            // The fixed request code and the same receiver intent yield the same PendingIntent on
            // every call. As a result, set replaces any earlier digest alarm and cancel removes
            // it.
            val pending = PendingIntent.getBroadcast(
                context, 4302, Intent(context, DigestReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // The next time is computed before the enabled flag is checked, but it is used only
            // when the digest is on.
            val next = nextDigestTime(settings.digestTimes, now, ZoneId.systemDefault())
            if (!settings.digestEnabled || next == null) {
                alarms.cancel(pending)
                return
            }
            // RTC_WAKEUP fires at wall-clock time and wakes the device if it is asleep.
            alarms.set(AlarmManager.RTC_WAKEUP, next, pending)
        }

        /** The first digest time (minutes of the day) after now: today's if one is left, else tomorrow's earliest. */
        @JvmStatic
        fun nextDigestTime(times: List<*>, now: Long, zone: ZoneId): Long? {
            // The calendar date of now in the given zone, so times are read as local minutes of
            // that zone.
            val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
            // Only today and tomorrow are tried; an empty list falls through both days and returns
            // null.
            for (day in 0L..1L) {
                val date = today.plusDays(day)
                // Each entry must be an Int of minutes since midnight, for example 450 → 07:30. A
                // non-Int throws ClassCastException, and 1440 or more makes LocalTime.of throw.
                val next = times.map { minutes ->
                    val m = minutes as Int
                    ZonedDateTime.of(LocalDateTime.of(date, LocalTime.of(m / 60, m % 60)), zone).toInstant().toEpochMilli()
                }.filter { it > now }.minOrNull()
                if (next != null) return next
            }
            return null
        }

        @JvmStatic
        fun defaultContentPadding() = PaddingValues(16.dp, 4.dp, 16.dp, 0.dp)
    }

    override fun getSafeBounds(activity: Activity): Rect {
        return when (tag) {
            1.toByte() -> {
                getSafeBoundsAPI21(activity)
            }
            2.toByte() -> {
                getSafeBoundsAPI28(activity)
            }
            else -> {
                getSafeBoundsUpper(activity)
            }
        }
    }

    /**
     * The display density scale factor from the context's resources.
     */
    override fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * The third argument is added to from as a length, so from = 2 and to = 3 copy indices 2, 3
     * and 4.
     */
    override fun copyRange(bs: ByteArray, from: Int, to: Int): ByteArray {
        return java.util.Arrays.copyOfRange(bs, from, from + to)
    }

    /**
     * Starts from the display's app rect, then extends one edge over the navigation bar when that
     * bar sits on the bottom or right edge of the real screen.
     */
    private fun getSafeBoundsAPI21(activity: Activity): Rect {
        val rect = Rect()
        val display = activity.windowManager.defaultDisplay
        display.getRectSize(rect)

        // In multi-window mode the app rect is returned untouched, because the edge comparisons
        // against the full screen would not hold there.
        val multiWindow = activity.isInMultiWindowMode
        if (!multiWindow) {
            val realSize = Point()
            display.getRealSize(realSize)

            val resources = activity.resources
            // Looks up the platform dimen by name; an id of 0 means it was not found, and the
            // height then stays 0.
            val navigationBarHeightId = resources
                .getIdentifier("navigation_bar_height", "dimen", "android")
            var navigationBarHeight = 0

            if (navigationBarHeightId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId)
            }

            // If adding the bar height reaches the real height, the bar is at the bottom and
            // bottom is extended. For example, 1794 + 126 = 1920 gives bottom 1920. Otherwise the
            // same test is done on the right edge.
            val bottomWithNav = rect.bottom + navigationBarHeight
            if (bottomWithNav == realSize.y) {
                rect.bottom = bottomWithNav
            } else {
                val rightWithNav = rect.right + navigationBarHeight
                if (rightWithNav == realSize.x) {
                    rect.right = rightWithNav
                }
            }
        }

        return rect
    }

    /**
     * Reads the hidden Configuration.windowConfiguration through reflection: getBounds in
     * multi-window mode and getAppBounds otherwise. The result is then grown over the navigation
     * bar and the display cutout.
     */
    private fun getSafeBoundsAPI28(activity: Activity): Rect {
        val bounds = Rect()
        val configuration = activity.resources.configuration

        try {
            val windowConfigurationField = Configuration::class.java
                .getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)

            val windowConfigurationClass = windowConfiguration.javaClass
            if (activity.isInMultiWindowMode) {
                val getBoundsMethod = windowConfigurationClass.getDeclaredMethod("getBounds")
                val rect = getBoundsMethod.invoke(windowConfiguration) as Rect
                bounds.set(rect)
            } else {
                val getAppBoundsMethod = windowConfigurationClass.getDeclaredMethod("getAppBounds")
                val rect = getAppBoundsMethod.invoke(windowConfiguration) as Rect
                bounds.set(rect)
            }
        } catch (t: Exception) {
            when (t) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(WindowBoundsLog.TAG, t)
                    activity.windowManager.defaultDisplay.getRectSize(bounds)
                }
                else -> throw t
            }
        }

        val defaultDisplay = activity.windowManager.defaultDisplay
        val realSize = Point()
        defaultDisplay.getRealSize(realSize)

        val resources: Resources = activity.resources
        // In multi-window mode the added height is 0, so the edge tests below only match bounds
        // that already touch the screen edge.
        val addHeight = if (activity.isInMultiWindowMode) 0 else {
            val nbh = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (nbh > 0) resources.getDimensionPixelSize(nbh) else 0
        }

        val origBot = bounds.bottom
        if (origBot + addHeight == realSize.y) {
            bounds.bottom = origBot + addHeight
        } else {
            val origRight = bounds.right
            if (origRight + addHeight == realSize.x) {
                bounds.right = origRight + addHeight
            } else if (bounds.left == addHeight) {
                bounds.left = 0
            }
        }

        // The cutout is consulted only when the bounds still fall short of the real display in
        // width or height and the app is not in multi-window mode.
        if (bounds.width() < realSize.x || bounds.height() < realSize.y) {
            if (!activity.isInMultiWindowMode) {
                var displayCutout: Any? = null
                try {
                    // Creates a hidden DisplayInfo, lets Display.getDisplayInfo fill it, then
                    // reads its displayCutout field, all through reflection.
                    val clazz = Class.forName("android.view.DisplayInfo")
                    val cutoutCandidate = clazz.getConstructor().apply { isAccessible = true }.newInstance()
                    val getDisplayInfoMethod = defaultDisplay.javaClass
                        .getDeclaredMethod("getDisplayInfo", cutoutCandidate.javaClass)
                        .apply { isAccessible = true }
                    getDisplayInfoMethod.invoke(defaultDisplay, cutoutCandidate)

                    val cutoutField = cutoutCandidate.javaClass
                        .getDeclaredField("displayCutout")
                        .apply { isAccessible = true }
                    val cutoutValue = cutoutField.get(cutoutCandidate)
                    if (cutoutValue is DisplayCutout) {
                        displayCutout = cutoutValue
                    }
                } catch (t: Exception) {
                    when (t) {
                        is ClassNotFoundException,
                        is NoSuchMethodException,
                        is NoSuchFieldException,
                        is IllegalAccessException,
                        is InvocationTargetException,
                        is InstantiationException -> {
                            Log.w(WindowBoundsLog.TAG, t)
                        }
                        else -> throw t
                    }
                }

                if (displayCutout != null) {
                    val cutout = displayCutout as? DisplayCutout
                    if (cutout != null) {
                        // Each edge whose gap to the screen edge equals the cutout's safe inset is
                        // pushed out to that edge. For example, top 80 with safeInsetTop 80
                        // becomes 0.
                        if (bounds.left == cutout.safeInsetLeft) bounds.left = 0
                        if (realSize.x - bounds.right == cutout.safeInsetRight) bounds.right += cutout.safeInsetRight
                        if (bounds.top == cutout.safeInsetTop) bounds.top = 0
                        if (realSize.y - bounds.bottom == cutout.safeInsetBottom) bounds.bottom += cutout.safeInsetBottom
                    }
                }
            }
        }
        return bounds
    }

    /**
     * Reads windowConfiguration.getBounds reflectively and returns it as a new Rect, so callers
     * can change the result without touching the configuration's own object.
     */
    private fun getSafeBoundsUpper(activity: Activity): Rect {
        val config = activity.resources.configuration
        return try {
            val windowConfigurationField = Configuration::class.java
                .getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(config)
            val clazz = windowConfiguration.javaClass
            val getBoundsMethod = clazz.getDeclaredMethod("getBounds")
            val rect = getBoundsMethod.invoke(windowConfiguration) as Rect
            Rect(rect)
        } catch (t: Exception) {
            when (t) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(WindowBoundsLog.TAG, t)
                    // Reflection failures fall back to the API 28 strategy, which has its own
                    // fallback to the display rect size.
                    API28_STRATEGY.getSafeBounds(activity)
                }
                else -> throw t
            }
        }
    }

    // Runs the check up to three times while it keeps returning true, then runs the fallback
    // and reports whether the check stopped returning true.
    suspend fun allSuspended(check: SuspendFn, fallback: SuspendFn): Boolean {
        // Trace when check keeps returning true: attempts 0 and 1 are each followed by a 100 ms
        // delay and attempt 2 is not, then fallback runs, then one more delay and a final check.
        // If check returns false on the first try, the result is true with no delay.
        var attempt = 0
        val attempts = 3

        while (attempt < attempts) {
            if (!(check.invoke() as Boolean)) return true
            // There is no pause after the last attempt, because the fallback runs next.
            if (attempt < 2) {
                delay(100L)
            }
            attempt += 1
        }

        fallback.invoke()

        delay(100L)
        return !(check.invoke() as Boolean)
    }

    suspend fun scheduleDigest(context: Context, store: MainDispatcher, journal: NotificationJournal, now: Long) {
        val settings = store.read() as CalmSettings
        // With the digest off, nothing is read from the journal and nothing is posted.
        if (!settings.digestEnabled) return
        val lastSent = settings.digestLastSentAt
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        val dayAgo = now - 24 * 60 * 60 * 1000L
        // Stored times that are older than a day or in the future fall back to the last 24 hours.
        val since = if (dayAgo > lastSent || lastSent > now) dayAgo else lastSent

        val result = runDigest(context, journal, since)
        Log.i("DigestRunner", "scheduled digest: $result")
        // Only a SENT result is recorded. NOTHING_HIDDEN and NOT_ALLOWED leave the stored state
        // unchanged, so the next run starts from the same point.
        if (result != DigestResult.SENT) return

        // Passes now to the store through a TimestampUpdate action.
        store.execute(TimestampUpdate(now, 2))
    }

    /**
     * Loads the journal, filters and groups blocked entries, builds a capped summary, checks that
     * posting is allowed, then posts an inbox-style notification. The result reports which of
     * these steps ended the run.
     */
    suspend fun runDigest(context: Context, journal: NotificationJournal, since: Long): DigestResult {
        // The journal is loaded on the IO dispatcher before its entries are read.
        withContext(Dispatchers.IO) { journal.loadState() }

        val entries = journal.entries.value as List<JournalEntry>
        val filtered = ArrayList<JournalEntry>()
        for (entry in entries) {
            // Keeps blocked entries strictly newer than since. An entry with a found category
            // whose inDigest is false is skipped; an entry with no category is kept.
            if (entry.blocked && entry.timestamp > since) {
                val category = findEnumByName(entry)
                if (category != null && !category.inDigest) {
                    continue
                }
                filtered.add(entry)
            }
        }
        // Returns before any permission check or channel work when nothing qualifies.
        if (filtered.isEmpty()) return DigestResult.NOTHING_HIDDEN

        // Groups by category and package; LinkedHashMap keeps the order in which each pair is
        // first seen. A null category forms its own group for each package.
        val grouped = LinkedHashMap<Pair<Category?, String>, MutableList<JournalEntry>>()
        for (entry in filtered) {
            val category = findEnumByName(entry)
            val key = Pair(category, entry.packageName)
            grouped.getOrPut(key) { ArrayList() }.add(entry)
        }

        val results = ArrayList<DigestGroup>(grouped.size)
        for ((key, list) in grouped) {
            // Each group is ordered with ComparatorByte(12), and its first entry supplies both the
            // label and the group timestamp.
            val sorted = list.sortedWith(ComparatorByte(12))
            val category = key.first
            val pkg = key.second
            val name = sorted.first().appLabel
            // A blank app label is shown as the package name instead.
            val label = if (name.isBlank()) pkg else name
            val cnt = list.size
            // Uses the trimmed title, or the trimmed text when the title is empty. Empty strings
            // are then dropped, duplicates removed, and the first three kept: A, "", A, B, C, D
            // gives A, B, C.
            val titMap = sorted.mapTo(ArrayList(sorted.size)) { entry ->
                val t = entry.title.trim()
                (if (t.isEmpty()) entry.text.trim() else t).toString()
            }
            val titFilter = ArrayList<String>()
            for (o in titMap) {
                if (o.isNotEmpty()) titFilter.add(o)
            }
            val titSet = titFilter.distinct()
            val titles = titSet.take(3)
            val ts = sorted.first().timestamp
            results.add(DigestGroup(category, pkg, label, cnt, titles, ts))
        }
        val cmp = ComparatorByte(11)
        // Groups are ordered by WrappedComparator around ComparatorByte(11) before being capped.
        val sorted = results.sortedWith(WrappedComparator(cmp, 1))
        // At most five groups are shown and the rest are only counted. For example, 8 groups give
        // 5 shown and 3 remaining.
        val lim = sorted.take(5)
        val tot = filtered.size
        // The app count covers every filtered entry, not only the five groups shown.
        val set = HashSet<String>()
        for (entry in filtered) {
            set.add(entry.packageName)
        }
        val appCount = set.size
        val rem = sorted.size - lim.size
        val summary = DigestSummary(since, tot, appCount, lim, rem)

        val groups = summary.groups
        val hiddenCount = summary.hiddenCount

        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, posting is
        // treated as allowed.
        val canPost = if (Build.VERSION.SDK_INT >= 33) {
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") ==
                    PackageManager.PERMISSION_GRANTED
        } else true
        // Either a missing permission or app notifications switched off ends the run as
        // NOT_ALLOWED before any channel is made or anything is posted.
        if (!canPost || !NotificationGate(context).manager.areNotificationsEnabled()) return DigestResult.NOT_ALLOWED

        val systemService = context.getSystemService(NotificationManager::class.java)
        // The channel is created only when missing, so its settings are fixed by the first
        // creation.
        if (systemService != null && systemService.getNotificationChannel("digest") == null) {
            val channel = NotificationChannel(
                "digest",
                context.getString(R.string.digest_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = context.getString(R.string.digest_channel_desc)
            // A silent channel with no vibration that still shows a badge.
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.setShowBadge(true)
            systemService.createNotificationChannel(channel)
        }

        val resources = context.resources
        // Both parts are plural resources, filled with the hidden count and the app count, and
        // joined with a space.
        val titleCount = resources.getQuantityString(R.plurals.digest_title_count, hiddenCount, hiddenCount)
        val c = summary.appCount
        val titleAppsReg = resources.getQuantityString(R.plurals.digest_title_apps, c, c)
        val title = "$titleCount $titleAppsReg"

        val lines = ArrayList<String>(groups.size)
        for (group in groups) {
            val category = group.category
            val groupTitles = group.titles
            // A group with a category uses that category's title resource; a group without one
            // uses the "other" topic string.
            val topic = if (category != null) {
                val resId = categoryTitleRes(category)
                context.getString(resId)
            } else {
                context.getString(R.string.digest_topic_other)
            }
            val groupFmt = context.getString(R.string.digest_group_header, topic, group.appLabel)
            var line = context.getString(R.string.digest_group_count, groupFmt, group.count)
            if (groupTitles.isNotEmpty()) {
                val joined = groupTitles.joinToString("; ")
                // Up to three sample titles are appended after an em dash and separated by
                // semicolons.
                line = "$line \u2014 $joined"
            }
            lines.add(line)
        }

        val style = NotificationCompat.InboxStyle()
        style.setBigContentTitle(title)
        for (o in lines) {
            // Null lines are skipped rather than added to the style.
            val sq = o as CharSequence?
            if (sq != null) {
                style.addLine(sq)
            }
        }

        val moreGroups = summary.moreGroups
        // The summary line appears only when some groups were cut off by the limit of five.
        if (moreGroups > 0) {
            style.setSummaryText(
                resources.getQuantityString(R.plurals.digest_more_groups, moreGroups, moreGroups))
        }

        // The collapsed body joins the shown groups with commas, formatting each through
        // DigestTarget.
        val body = groups.joinToString(", ", transform = DigestTarget(context, 16))

        val sinceMillis = summary.since
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The digest window start is passed along in the route extra of the activity intent.
        val pending = PendingIntent.getActivity(
            context, 4301,
            intent.putExtra("com.lornetor.app.extra.OPEN_ROUTE", "notifications?tab=1&since=$sinceMillis"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "digest")
        builder.setSmallIcon(R.drawable.ic_launcher_foreground)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setStyle(style)
        builder.setNumber(hiddenCount)
        builder.setContentIntent(pending)
        builder.setAutoCancel(true)
        // Auto-cancel removes the notification on tap, and only-alert-once keeps later updates
        // silent.
        builder.setOnlyAlertOnce(true)
        val notification = builder.build()
        try {
            NotificationGate(context).post(notification)
        } catch (e: SecurityException) {
            Log.w("DigestNotifier", "notify refused", e)
            return DigestResult.NOT_ALLOWED
        }
        return DigestResult.SENT
    }

    /**
     * Uses the same window rule as scheduleDigest but ignores digestEnabled and does not record
     * the send time.
     */
    suspend fun postDigest(context: Context, store: MainDispatcher, journal: NotificationJournal, now: Long): DigestResult {
        val lastSent = (store.read() as CalmSettings).digestLastSentAt
        val dayAgo = now - 24 * 60 * 60 * 1000L
        val since = if (dayAgo > lastSent || lastSent > now) dayAgo else lastSent
        return runDigest(context, journal, since)
    }

    /**
     * Tags 24 and 25 have fixed names; every other tag uses the default object string.
     */
    override fun toString(): String {
        return if (tag == 24.toByte()) {
            "AbsoluteArrangement#Left"
        } else if (tag == 25.toByte()) {
            "AbsoluteArrangement#Right"
        } else super.toString()
    }

    /**
     * Layout direction is ignored. Tag 24 places children from 0: sizes [10, 20, 30] give offsets
     * 0, 10, 30. Other tags push the run to the end: with totalSize 100 the offsets are 40, 50,
     * 70, and they go negative when the sizes exceed totalSize.
     */
    override fun arrangeOffsets(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, offsets: IntArray) {
        when (tag) {
            24.toByte() -> {
                var cumSize = 0
                var idx = 0
                var outIdx = 0
                while (idx < sizes.size) {
                    val size = sizes[idx]
                    offsets[outIdx] = cumSize
                    cumSize += size
                    idx++
                    outIdx++
                }
            }
            else -> {
                val total = sizes.sum()
                var cumSize = totalSize - total
                var idx = 0
                for (size in sizes) {
                    offsets[idx] = cumSize
                    cumSize += size
                    idx++
                }
            }
        }
    }

    /**
     * Registers an OnAttachListener on the view and returns a ViewAttachProvider holding both the
     * view and the listener.
     */
    override fun attachListener(view: AbstractComposeView): DisposeAction {
        val listener = OnAttachListener(view)
        view.addOnAttachStateChangeListener(listener)
        return ViewAttachProvider(view, listener, 19)
    }

    override fun computeWindowBounds(context: Context, densityProvider: DensityProvider): DensityHolder {
        // Unwrap to the nearest Activity or InputMethodService; otherwise keep the given context.
        var ctx = context
        // Walks base contexts until it finds an Activity or InputMethodService. A non-wrapper
        // context resets ctx to the original context, and a null base stops the walk at the
        // current wrapper.
        while (true) {
            if (ctx !is ContextWrapper) {
                ctx = context
                break
            }
            if (ctx is Activity || ctx is InputMethodService) {
                break
            }
            val base = ctx.baseContext ?: break
            ctx = base
        }

        if (ctx is Activity) {
            val apiLevel = Build.VERSION.SDK_INT
            // API 30 and up use SafeAreaStrategyHolder.API30. API 29 uses tag 3, which takes the
            // getBounds path, API 28 uses tag 2, and older levels use tag 1.
            val strategy: WindowBoundsSource = if (apiLevel >= 30) SafeAreaStrategyHolder.API30 else
                when {
                    apiLevel >= 29 -> API29_STRATEGY
                    apiLevel >= 28 -> API28_STRATEGY
                    else -> LEGACY_STRATEGY
                }
            val bounds = strategy.getSafeBounds(ctx)
            val windowBounds = WindowBounds(bounds)
            val d = densityProvider.getDensity(ctx)
            return DensityHolder(windowBounds, d)
        }

        // For an input method or application context, the bounds are the full real display size
        // from the origin, and density comes from the original context.
        if (ctx is InputMethodService || ctx is Application) {
            val systemService = context.getSystemService("window")
            val display = (systemService as WindowManager).defaultDisplay
            val point = Point()
            display.getRealSize(point)
            val bounds = Rect(0, 0, point.x, point.y)
            val d = densityProvider.getDensity(context)
            return DensityHolder(bounds, d)
        }

        // Any other context, such as a plain service, is rejected.
        throw IllegalArgumentException("Must provide a UiContext or Application Context")
    }

    /**
     * Keys the remember call on the drawable, so a new DrawableCallback is created only when the
     * drawable changes. It is drawn behind a Box of size IconSizes.DEFAULT.
     */
    @Composable
    fun drawIcon(drawable: Drawable) {
        val modifier = Modifier.size(IconSizes.DEFAULT)
        val onDraw = remember(drawable) { DrawableCallback(drawable, 19) }
        Box(modifier.drawBehind(onDraw))
    }
}

package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build

import java.io.File
import java.lang.reflect.Method
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The three fields change meaning with the constructor used. Each method works only on an instance
 * built by the matching constructor, and the casts throw otherwise. The parts no caller here uses
 * stand in ChangeRecorderRest.
 */
class ChangeRecorder {
    // Java callers (StorageTask mode 0) read them as fields.
    @JvmField
    val applier: Any?
    @JvmField
    val recordBuffer: Any?
    @JvmField
    val file: Any?

    /**
     * Cache constructor. The time source is applier, recordBuffer is the lock for both cache
     * methods, and file holds the entries.
     */
    constructor() {
        applier = SystemClockSource.instance
        recordBuffer = Any()
        file = LruCacheMap(16, 0.75f, true, 1.toByte())
    }

    constructor(filesDir: File) {
        // The codec for the state file; load and runWithScope read it.
        applier = Json
        recordBuffer = File(filesDir, "app_timer_state.json")
        file = File(filesDir, "app_timer_state.tmp")
    }

    constructor(context: Context, settings: MainDispatcher, appInfo: NotificationJournal) {
        this.applier = context
        this.recordBuffer = settings
        this.file = appInfo
    }

    constructor(context: Context, dao: CacheRepository, scheduler: AppTimerController) {
        this.applier = context
        this.recordBuffer = dao
        this.file = scheduler
    }

    suspend fun runSuspending(payload: PendingItem) {
        val box = recordBuffer as CacheRepository
        box.syncWith(payload)
    }

    /**
     * Forgets a removed package's entry in the saved day (BackgroundTaskCoroutine 6, which passes
     * itself as the continuation). An engine running in its service keeps its own copy until it
     * saves again.
     */
    fun removePackage(packageName: String, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                val day = load()
                if (packageName in day.dailyCache) runWithScope(day.copy(dailyCache = day.dailyCache - packageName))
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Writes the day through StorageTask mode 0: the temporary file first, renamed over the state
     * file, so an interrupted write leaves the previous day whole. A failed write is dropped, as
     * the engine keeps the day in memory and saves it again at the next limit change or day change.
     */
    suspend fun runWithScope(request: DayUsage) {
        withContext(Dispatchers.IO, StorageTask(this, encodeDay(request), null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Reads the saved day. A missing file, or one that fails to read or parse, gives an empty day
     * (dayStart 0), which the engine takes as nothing saved.
     */
    fun load(): DayUsage {
        val target = recordBuffer as File
        return try {
            if (target.exists()) decodeDay((applier as Json).parseToJsonElement(target.readText())) else DayUsage()
        } catch (e: Exception) {
            DayUsage()
        }
    }

    private fun encodeDay(day: DayUsage): JsonElement = buildJsonObject {
        put("dayStart", day.dayStart)
        putJsonObject("dailyCache") { day.dailyCache.forEach { (pkg, ms) -> put(pkg, ms) } }
    }

    // A missing key gives its default, so a file with either key absent still reads.
    private fun decodeDay(element: JsonElement): DayUsage {
        val obj = element.jsonObject
        return DayUsage(
            obj["dayStart"]?.jsonPrimitive?.long ?: 0L,
            obj["dailyCache"]?.jsonObject?.mapValues { it.value.jsonPrimitive.long } ?: emptyMap(),
        )
    }

    /**
     * Returns `null` for uncached keys or where the cached result is ten minutes old or older.
     */
    fun getCachedValue(packageName: CacheKey): Boolean? {
        // Expiry is checked on read. With a 600000 ms limit, an entry stored at t and read at t +
        // 600000 is removed and null is returned.
        synchronized(this.recordBuffer!!) {
            val file = this.file as HashMap<CacheKey, MutableStateEntry>
            val cached = file[packageName] ?: return null
            val context = this.applier as Function0<*>
            val now = (context.invoke() as Number).toLong()
            val isExpired = now - cached.timestamp >= 600000L
            if (isExpired) {
                file.remove(packageName)
                return null
            }
            return cached.value
        }
    }

    /** Stores [foreground] with the current time; a null value is ignored. */
    fun putCachedValue(
        packageName: CacheKey,
        foreground: Boolean?,
    ) {
        // A null result is never stored, so a null from getCachedValue always means missing or
        // expired.
        if (foreground == null) return
        synchronized(recordBuffer!!) {
            val file = this.file as HashMap<CacheKey, MutableStateEntry>
            val context = applier as Function0<*>
            val now = (context.invoke() as Number).toLong()
            file[packageName] = MutableStateEntry(now, foreground)
        }
    }
}

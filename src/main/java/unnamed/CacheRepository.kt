/*
 * Serializes edits to the launcher's CalmSettings by handing task objects or lambdas to
 * api.execute, most of them inside one shared Mutex. Many suspend methods create a Ref holder,
 * pass it into the task, and read it back once execute returns, so whatever the task wrote becomes
 * the method's result. queryRange, replaceTags, applyFilters, fetchItems and warmUp call execute
 * without taking the lock. The companion holds pure transforms of CalmSettings, and SyncTask kind
 * 25 is the edit that syncWith hands to execute.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Lets the Ref holders below be read and written as value; both accessors forward to element.
 */
private var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }

private var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }

class CacheRepository(
    val api: MainDispatcher,
    // Java callers read it as a field.
    @JvmField
    val sink: Sink,
    val fallbackSink: Sink,
    val config: TaskDispatcher,
) {

    /**
     * kotlinx Mutex is not reentrant, so code running while a method holds lock must not take it
     * again.
     */
    val lock = Mutex()
    val sessionId = UUID.randomUUID().toString()

    companion object {
        /** The settings without [packageName]'s app items and dock entries; nothing else changes. */
        @JvmStatic
        fun withoutPackage(settings: CalmSettings, packageName: String): CalmSettings {
            // Drops only items that are apps of packageName; every element is cast to AppItem, so
            // anything else throws ClassCastException. Example: [APP a, APP b, non-APP a] with
            // packageName a gives [APP b, non-APP a].
            fun kept(items: List<*>) = items.filter { !((it as AppItem).type == ItemType.APP && it.packageName == packageName) }
            val dock = (settings.dockItems as List<DockItem>).filter { it.packageName != packageName }
            return CalmSettings.copy(settings, null, dock, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, kept(settings.homeLayout), kept(settings.homeLayoutClassic), kept(settings.homeLayoutFolders), null, null, null, 0, 0, null, false, null, 0L, null, -1744830467, 16383)
        }

        @JvmField
        val defaultTypes = setOf(
            RequestPayload.SEARCH,
            RequestPayload.FAVORITES,
            RequestPayload.BLOCKED_RECENT,
        )

        /**
         * Applies [preferences] to the current home mode of [state]; when the result uses the
         * split layout, its pinned items are cleared as well.
         */
        @JvmStatic
        fun normalizeState(state: CalmSettings, preferences: List<AppItem>): CalmSettings {
            val updated = HomeLayout.setItemsFor(state, state.homeMode, preferences)
            if (!updated.homeLayoutSplit) return updated
            return clearSharedLayout(
                updated,
            )
        }
    }

    suspend fun syncWith(item: PendingItem): CalmSettings {
        lock.withLock {
            // SyncTask kind 25 ignores the current settings and returns item.settings, and the
            // cast requires execute to hand back a CalmSettings.
            return api.execute(SyncTask(item, 25)) as CalmSettings
        }
    }

    suspend fun mergeResult(next: CalmSettings): PendingItem {
        lock.withLock {
            // The holders start as empty CalmSettings and an empty key set, so a task that writes
            // neither yields PendingItem(CalmSettings(), emptySet()).
            val path = Ref.ObjectRef<Any?>()
            path.value = CalmSettings()
            val keys = Ref.ObjectRef<Any?>()
            keys.value = emptySet<String>()
            api.execute(TextFieldActionRunner(path, keys, next, 17))
            return PendingItem(path.value as CalmSettings, keys.value as Set<String>)
        }
    }

    /**
     * BackgroundTaskCoroutine 5 drives its own suspension, so it starts mergeResult with itself as
     * the continuation and gets the result or COROUTINE_SUSPENDED back.
     */
    fun importLayout(layout: CalmSettings, completion: Continuation<Any?>): Any? =
        (::mergeResult as suspend (CalmSettings) -> Any?).startCoroutineUninterceptedOrReturn(layout, completion)

    /**
     * Drops a removed package's apps from the dock and the three home layouts
     * (BackgroundTaskCoroutine 6, which passes itself as the continuation).
     */
    fun removePackage(packageName: String, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            lock.withLock {
                api.execute { settings -> withoutPackage(settings, packageName) }
            }
        }
        // Runs block on the caller's thread until it first suspends; the return is the result or
        // COROUTINE_SUSPENDED, and in the latter case completion is resumed later.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun resolveMode(tag: String, limit: Int, offset: Int): ChangeKind {
        lock.withLock {
            val out = Ref.ObjectRef<Any?>()
            // NO_SPACE is the answer whenever the task leaves out untouched.
            out.value = ChangeKind.NO_SPACE
            api.execute(AppListUpdate(this, tag, out, null, null, limit, offset, 0))
            return out.value as ChangeKind
        }
    }

    suspend fun queryRange(tag: String, offset: Int, limit: Int, min: Int?, max: Int?): Any? {
        val out = Ref.ObjectRef<Any?>()
        out.value = ChangeKind.NO_SPACE
        // Unlike resolveMode this runs without lock, passes min and max, ends with 1, and returns
        // the holder uncast.
        api.execute(AppListUpdate(this, tag, out, min, max, offset, limit, 1))
        return out.value
    }

    suspend fun resolveType(limit: RequestPayload, okStatus: Int, okRed: Int, okStart: Int, okEnd: Int, id: String, padMin: Int?, padMax: Int?): ChangeKind {
        lock.withLock {
            val out = Ref.ObjectRef<Any?>()
            out.value = ChangeKind.NO_SPACE
            // TypeTask takes the arguments in its own order, with padMin and padMax ahead of
            // okStart and okEnd.
            api.execute(TypeTask(limit, this, out, okStatus, okRed, id, padMin, padMax, okStart, okEnd))
            return out.value as ChangeKind
        }
    }

    suspend fun lookupAppWidgetId(limit: String): Int {
        lock.withLock {
            // Example: id 7 and execute throws, so 7 is pushed to sink and the error rethrown; id
            // -1 pushes nothing.
            val out = config.invoke() as Int
            try {
                api.execute(
                    MeasureTask(out, limit, 2)
                ) as CalmSettings
            } catch (e: Throwable) {
                // The reserved id is handed to the sink before the failure is rethrown.
                if (out >= 0) {
                    // A failing push is swallowed so the original exception, not the push error,
                    // propagates.
                    try {
                        sink.push(out)
                    } catch (ignored: Throwable) {
                    }
                }
                throw e
            }
            return out
        }
    }

    suspend fun flushIfNeeded(limit: Int) {
        lock.withLock {
            val pending = Ref.BooleanRef()
            // pending starts true, so sink.push(limit) runs unless MeasureTask clears it.
            pending.value = true
            api.execute(MeasureTask(pending, limit, 1))
            if (pending.value) {
                sink.push(limit)
            }
        }
    }

    suspend fun replaceTags(tag: String, body: String, limit: List<String>?, offset: List<String>?) {
        api.execute(FourValueFunction(this, tag, body, limit, offset))
    }

    suspend fun applyFilters(fz: Function1<Any?, Any?>): Any? {
        // s starts null, which hasEntry reads as no entry.
        val s = Ref.ObjectRef<Any?>()
        api.execute(ContinuationTask(this, fz, s))
        return s.value
    }

    suspend fun fetchItems(title: TextChange): Boolean {
        // Starts false, so the result is false unless the task sets it.
        val out = Ref.BooleanRef()
        api.execute(ContinuationTask(title, out, 21))
        return out.value
    }

    suspend fun warmUp(limit: Int, tag: Int): Boolean {
        val offset = Ref.BooleanRef()
        api.execute(SelectionPathBuilder(this, limit, tag, offset))
        return offset.value
    }

    suspend fun hasEntry(limit: Int, offset: Int) =
        applyFilters(TwoIntFunction(limit, offset, 2)) != null
}

/**
 * CacheRepository's settings edit by kind: 25 puts back the settings that an import replaced
 * (its undo).
 */
class SyncTask(val value: Any?, val kind: Int) : (CalmSettings) -> Any? {
    /**
     * Any kind other than 25 throws IllegalArgumentException, and value must be a PendingItem.
     */
    override fun invoke(settings: CalmSettings): Any? =
        when (kind) {
            25 -> (value as PendingItem).settings
            else -> throw IllegalArgumentException("SyncTask kind $kind")
        }
}

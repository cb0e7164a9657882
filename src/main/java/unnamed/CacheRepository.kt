package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.jvm.internal.Ref
// The decompiled code names the merged first-commit lambdas after what each call does here.
import unnamed.ContinuationTask as ApplyFilterTask
import unnamed.FourValueFunction as ReplaceTagsTask
import unnamed.ListUpdateReducer as LoadPagesTask
import unnamed.SelectionPathBuilder as EnqueueTask
import unnamed.TextFieldActionRunner as LookupKeyTask
import unnamed.TwoIntFunction as HasEntryTask

// The holders that the tasks fill in are Kotlin's own closure refs.
private typealias FlagHolder = Ref.BooleanRef
private typealias ChangeHolder = Ref.ObjectRef<Any?>

private var FlagHolder.value: Boolean
    get() = element
    set(value) {
        element = value
    }

private var ChangeHolder.value: Any?
    get() = element
    set(value) {
        element = value
    }

class CacheRepository(
    val api: MainDispatcher,
    val sink: Sink,
    val fallbackSink: Sink,
    val config: TaskDispatcher,
) {

    /**
     * Mutex is not reentrant: a locked method here that calls another locked method of this class
     * would suspend forever.
     */
    val lock = Mutex()
    /**
     * Random per instance, so two repositories never share a session id.
     */
    val sessionId = UUID.randomUUID().toString()

    companion object {
        val defaultTypes = setOf(
            RequestPayload.SEARCH,
            RequestPayload.FAVORITES,
            RequestPayload.BLOCKED_RECENT,
        )

        /**
         * Applies [preferences] to the current home mode of [state]; when the result uses the
         * split layout, its pinned items are cleared as well.
         */
        fun normalizeState(state: CalmSettings, preferences: List<HomeItem>): CalmSettings {
            val updated = HomeLayout.setItemsFor(state, state.homeMode, preferences)
            // Non-split layouts keep their pinned items; only the split layout drops them.
            if (!updated.homeLayoutSplit) return updated
            return updated.copy(
                pinnedItems = emptyList(),
            )
        }
    }

    suspend fun refresh(request: LayoutMode) {
        api.execute(SyncTask(request, 24))
    }

    suspend fun syncWith(item: SyncResult): CalmSettings {
        lock.withLock {
            return api.execute(SyncTask(item, 25)) as CalmSettings
        }
    }

    suspend fun loadPages(cursor: PageQuery, suggest: Int, update: Int): Boolean {
        val out = FlagHolder()
        api.execute(LoadPagesTask(cursor, suggest, update, out))
        return out.value
    }

    suspend fun fetchItems(title: TextChange): Boolean {
        val out = FlagHolder()
        api.execute(ApplyFilterTask(title, out, 21))
        return out.value
    }

    suspend fun resolveMode(tag: String, limit: Int, offset: Int): ChangeKind {
        lock.withLock {
            val out = ChangeHolder()
            // Preset so that NO_SPACE is returned whenever the task leaves the holder untouched.
            out.value = ChangeKind.NO_SPACE
            api.execute(AppListUpdate(this, tag, out, null, null, limit, offset, 0))
            return out.value as ChangeKind
        }
    }

    suspend fun resolveStatus(projectId: String, discovery: Int, synchronization: Int, stream: Int, packet: Int): ChangeKind {
        lock.withLock {
            val out = ChangeHolder()
            out.value = ChangeKind.NO_SPACE
            api.execute(ResolveStatusTask(this, projectId, out, discovery, synchronization, packet, stream))
            return out.value as ChangeKind
        }
    }

    suspend fun resolveOptions(user: Int, addr: String, port: Int, retry: Int, host: Int, system: Int, secure: Boolean, bind: Boolean, balance: Int, backoff: Int, proxy: Int, bypass: Int, timeout: Int?, tracer: Int?): ChangeKind {
        lock.withLock {
            val out = ChangeHolder()
            out.value = ChangeKind.NO_SPACE
            api.execute(OptionsTask(out, port, bypass, retry, host, system, balance, backoff, user, addr, secure, bind, this, timeout, tracer, proxy))
            return out.value as ChangeKind
        }
    }

    /**
     * Unlike resolveMode this runs without the lock and returns the holder value uncast.
     */
    suspend fun queryRange(tag: String, offset: Int, limit: Int, min: Int?, max: Int?): Any? {
        val out = ChangeHolder()
        out.value = ChangeKind.NO_SPACE
        api.execute(AppListUpdate(this, tag, out, min, max, offset, limit, 1))
        return out.value
    }

    suspend fun resolveType(limit: RequestPayload, okStatus: Int, okRed: Int, okStart: Int, okEnd: Int, id: String, padMin: Int?, padMax: Int?): ChangeKind {
        lock.withLock {
            val out = ChangeHolder()
            out.value = ChangeKind.NO_SPACE
            api.execute(TypeTask(limit, this, out, okStatus, okRed, id, padMin, padMax, okStart, okEnd))
            return out.value as ChangeKind
        }
    }

    suspend fun measureLength(limit: String): Int {
        lock.withLock {
            // The id is reserved before the task runs, so a failed task must hand it back through
            // the sink below.
            val out = config.nextId() as Int
            try {
                // The cast result is discarded, but a non-CalmSettings result still throws here
                // and takes the catch path, pushing the id.
                api.execute(
                    MeasureTask(out, limit, 2)
                ) as CalmSettings
            } catch (e: Throwable) {
                // The reserved id is handed to the sink before the failure is rethrown.
                if (out >= 0) {
                    // A failure in the sink is swallowed so that the task's own exception is the
                    // one rethrown.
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
            val pending = FlagHolder()
            // Defaults to true, so the sink gets limit unless the task explicitly clears the flag.
            pending.value = true
            api.execute(MeasureTask(pending, limit, 1))
            if (pending.value) {
                sink.push(limit)
            }
        }
    }

    suspend fun prefetch(limit: CacheEntry) {
        lock.withLock {
            // Entries without an id are skipped entirely: no task runs and nothing is pushed.
            val tag = limit.info().id ?: return

            val flushed = FlagHolder()
            api.execute(PrefetchTask(limit, flushed, tag, this))
            if (flushed.value) {
                sink.push(tag)
            }
        }
    }

    suspend fun replaceTags(tag: String, body: String, limit: List<InlineDataQuery>, offset: List<InlineDataQuery>) {
        api.execute(ReplaceTagsTask(this, tag, body, limit, offset))
    }

    suspend fun applyFilters(fz: Function1<Any?, Any?>): Any? {
        val s = ChangeHolder()
        api.execute(ApplyFilterTask(this, fz, s))
        return s.value
    }

    suspend fun warmUp(limit: Int, tag: Int): Boolean {
        val offset = FlagHolder()
        api.execute(EnqueueTask(this, limit, tag, offset))
        return offset.value
    }

    suspend fun enqueueAll(entry: Int, limit: Int, offset: List<*>) {
        api.execute(EnqueueTask(2, entry, limit, offset))
    }

    suspend fun enqueueBatch(limit: Int, offset: Int, entry: List<*>) {
        api.execute(BatchTask(3, limit, offset, entry))
    }

    suspend fun publishAll(entry: String) {
        lock.withLock {
            val offset = ChangeHolder()
            // An empty default means nothing is pushed if the task never assigns; a non-iterable
            // value makes the cast below throw.
            offset.value = emptySet<Any>()
            api.execute(PublishTask(entry, offset, 2))
            (offset.value as Iterable<*>).forEach {
                sink.push(it)
            }
        }
    }

    suspend fun collectEntries(entry: HashSet<String>, limit: TaskDispatcher, offset: Long) {
        lock.withLock {
            val cursor = ChangeHolder()
            cursor.value = emptySet<Any>()
            api.execute(CollectTask(limit, entry, offset, this, cursor))
            (cursor.value as Iterable<*>).forEach {
                sink.push(it)
            }
        }
    }

    suspend fun hasEntry(limit: Int, offset: Int) =
        applyFilters(HasEntryTask(limit, offset, 2)) != null

    suspend fun findEntry(entry: String): CacheEntry? {
        lock.withLock {
            val offset = ChangeHolder()
            api.execute(LookupKeyTask(this, offset, entry, 16))
            return offset.value as CacheEntry?
        }
    }

    suspend fun scheduleJob(entry: String, downloadUrl: String) {
        api.execute(RemoveKeyTask(this, entry, downloadUrl, 5))
    }

    suspend fun mergeResult(next: CalmSettings): SyncResult {
        lock.withLock {
            val path = ChangeHolder()
            // Both holders are preset, so a task that fills neither yields an empty CalmSettings
            // with no keys.
            path.value = CalmSettings()
            val keys = ChangeHolder()
            keys.value = emptySet<String>()
            api.execute(LookupKeyTask(path, keys, next, 17))
            return SyncResult(path.value as CalmSettings, keys.value as Set<String>)
        }
    }

    suspend fun isValidRange(limit: String, offset: Int, start: Int, result: Int, length: Int) =
        applyFilters(RangeCheckTask(limit, offset, start, result, length)) != null

    suspend fun touchEntry(limit: CacheEntry, offset: Int, id: Int): Boolean {
        lock.withLock {
            // The timestamp is taken after acquiring the lock, so queued callers each get the time
            // they actually ran.
            val root = System.currentTimeMillis()
            val cursor = FlagHolder()
            api.execute(TouchTask(limit, this, offset, id, cursor, root))

            return cursor.value
        }
    }

    suspend fun sendBatch(entry: List<*>, limit: Int) {
        api.execute(SendBatchTask(limit, entry))
    }

    suspend fun fetchAll(tag: String, offset: Int, start: Int, min: Int, max: Int, result: Int, length: Int): Boolean {
        val update = FlagHolder()
        api.execute(FetchAllTask(this, tag, offset, start, min, max, result, length, update))
        return update.value
    }

    suspend fun removeKey(tag: String, body: String) {
        api.execute(RemoveKeyTask(this, tag, body, 6))
    }

    suspend fun lookupKey(tag: String, body: String): Any? {
        val out = ChangeHolder()
        // EmptyLookup is returned as-is when the task assigns nothing, so callers can tell that
        // apart from a stored null.
        out.value = EmptyLookup
        api.execute(LookupKeyTask(this, tag, body, out))
        return out.value
    }

    suspend fun fetchRange(tag: String, offset: Int, start: Int, min: Int, max: Int): Boolean {
        val out = FlagHolder()
        api.execute(ResolveStatusTask(this, tag, offset, start, min, max, out))
        return out.value
    }
}

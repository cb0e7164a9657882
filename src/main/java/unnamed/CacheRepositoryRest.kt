package unnamed

import unnamed.TextFieldActionRunner as LookupKeyTask
import unnamed.ListUpdateReducer as LoadPagesTask

/**
 * CacheRepository's layout edits that nothing in this program calls, moved out of the build
 * verbatim (several name task classes the first commit does not have).
 */
class CacheRepositoryRest {

    suspend fun refresh(request: LayoutMode) {
        api.execute(SyncTask(request, 24))
    }

    suspend fun loadPages(cursor: PageQuery, suggest: Int, update: Int): Boolean {
        val out = FlagHolder()
        api.execute(LoadPagesTask(cursor, suggest, update, out))
        return out.value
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

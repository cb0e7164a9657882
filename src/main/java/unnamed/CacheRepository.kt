package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.jvm.internal.Ref
// The decompiled code names the merged first-commit lambdas after what each call does here.
import unnamed.ContinuationTask as ApplyFilterTask
import unnamed.FourValueFunction as ReplaceTagsTask
import unnamed.SelectionPathBuilder as EnqueueTask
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
    // Java callers read it as a field.
    @JvmField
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
            // Non-split layouts keep their pinned items; only the split layout drops them.
            if (!updated.homeLayoutSplit) return updated
            return clearSharedLayout(
                updated,
            )
        }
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

    suspend fun replaceTags(tag: String, body: String, limit: List<String>?, offset: List<String>?) {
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

    suspend fun hasEntry(limit: Int, offset: Int) =
        applyFilters(HasEntryTask(limit, offset, 2)) != null
}

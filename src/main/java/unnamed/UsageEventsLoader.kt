/*
 * Runs one of three suspend bodies chosen by variant. Variant 0 passes a qc2 built from time, with
 * the scope, to the P handler of a zk0. Variant 1 calls wc.a with owner.a, an rh1 built from time
 * and the spec of target. Variant 2 loads, aggregates, caches and saves usage sessions for a
 * UsageRepository. invoke always goes through create, which copies the captured values into a
 * fresh instance; started marks a resume after each body's single suspending call, and state and
 * time carry values across it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several coroutine bodies merged into one class; [variant] picks the body that [t] runs.
 */
class UsageEventsLoader private constructor(
    @JvmField val variant: Byte,
    @JvmField val source: Any?,
    @JvmField var state: Any?,
    @JvmField var time: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    constructor(owner: w43, time: Long, target: y43, completion: Continuation<*>?) :
        this(1, target, owner, time, completion)

    constructor(node: zk0, time: Long, completion: Continuation<*>?) :
        this(0, node, null, time, completion)

    constructor(repository: UsageRepository, completion: Continuation<*>?) :
        this(2, repository, null, 0L, completion)

    /**
     * A CoroutineScope is expected for every variant, though only variant 0 keeps it, in state.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<*>
        return (create(scope, completion) as UsageEventsLoader).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> {
        val source = this.source
        return when (variant.toInt()) {
            0 -> {
                val next = UsageEventsLoader(source as zk0, time, q)
                next.state = value
                next
            }
            1 -> UsageEventsLoader(state as w43, time, source as y43, q)
            else -> UsageEventsLoader(source as UsageRepository, q)
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val scope = state as CoroutineScope
                    val handler = (source as zk0).P
                    val position = qc2(time)
                    started = true
                    if (handler.f(scope, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val target = source as y43
                val owner = state as w43
                // Because result starts from the Result's value, on resume the value delivered to
                // the continuation is what gets cast to he below; on first entry it is replaced by
                // wc.a's return.
                var result = o.getOrNull()
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val animatable = owner.a
                    val value = rh1(time)
                    val spec = target.s
                    started = true
                    result = wc.a(animatable, value, spec, null, null, this, 12)
                    if (result === suspended) {
                        return suspended
                    }
                }
                (result as he).b
                return Unit
            }
            else -> {
                // Stays at iq0.e when loading or aggregating fails, and that fallback is then
                // returned without being cached or saved.
                var sessions: List<*> = iq0.e as List<*>
                val repository = source as UsageRepository
                val now: Long
                var loaded: Any? = null
                var failed = false
                if (started) {
                    // On resume, now comes from time, saved before suspending, so caching and
                    // aggregation use the same instant as the cache lookup.
                    now = time
                    try {
                        o.getOrThrow()
                        loaded = o.getOrThrow()
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    o.getOrThrow()
                    now = System.currentTimeMillis()
                    // A result younger than ten minutes is served from the cache.
                    val cached = repository.cache.get(16, now, 600000L) as List<*>?
                    if (cached != null) {
                        return cached
                    }
                    try {
                        // The aggregator is parked in state so the aggregation step after the load
                        // can find it again on the resumed instance.
                        state = UsageAggregator
                        time = now
                        started = true
                        // fy2.V gets ic0.g and a UsageRepositoryTask for the repository; its
                        // result, returned directly or delivered on resume, is taken as the event
                        // list.
                        loaded = fy2.V(ic0.g, UsageRepositoryTask(repository, null, 7), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        val events = loaded as List<*>
                        val zone = ZoneId.systemDefault()
                        // An aggregation failure leaves sessions at its fallback.
                        sessions = (state as UsageAggregator).aggregate(now, zone, events)
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (failed) {
                    return sessions
                }
                val cache = repository.cache
                // The entry is stamped with now, which is taken before the load rather than after
                // it. It is set before the save, so a failed write still leaves it cached.
                cache.entry = CacheEntry(16, now, sessions)
                try {
                    // Any error while building or writing the snapshot is swallowed and the
                    // sessions are still returned; lastSnapshot may already be updated even when
                    // the write fails.
                    val snapshot = repository.snapshot().copy(usage = sessions)
                    repository.lastSnapshot = snapshot
                    repository.context.filesDir.mkdirs()
                    on0.X(repository.tempFile, UsageSnapshotSerializer.encode(snapshot))
                    // Write to a temporary file first, then move it over the saved one.
                    if (!repository.tempFile.renameTo(repository.file)) {
                        repository.tempFile.delete()
                    }
                } catch (e: Throwable) {
                }
                return sessions
            }
        }
    }
}

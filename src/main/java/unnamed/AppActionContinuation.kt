@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.Uri
import com.lornetor.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

/**
 * Several suspend blocks share this class; [kind] picks the body that [t] runs
 * and the captured values that [r] copies into a fresh instance.
 */
class AppActionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Stays false until t is about to start its suspending call. When t runs again with it true,
     * result is taken as that call's outcome and the call is not repeated.
     */
    var resumed = false
    val kind: Byte
    var first: Any? = null
    var second: Any? = null
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.third = third
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // A fresh instance is always built, and t starts with do3.a as its result, so resumed is
        // false and the call is made, not skipped.
        return (create(value, completion as Continuation<*>) as AppActionContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0, 1, 8, 10, 12, 14, 15, 18, 19, 22, 25, 26, 28 ->
                AppActionContinuation(first, second, third, completion, kind)
            // Kinds 9 and 27 do not copy first, because t uses first to keep a value across its
            // own suspension and each fresh instance builds that value again.
            9, 27 -> AppActionContinuation(second, third, completion, kind)
            // Kinds 13 and 23 copy only third. t stores the mutex in first and the target in
            // second before awaiting, so stale copies are never needed.
            13, 23 -> AppActionContinuation(third, completion, kind)
            else -> {
                // Kinds 2 to 24 that are not listed above keep their own kind, and any other value
                // is turned into 29, the kind the last branch of t handles. The value handed to r
                // becomes first, so for these kinds first starts as the value rather than as the
                // copied field.
                val block = AppActionContinuation(second, third, completion, if (kind.toInt() in 2..24) kind else 29)
                block.first = value
                block
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            19 -> {
                val backup: Any?
                if (resumed) {
                    backup = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val task = StorageTask(second as Context, third as Uri, null, 1)
                    resumed = true
                    backup = fy2.V(Dispatchers.IO, task, this)
                    if (backup === suspended) {
                        return suspended
                    }
                }
                val viewModel = first as BackupViewModel
                // A null backup shows the invalid-backup error. Any other value is cast to
                // CalmSettings and waits in pendingState, unless a backup already waits there.
                if (backup == null) {
                    viewModel.sendEffect(StringResource(R.string.backup_invalid))
                } else {
                    viewModel.pendingState.compareAndSet(null, backup as CalmSettings)
                }
                return Unit
            }
            13 -> {
                val task: LlamaEmbedder
                val mutex: Mutex
                if (resumed) {
                    task = second as LlamaEmbedder
                    mutex = first as Mutex
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    task = third as LlamaEmbedder
                    mutex = task.mutex
                    // Mutex and task are kept in first and second so that the resumed call can
                    // reach them after mutex.lockFrom suspends.
                    first = mutex
                    second = task
                    resumed = true
                    if (mutex.lockFrom(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    task.releaseEmbedder()
                } finally {
                    // In finally, so mutex.unlock runs even when task.releaseEmbedder throws.
                    mutex.unlock(null)
                }
                return Unit
            }
            // The other kinds' bodies are in AppActionContinuationRest, which nothing starts yet.
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

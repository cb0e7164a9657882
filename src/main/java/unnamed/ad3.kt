/*
 * Calls source once with touch and with item.c wrapped in qc2, then completes with Unit,
 * suspending while source does. kind chooses between two branches in invoke, create and
 * invokeSuspend that do the same work, and create passes kind on to the new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LongPositionCollector(
    @JvmField val source: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val touch: cn2,
    @JvmField val item: PointerInputChange,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * started is set before source is called. When a suspended source resumes this instance, the
     * call is skipped and only a failure is rethrown.
     */
    @JvmField var started: Boolean = false

    /**
     * invoke always runs a fresh instance from create, so started is false at the start of every
     * call.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val next = o1 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, next) as LongPositionCollector).invokeSuspend(Result.success(Unit))
            else -> (create(scope, next) as LongPositionCollector).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> LongPositionCollector(source, touch, item, q, 0)
            else -> LongPositionCollector(source, touch, item, q, 1)
        }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val position = qc2(item.c)
                    started = true
                    if (source.invoke(touch, position, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val position = qc2(item.c)
                    started = true
                    if (source.invoke(touch, position, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}

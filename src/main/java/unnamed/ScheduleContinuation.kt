@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Restricted suspend block that passes its receiver scope and the captured
 * arguments on to [dd3.h].
 */
class ScheduleContinuation(
    @JvmField val outerScope: CoroutineScope,
    @JvmField val holder: cn2,
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val callback: Function1<Any?, Any?>,
    completion: Continuation<*>?
) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    /**
     * The new instance gets the gc3 receiver as scope before it runs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val receiver = o as gc3
        return (create(receiver, o1 as Continuation<*>) as ScheduleContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> {
        val next = ScheduleContinuation(outerScope, holder, action, callback, q)
        next.scope = value
        return next
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        if (started) {
            o.getOrThrow()
        } else {
            o.getOrThrow()
            val receiver = scope as gc3
            // Set before the call, so a resumed t returns unit without calling dd3.h again.
            started = true
            val result = dd3.h(receiver, outerScope, holder, action, callback, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

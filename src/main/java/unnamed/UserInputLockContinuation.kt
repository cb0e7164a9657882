@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs the work for [target] under a 1500 ms timeout and afterwards calls [owner]
 * unless [priority] is PreventUserInput.
 */
class UserInputLockContinuation(
    @JvmField val owner: zj3,
    @JvmField val target: va0,
    @JvmField val priority: j52,
    completion: Continuation<*>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * 0 on first entry. It is set to 2 before the suspending call, so a resume takes the second
     * branch.
     */
    @JvmField
    var label: Byte = 0

    override fun invoke(o: Any?): Any? {
        val completion = o as Continuation<*>?
        return UserInputLockContinuation(owner, target, priority, completion).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val target = this.target
        val state = label.toInt()
        val preventUserInput = j52.PreventUserInput
        if (state == 0) {
            o.getOrThrow()
            val result = try {
                val block = fj(target, null, 20)
                label = 2
                mf2.E(xi3(1500L, this), block)
            } catch (e: Throwable) {
                if (priority != preventUserInput) {
                    owner.a()
                }
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        } else if (state == 1 || state == 2) {
            try {
                o.getOrThrow()
            } catch (e: Throwable) {
                if (priority != preventUserInput) {
                    owner.a()
                }
                throw e
            }
        } else {
            yl.f("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // owner.a() runs on every exit that does not suspend, failures included, except under
        // PreventUserInput.
        if (priority != preventUserInput) {
            owner.a()
        }
        return Unit
    }
}

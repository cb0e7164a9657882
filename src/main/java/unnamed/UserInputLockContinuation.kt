/*
 * Runs the block that fj builds for target through mf2.E with a 1500 ms xi3. owner.a() is called
 * for non-PreventUserInput priorities both after success and before rethrowing a failure. l
 * creates a fresh instance per call and runs it at once.
 */
package unnamed

/**
 * Runs the work for [target] under a 1500 ms timeout and afterwards calls [owner]
 * unless [priority] is PreventUserInput.
 */
class UserInputLockContinuation(
    @JvmField val owner: zj3,
    @JvmField val target: va0,
    @JvmField val priority: j52,
    completion: q70?
) : ac3(1, completion), fz0 {

    @JvmField
    var label: Byte = 0

    override fun l(o: Any?): Any? {
        val completion = o as q70?
        return UserInputLockContinuation(owner, target, priority, completion).t(do3.a)
    }

    override fun t(o: Any?): Any? {
        val target = this.target
        val state = label.toInt()
        val preventUserInput = j52.PreventUserInput
        if (state == 0) {
            ep1.J(o)
            val result = try {
                val block = fj(target, null, 20)
                // label is set before the call so a resume reaches the second branch; any other
                // label goes to yl.f and yields null.
                label = 2
                mf2.E(xi3(1500L, this), block)
            } catch (e: Throwable) {
                if (priority != preventUserInput) {
                    owner.a()
                }
                throw e
            }
            val suspended = z80.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        } else if (state == 1 || state == 2) {
            try {
                ep1.J(o)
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
        if (priority != preventUserInput) {
            owner.a()
        }
        return do3.a
    }
}

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Restricted suspend block that passes its receiver scope and the captured
 * arguments on to [dd3.h].
 */
class ScheduleContinuation(
    @JvmField val outerScope: y80,
    @JvmField val holder: cn2,
    @JvmField val action: kz0,
    @JvmField val callback: fz0,
    completion: q70?
) : xr2(2, completion), jz0 {

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    /**
     * The new instance gets the AwaitPointerEventScope receiver as scope before it runs.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val receiver = o as AwaitPointerEventScope
        return (r(o1 as q70?, receiver) as ScheduleContinuation).t(do3.a)
    }

    override fun r(q: q70?, value: Any?): q70 {
        val next = ScheduleContinuation(outerScope, holder, action, callback, q)
        next.scope = value
        return next
    }

    override fun t(o: Any?): Any? {
        if (started) {
            ep1.J(o)
        } else {
            ep1.J(o)
            val receiver = scope as AwaitPointerEventScope
            // Set before the call, so a resumed t returns unit without calling dd3.h again.
            started = true
            val result = dd3.h(receiver, outerScope, holder, action, callback, this)
            val suspended = z80.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return do3.a
    }
}

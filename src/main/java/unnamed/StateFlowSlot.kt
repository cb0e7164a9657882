@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.internal.Symbol

/** The slot holds NONE while its collector has seen the current value. */
@JvmField
internal val NONE = Symbol("NONE")

/** The slot holds PENDING while an update waits to be taken by its collector. */
@JvmField
internal val PENDING = Symbol("PENDING")

/**
 * One collector's slot in a [StateFlowImpl]. [a] is null while the slot is free, NONE or PENDING
 * while it is in use, or the suspended collector's continuation.
 */
internal class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl>() {
    @JvmField
    val a = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateFlowImpl): Boolean {
        // A slot already in use cannot be taken again.
        if (a.get() != null) return false
        a.set(NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl): Array<Continuation<Unit>?> {
        a.set(null)
        return EMPTY_RESUMES
    }
}

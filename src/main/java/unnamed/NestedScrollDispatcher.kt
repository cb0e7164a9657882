/*
 * Forwards velocities to o82 objects reached from a or b, giving Velocity.Zero when none is set;
 * c() needs a coroutine scope from the c supplier.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    internal var a: o82? = null

    internal var b: o82? = null

    internal var d: CoroutineScope? = null

    /**
     * Returns d by default, so c() throws until d is assigned or this supplier is replaced.
     */
    internal var c: () -> CoroutineScope? = { d }

    suspend fun a(drag: Velocity, delta: Velocity): Velocity {
        // Falls back to b only when a is null or a.O0() returns null.
        val parent = if (a?.O0() == null) b else a?.O0()
        return parent?.i0(drag, delta) ?: Velocity.Zero
    }

    suspend fun b(gap: Velocity): Velocity {
        return a?.O0()?.f0(gap) ?: Velocity.Zero
    }

    fun c(): CoroutineScope {
        return c.invoke()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

}

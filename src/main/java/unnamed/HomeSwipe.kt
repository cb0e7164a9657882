@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation

val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerInputChange.a: PointerId get() = id
val PointerInputChange.b: Long get() = uptimeMillis
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.d: Boolean get() = pressed
val PointerInputChange.g: Long get() = previousPosition.packedValue
fun PointerInputChange.a() = consume()
fun PointerInputChange.l(): Boolean = isConsumed
val AwaitPointerEventScope.i: IntSize get() = size
val IntSize.C: Long get() = packedValue
fun VelocityTracker.e(uptime: Long, position: Long) = addPosition(uptime, Offset(position))
fun VelocityTracker.g(): Velocity = calculateVelocity()
fun <R> (() -> R).a(): R = invoke()
fun MutableFloatState.h(value: Float) {
    floatValue = value
}

/** awaitPointerEvent with the state machine's own continuation; returns COROUTINE_SUSPENDED or the event. */
fun AwaitPointerEventScope.a(pass: PointerEventPass, completion: Continuation<*>): Any? = dd3.b(this, pass, completion)

/** A float total that a gesture adds its moves into. */
class aq2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var e = 0f
}

object hl2 {
    @JvmStatic fun a(first: PointerId, second: PointerId): Boolean = first == second
}

object be2 {
    @JvmStatic fun p(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}

object qc2 {
    /** Offset minus, on packed offsets. */
    @JvmStatic fun d(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
}

object lq3 {
    @JvmStatic fun d(velocity: Velocity): Float = velocity.x
    @JvmStatic fun e(velocity: Velocity): Float = velocity.y
}

/** The drawer panel, as CallbackAction kind 0 opens it (no selection, no focus); FlingCoroutine's 3 says no more. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DrawerTarget(flags: Int, focus: Boolean): JobRunner = SelectEvent(false, focus)

/** A multi-finger touch leaves edit mode. */
fun GridState.exitMode() = select(null)

enum class SwipeAxis { HORIZONTAL, VERTICAL }

object GestureUtils {
    /** The notifications come in from the side; the drawer and search from below. */
    @JvmStatic fun axisOf(target: JobRunner): SwipeAxis = if (target is TabEvent) SwipeAxis.HORIZONTAL else SwipeAxis.VERTICAL

    /**
     * The release's speed towards the panel, in screens a second along [axis]; a release slower than
     * 400 dp a second counts as none.
     */
    @JvmStatic
    fun flingSpec(axis: SwipeAxis, velocityX: Float, velocityY: Float, width: Int, height: Int, density: Float): Float {
        val towards = if (axis == SwipeAxis.VERTICAL) -velocityY else -velocityX
        return if (towards < 400f * density) 0f else towards / (if (axis == SwipeAxis.VERTICAL) height else width).coerceAtLeast(1)
    }
}

object HomeUtils {
    /** Above the top inset, or within [zone] of the bottom inset (the system's own swipe), a swipe up is left alone. */
    @JvmStatic
    fun isInExclusionZone(y: Float, height: Float, top: Float, zone: Float, bottom: Float): Boolean = y < top || y > height - bottom - zone
}

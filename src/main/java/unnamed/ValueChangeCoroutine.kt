/*
 * Moves a SeekController toward a new value. When from differs from to, it resets the animation
 * and retargets the transition to from at play time 0 with the given fraction. When they are equal
 * and current already holds from, it returns early. Otherwise it applies the fraction and launches
 * a ControllerTask if animations are pending, then runs to completion and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueChangeCoroutine(
    private val from: Any?,
    private val to: Any?,
    private val owner: SeekController,
    private val animatable: SeekableTransition,
    private val fraction: Float
) {
    suspend fun run(scope: CoroutineScope) {
        val m = owner
        if (from != to) {
            m.resetAnimation()
        } else {
            m.pendingAnimation = null
            if (m.current.value == from) {
                return
            }
        }
        val changed = from != to
        if (changed) {
            animatable.updateTarget(from)
            animatable.setPlayTime(0L)
            m.target.value = from
            animatable.resetFraction(fraction)
        }
        m.updateFraction(fraction)
        if (m.animations.hasPending()) {
            scope.launch(block = ControllerTask(m, null, 15.toByte()))
        } else {
            m.lastFrameNanos = Long.MIN_VALUE
        }
        m.runToCompletion()
        m.finish()
    }
}

/*
 * Ramps the animator's progress from 0 to 1 over one second, updating about every 16 ms, then
 * calls onComplete and marks it finished.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Suspending and timed progress animator.
 */
internal suspend fun timedProgressAnimator(
	currentProgressAnimator: PointerInputNode2,
	onComplete: () -> Unit,
	isActive: Boolean,
) {
	val progress = currentProgressAnimator.progress
	if (!isActive) {
		progress.floatValue = 0f
		return
	}
	val startTime = System.currentTimeMillis()
	while (true) {
		val elapsed = System.currentTimeMillis() - startTime
		// For example, 500 ms elapsed gives 0.5, and clamping holds any overshoot at 1.
		val value = (elapsed / 1000f).coerceIn(0f, 1f)
		progress.floatValue = value
		
		if (elapsed >= 1000) {
			onComplete()
			currentProgressAnimator.setFinished(true)
			break
		}
		delay(16L)
	}
}

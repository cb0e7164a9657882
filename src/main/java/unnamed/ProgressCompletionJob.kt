/*
 * Hides the indicator, then either reports completion and resets progress to zero when progress is
 * at least 90% of progressModifier, or animates the animatable back down to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Completes the progress value at the end of progression.
 * @param onComplete Invoked on successful completion.
 */
internal suspend fun progressCompletionJob(
	progressModifier: Float,
	progressAnimatable: Animatable<Float, AnimationVector1D>,
	onComplete: () -> Unit,
	indicatorVisibility: MutableState<Boolean>,
	progressValue: MutableFloatState,
) {
	indicatorVisibility.value = false
	val cachedProgressValue = progressValue.floatValue
	// A zero or negative modifier gives 0, so it never completes; progress 4.5 with modifier 5
	// gives 0.9, which completes.
	val progressWeightin = if (progressModifier <= 0f) 0f else (cachedProgressValue / progressModifier).coerceIn(0f, 1f)
	val isCompletion = progressWeightin >= 0.9f
	
	val updatedModifier = if (isCompletion) progressModifier else 0f
	
	val currentProgressValue = progressValue.floatValue
	// Snapping first makes both branches start from the current progress.
	progressAnimatable.snapTo(currentProgressValue)
	
	if (isCompletion) {
		onComplete()
		progressValue.floatValue = 0f
		progressAnimatable.snapTo(0f)
	} else {
		// In this branch updatedModifier is always 0.
		progressAnimatable.animateTo(updatedModifier, jt.c())
	}
}

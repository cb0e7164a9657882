/*
 * Starts Pairs.animate from the owner's current offset toward the position the size source gives
 * for value, using the configured spec and threshold, with a ValueUpdater as the end listener.
 */
package unnamed

class AnimateThresholdCoroutine(
    val owner: AnchoredState,
    val threshold: Float,
) {
    suspend operator fun invoke(state: StateSnapshot, scope: SizeSource, value: Any?) {
        var target = scope.positionOf(value)
        // A NaN position means there is no target, so nothing is animated.
        if (target.isNaN()) {
            return
        }

        val stored = FloatHolder(0)
        // A NaN current offset counts as 0f.
        val current = owner.offsetState.currentValue().takeUnless { it.isNaN() } ?: 0f
        stored.value = current

        val animationSpec = (owner.config.spec as AnimationSpecHolder).animationSpec
        val endListener = ValueUpdater(state, stored, 0.toByte())

        Pairs.animate(
            current,
            target,
            threshold,
            animationSpec,
            endListener,
        )
    }
}

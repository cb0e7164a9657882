/*
 * Moves a controller to a new threshold, either directly or by animation, then records the target
 * channel in the selection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ThresholdUpdater(
    private val controller: ThresholdController,
    private val threshold: Float,
    private val fromFlow: Boolean,
    val target: ChannelValue,
    val selection: CategoricalParam,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Equal thresholds skip everything, including the selection update.
        if (ThresholdValue.isEqual((controller.state.value as ThresholdValue).value, threshold)) {
            return
        }
        if (!fromFlow) {
            val newThreshold = ThresholdValue(threshold)
            controller.update(newThreshold)
        } else {
            // Read before the selection is overwritten below, so animation starts from the prior
            // channel.
            val oldValue = selection.value as ChannelValue
            ThresholdKt.animate(controller, threshold, oldValue, target)
        }

        selection.value = target
    }
}

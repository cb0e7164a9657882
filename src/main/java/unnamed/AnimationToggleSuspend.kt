package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the feature behind a welcome step on or off in the settings store: the notification
 * filter for notification access, the usage figures for usage access. Other steps have no
 * feature of their own and leave the settings as they are.
 */
class AnimationToggleSuspend(
    private val step: WelcomeStep,
    private val viewModel: OnboardingViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.update { settings ->
            when (step) {
                WelcomeStep.NOTIFICATION_ACCESS -> settings.withFilterEnabled(enabled)
                WelcomeStep.USAGE_ACCESS -> settings.withUsageStats(enabled)
                else -> settings
            }
        }
    }
}

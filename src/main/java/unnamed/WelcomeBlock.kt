package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The welcome flow's end, which StateMachineTask kind 19 launches in the app scope (kind 3): the
 * flow is marked done in the settings store, which outlives the welcome screen.
 */
class WelcomeBlock(
    private val viewModel: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.update { it.withOnboardingDone(true) }
    }
}

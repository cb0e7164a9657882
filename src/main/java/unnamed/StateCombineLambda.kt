package unnamed

import kotlin.coroutines.Continuation

/**
 * Joins the welcome flow's three inputs (settings, detected access, current step) into the screen
 * state, through the view model's createState. The kind and the completion are the shape the
 * caller builds it with; only kind 1 exists.
 */
class StateCombineLambda(
    private val viewModel: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CalmSettings, WelcomeStatus, WelcomeStep) -> WelcomeUiState {
    override suspend fun invoke(settings: CalmSettings, status: WelcomeStatus, step: WelcomeStep): WelcomeUiState =
        viewModel.createState(settings, status, step)
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

// The collector behind TaggedSuspendInvoker: kind selects how an upstream value is mapped before
// it goes downstream. Kind 11 (tag 9) turns the stored settings into the root's ThemeState.
class TaggedCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            11.toByte() -> {
                val settings = value as CalmSettings
                // A value from the store means loading is over.
                downstream.emit(ThemeState(settings.themeMode, false))
            }
            // No other kind is built by the app; values pass through unchanged.
            else -> downstream.emit(value)
        }
    }
}

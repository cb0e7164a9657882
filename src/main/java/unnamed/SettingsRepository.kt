package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The settings as the screens and services see them: a state of the store's flow, held in
 * [scope], and reads through the store.
 */
class SettingsRepository(
    val dataStore: MainDispatcher,
    val scope: CoroutineScope,
) {
    // Until the first read arrives, the state holds the defaults.
    private val state: StateFlow<CalmSettings> =
        dataStore.flow.stateIn(scope, SharingStarted.Eagerly, CalmSettings())

    fun settingsFlow(): StateFlow<CalmSettings> = state

    /** The notification rules of the settings, a new set on each change. */
    fun ruleSets(): Flow<RuleSet> = state.map { RuleSets.fromSettings(it) }

    /** Runs [block] on the stored settings and returns its result. */
    suspend fun <T> withSettings(block: (CalmSettings) -> T): T = block(dataStore.read())

    /** The settings store itself, for callers that read it directly. */
    val settings: MainDispatcher get() = dataStore

    /** Stores transform(current settings) and returns the stored value. */
    suspend fun update(transform: (CalmSettings) -> CalmSettings): CalmSettings = dataStore.execute(transform)
}

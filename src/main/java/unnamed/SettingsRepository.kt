package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn

/**
 * The settings as the screens and services see them: a state of the store's flow, held in
 * [scope], and reads through the store.
 */
class SettingsRepository(
    val dataStore: MainDispatcher,
    val scope: CoroutineScope,
) {
    // A read that fails with an IOException is tried again after 1, 2, 4 ... seconds (at most 30).
    private val retry = SettingsRetryCoroutine(this) { attempt -> minOf(1_000L shl attempt.coerceAtMost(5L).toInt(), 30_000L) }

    /** The settings reads that failed and wait for a retry; SettingsRetryCoroutine counts each. */
    @Volatile
    var readFailures = 0
        private set

    // Until the first read arrives, the state holds the defaults; after a failed read, the last value.
    private val state: StateFlow<CalmSettings> =
        dataStore.flow.retryWhen { cause, attempt -> retry.retry(cause, attempt) }.stateIn(scope, SharingStarted.Eagerly, CalmSettings())

    fun onReadFailure() {
        readFailures++
    }

    fun settingsFlow(): StateFlow<CalmSettings> = state

    /** The notification rules of the settings, a new set on each change. */
    fun ruleSets(): Flow<FilterConfig> = state.map { RuleSets.fromSettings(it) }

    /** Runs [block] on the stored settings and returns its result. */
    suspend fun <T> withSettings(block: (CalmSettings) -> T): T = block(dataStore.read())

    /** The settings store itself, for callers that read it directly. */
    val settings: MainDispatcher get() = dataStore

    /** Stores transform(current settings) and returns the stored value. */
    suspend fun update(transform: (CalmSettings) -> CalmSettings): CalmSettings = dataStore.execute(transform)
}

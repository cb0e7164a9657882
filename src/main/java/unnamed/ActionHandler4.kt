package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * kind selects which branch of emit runs and how target is cast. Kind 6 keeps the journal's limit
 * in line with the settings (InitializerJob kind 1); the other kinds are in ActionHandler4Rest.
 */
class ActionHandler4(@JvmField val target: Any, @JvmField val kind: Byte) : FlowCollector<Any?> {

    suspend fun applyJournalLimit(settings: CalmSettings) {
        try {
            val journal = (target as MainInitializer).journal
            val limit = JournalCleanup.toJournalLimit(settings)
            withContext(Dispatchers.IO, JournalLimitTask(journal, limit, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MainProcessInitializer", "Failed to apply journal limit", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            6 -> applyJournalLimit(value as CalmSettings)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

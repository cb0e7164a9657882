/*
 * Decides whether a failed settings read is retried. Only an IOException is retried, after
 * logging, notifying the repository and waiting backoff(attempt). Any other failure returns false.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import java.io.IOException

class SettingsRetryCoroutine(
    private val repository: SettingsRepository,
    private val backoff: (Long) -> Long
) {
    suspend fun retry(failure: Throwable, attempt: Long): Boolean {
        if (failure !is IOException) return false

        Log.w(
            "SettingsRepository",
            "Settings read failed; waiting for the next successful read",
            failure,
        )
        repository.onReadFailure()

        delay(backoff(attempt))

        return true
    }
}

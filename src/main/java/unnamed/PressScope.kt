/*
 * Tracks whether a press ended by release or cancel, using a mutex as a gate: resetState locks it,
 * markReleased or markCanceled set their flag and unlock it, and waitForRelease suspends until
 * then and reports whether it was a release.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class PressScope(
    val density: DensityConverter
) : DensityConverter by density {
    var released: Boolean = false
    var canceled: Boolean = false
    val mutex: Mutex = Mutex()

    fun markCanceled() {
        canceled = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    fun markReleased() {
        released = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    suspend fun resetState() {
        mutex.lock()
        released = false
        canceled = false
    }

    suspend fun waitForRelease(): Boolean {
        // Waits until the mutex is unlocked by a release or cancel
        if (!released && !canceled) {
            // If resetState never locked the mutex, this returns at once.
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}

package unnamed

import android.app.ActivityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the app's tasks out of the recents screen while it is the default home, as a launcher's
 * are, and back in it otherwise. Runs on the IO dispatcher: the task list is a binder call.
 */
class ActivityManagerLaunch(
    val activityManager: ActivityManager?,
    val running: Boolean,
    // The launch makes the coroutine's own continuation; callers pass null here.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tasks = activityManager?.appTasks ?: return
        for (task in tasks) {
            task.setExcludeFromRecents(running)
        }
    }
}

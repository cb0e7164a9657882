package unnamed

import com.lornetor.app.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's start work, run in the app scope: kind 0 from onCreate, kind 1 from each
 * onStart that keeps the default-home status. Both bring the app timer in line with the
 * settings and the permissions, which the user may have changed in the system settings while
 * the window was away.
 */
class StartupTask(
    val activity: MainActivity,
    // The launch makes the coroutine's own continuation; callers pass null here.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null settings argument makes the controller read the stored settings itself.
        activity.launcher.refreshState(activity, null)
    }
}

package unnamed

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import com.lornetor.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The hint after the home step had to fall back to the general settings screen: that screen
 * does not open on the Home app choice, so the snackbar says where to find it.
 */
class LaunchSettingsBlock(
    private val snackbar: SnackbarHostState,
    private val resources: Resources,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbar.showSnackbar(resources.getString(R.string.welcome_home_settings_hint))
    }
}

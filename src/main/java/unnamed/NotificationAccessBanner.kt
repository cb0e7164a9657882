package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lornetor.app.R
import com.lornetor.app.notifications.NotificationFilterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The access banner above the tabs while the filter has no notification access: its button opens
 * the first notification-access settings screen the device has, then a snackbar says where to look
 * (or that none could be opened). Kind 1 is the only one used.
 */
class NotificationAccessBanner(
    private val context: Context,
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val messageHost: SnackbarHostState,
    kind: Byte,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composing(composer, 0) { banner() }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun banner() {
        Button(onClick = ::openAccessSettings, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.notif_grant_access))
        }
    }

    private fun openAccessSettings() {
        val intents = SafeAreaStrategy.notificationListenerSettingsIntents(
            ComponentName(context, NotificationFilterService::class.java))
        // Started from the application context as well, so a new task is asked for.
        val opened = launchFirstAvailable({ context.startActivity((it as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }, intents)
        val text = resources.getString(if (opened) R.string.notif_access_settings_hint else R.string.notif_access_open_failed)
        scope.launch { messageHost.showSnackbar(text) }
    }
}

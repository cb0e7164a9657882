package unnamed

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lornetor.app.R

/**
 * The app timer's full-screen overlay, which TimerOverlayInitializer puts in its window: the
 * blocked app, the limit it reached with the minutes used, and the four ways out. The two states
 * are the ones MainThreadRunner.updateOverlay writes on later ticks. The callbacks come in the
 * engine's order: extend, allow while in the foreground, exclude, dismiss.
 */
class TimerOverlayContent(
    private val runner: MainThreadRunner,
    private val packageName: String,
    private val limitState: MutableState<LimitType>,
    private val recordState: MutableState<UsageRecord>,
    private val onExtend: () -> Any?,
    private val onAllow: () -> Any?,
    private val onExclude: () -> Any?,
    private val onDismiss: () -> Any?,
) : (Composer, Int) -> Unit {

    // TimerOverlayInitializer makes this object the block of a composable lambda, which Compose
    // calls with the composer; a class cannot take a composable function type as its supertype.
    private val root: @Composable () -> Unit = { Root() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (root as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Root() {
        // The window has no activity, so the theme mode comes from the settings store; until it
        // is read the overlay follows the system.
        val settings by runner.scope.flow.collectAsState(initial = null)
        val themeMode = settings?.themeMode ?: ThemeMode.SYSTEM
        val body: @Composable () -> Unit = { OverlayBody() }
        AppTheme.applyTheme(themeMode, rememberComposableLambda(-1203354061, true, body), currentComposer, 0)
    }

    @Composable
    private fun OverlayBody() {
        val limitType = limitState.value
        val record = recordState.value
        val label = remember(packageName) { appLabel() }
        // The limit includes today's extensions; the extend button offers one more period of the
        // limit as set.
        val usedMs = if (limitType == LimitType.DAILY) record.dailyUsageMs else record.sessionUsageMs
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(label, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                Text(
                    stringResource(if (limitType == LimitType.DAILY) R.string.timer_overlay_daily else R.string.timer_overlay_session),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(R.string.timer_overlay_used, (usedMs / 60_000L).toInt(), (record.limitMs / 60_000L).toInt()),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Button(onClick = { onExtend() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.timer_overlay_extend, record.limitMinutes))
                }
                OutlinedButton(onClick = { onAllow() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.timer_overlay_allow))
                }
                OutlinedButton(onClick = { onExclude() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.timer_overlay_exclude))
                }
                TextButton(onClick = { onDismiss() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.timer_overlay_dismiss))
                }
            }
        }
    }

    /** The app's label, or its package name when the package cannot be looked up. */
    private fun appLabel(): String {
        val pm = runner.service.packageManager
        return try {
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }
}

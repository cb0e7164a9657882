@file:JvmName("TimerScreen")

package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.lornetor.app.R
import com.lornetor.app.system.ShadeAccessibilityService

// The app timer screen's body, the setup list's rows and the adblock screen, with the bridges
// their Java parts call.

/**
 * The timer screen inside its scaffold: the enable switch, the checklist (usage access, then
 * display over other apps, then notifications), the session and daily limits, and the apps the timer skips.
 */
@Composable
fun SetupBody(content: SetupContent) {
    val viewModel = content.viewModel
    // Access is granted in the system settings, so it is read again on each return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    val settings = content.settings
    val excluded = settings.appTimerExcludedApps
    LazyColumn(
        Modifier.fillMaxSize().testTag("timer_list"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            // Off clears both limits; on starts with a 15-minute session, one of the presets.
            SetupStatusRow(stringResource(R.string.timer_title), content.checklist.enabled) {
                if (content.checklist.enabled) viewModel.setLimits(0, 0) else viewModel.setLimits(15, settings.appTimerDailyLimitMinutes)
            }
        }
        item {
            Column {
                for (permission in listOf(PermissionType.USAGE_STATS, PermissionType.OVERLAY)) {
                    TimerSettingsKt.PermissionRow(
                        stringResource(TimerSettingsKt.permissionLabel(permission)),
                        permission !in content.checklist.missing,
                        StateMachineTask(permission, content.settingsLauncher, content.context, 1.toByte()),
                        currentComposer, 0,
                    )
                }
                // The timer's own notification: asked for while missing, else its settings open.
                TimerSettingsKt.PermissionRow(
                    stringResource(R.string.timer_access_notifications),
                    content.extraGranted,
                    StateMachineTask(content.context, content.permissionLauncher, content.settingsLauncher, 6.toByte()),
                    currentComposer, 0,
                )
            }
        }
        item {
            LimitPresets(stringResource(R.string.timer_session_limit), "timer_session_", TimerSettingsKt.TIMER_PRESETS_DAYS, settings.appTimerSessionLimitMinutes) {
                viewModel.setLimits(it, settings.appTimerDailyLimitMinutes)
            }
        }
        item {
            LimitPresets(stringResource(R.string.timer_daily_limit), "timer_daily_", TimerSettingsKt.TIMER_PRESETS_SECONDS, settings.appTimerDailyLimitMinutes) {
                viewModel.setLimits(settings.appTimerSessionLimitMinutes, it)
            }
        }
        item {
            // A tap opens the list of apps below, where each tap excludes an app or counts it again.
            val names = excluded.map { content.labels[it] ?: it }.joinToString(", ")
            Column(Modifier.fillMaxWidth().clickable { content.dialogState.value = content.dialogState.value != true }.testTag("timer_excluded").padding(vertical = 8.dp)) {
                Text(stringResource(R.string.timer_excluded_apps), style = MaterialTheme.typography.titleSmall)
                Text(names.ifEmpty { stringResource(R.string.stats_reference_off) }, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        if (content.dialogState.value == true) {
            // AppListItemContent kind 0 draws each app with its switch; ActionHandler's default
            // kind applies the switch's change to the excluded apps.
            items(
                content.apps.size,
                itemContent = AppListItemContent(content.apps, content.labels, excluded, ActionHandler(viewModel, 3.toByte()), 0.toByte())
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}

/** A limit's title and its presets in minutes, the chosen one selected. */
@Composable
private fun LimitPresets(title: String, tagPrefix: String, presets: List<*>, current: Int, onPick: (Int) -> Unit) {
    Column {
        Text(title, style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (preset in presets) {
                val minutes = preset as Int
                FilterChip(
                    minutes == current, { onPick(minutes) },
                    label = { TimerMinutesLabel(1.toByte(), minutes).invoke(currentComposer, 0) },
                    modifier = Modifier.testTag(tagPrefix + minutes),
                )
            }
        }
    }
}

/** One row of a list of apps (AppListItemContent): the app's label and its switch. */
@Composable
fun TitledSwitchItem(key: String, title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).testTag("timer_exclude_$key").padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        Switch(checked, null)
    }
}

/** The timer's status row: its title and the switch that turns it on or off. */
@Composable
fun SetupStatusRow(label: String, enabled: Boolean, action: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Switch(enabled, { action() }, Modifier.testTag("timer_enabled"))
    }
}

/** A round dot of size dp in the colour, for PermissionRow. */
fun statusDot(size: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) = composing(composer, changed) {
    Box((modifier ?: Modifier).size(size.dp).background(Color(color.toULong()), CircleShape))
}

fun spacer(composer: Composer, modifier: Modifier) = composing(composer, 0) { Spacer(modifier) }

/** The label of PermissionRow's grant button. */
object SetupComposables {
    @JvmField
    val grantLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.welcome_open_settings)) }
}

/** LazyColumn for the Java composables; the setup list gives the arrangement and the rows. */
object FilterUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
        alignment: Alignment.Horizontal?, fling: Any?, reverse: Boolean, overscroll: Any?,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = composing(composer, changed) {
        LazyColumn(
            modifier ?: Modifier,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            verticalArrangement = arrangement ?: Arrangement.Top,
            content = content,
        )
    }
}

/** A setup target: the label of its row; StateMachineTask kind 16 knows its settings screens. */
class PointerFilters(@JvmField val label: Int)

object UsageAccess {
    @JvmField val TARGET = PointerFilters(R.string.setup_usage_access)
}

object ShadeAccessibility {
    @JvmField val TARGET = PointerFilters(R.string.hub_shade_gesture)
}

object NotificationListener {
    @JvmField val TARGET = PointerFilters(R.string.setup_notification_access)
}

object PrivateDns {
    @JvmField val TARGET = PointerFilters(R.string.setup_private_dns)
}

object OverlayPermission {
    @JvmField val TARGET = PointerFilters(R.string.timer_access_overlay)
}

/** One row of the setup list: its target and whether that access is there now. */
class SettingsFinder(@JvmField val target: PointerFilters, @JvmField val granted: Boolean)

/** The setup list in its order, each target's access read now. */
fun setupTargets(context: Context): List<SettingsFinder> = listOf(
    SettingsFinder(UsageAccess.TARGET, PermissionStatusProvider(context, 0.toByte()).invoke() == true),
    SettingsFinder(ShadeAccessibility.TARGET, ShadeAccessibilityService.instance != null),
    SettingsFinder(NotificationListener.TARGET, PermissionStatusProvider(context, 1.toByte()).invoke() == true),
    SettingsFinder(PrivateDns.TARGET, privateDnsMode(context) == PrivateDnsMode.ADGUARD),
    SettingsFinder(OverlayPermission.TARGET, Settings.canDrawOverlays(context)),
)

/** The setup list's rows (ComposeLambdaHolder kind 0): a tap opens the target's settings screen. */
fun setupRows(list: List<*>, launcher: ActivityResultLauncher<Intent>, context: Context): (LazyListScope) -> Unit = { scope ->
    scope.items(list.size) { index ->
        val finder = list[index] as SettingsFinder
        Card(Modifier.fillMaxWidth().clickable { StateMachineTask(finder, launcher, context, 16.toByte()).invoke() }) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(finder.target.label), Modifier.weight(1f))
                Text(
                    stringResource(if (finder.granted) R.string.setup_granted else R.string.welcome_not_granted),
                    color = if (finder.granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/** The setup destination: the list of targets under the setup title, read again on each return. */
@Composable
fun SetupRoute(onBack: () -> Unit) {
    val context = LocalContext.current
    val resumes = remember { mutableIntStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumes.intValue++ }
    val messages = remember { SnackbarHostState() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    resumes.intValue
    val content = ComposeLambdaHolder(messages, setupTargets(context), launcher, context, 0.toByte())
    settingsScaffold(
        topBar = { settingsTopBar(stringResource(R.string.hub_setup), onBack) {} },
        containerColor = MaterialTheme.colorScheme.background.value.toLong(),
    ) { padding ->
        paddedContent(padding) {
            Column(Modifier.padding(horizontal = 16.dp)) { content.invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * The adblock destination: two steps to Private DNS with the ad-blocking host. The first copies
 * the host (SwitchAction kind 1), the second opens the Private DNS settings (StateMachineTask
 * kind 16); the state line reads what the system holds, as the hub's card does.
 */
@Composable
fun AdblockRoute(onBack: () -> Unit) {
    val context = LocalContext.current
    val resumes = remember { mutableIntStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumes.intValue++ }
    val copied = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    resumes.intValue
    val dns = privateDnsMode(context)
    settingsScaffold(
        topBar = { settingsTopBar(stringResource(R.string.hub_adblock), onBack) {} },
        containerColor = MaterialTheme.colorScheme.background.value.toLong(),
    ) { padding ->
        paddedContent(padding) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // As the hub's card says it: the host while it is on, off, or nothing for another setting.
                Text(
                    if (dns == PrivateDnsMode.ADGUARD) ADGUARD_DNS else stringResource(R.string.stats_reference_off).takeIf { dns == PrivateDnsMode.OFF } ?: "",
                    color = if (dns == PrivateDnsMode.ADGUARD) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                HubCard(
                    stringResource(R.string.adblock_copy, ADGUARD_DNS),
                    if (copied.value) stringResource(R.string.adblock_copied) else "",
                    MaterialTheme.colorScheme.primary.value.toLong(),
                    { SwitchAction(clipboard, copied, 1.toByte()).invoke() },
                )
                HubCard(
                    stringResource(R.string.welcome_open_settings),
                    stringResource(R.string.setup_private_dns),
                    MaterialTheme.colorScheme.secondary.value.toLong(),
                    { StateMachineTask(SettingsFinder(PrivateDns.TARGET, dns == PrivateDnsMode.ADGUARD), launcher, context, 16.toByte()).invoke() },
                )
            }
        }
    }
}

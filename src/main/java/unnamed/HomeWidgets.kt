package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lornetor.app.R
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/**
 * An app's icon for the widgets' rows (BlockedWidgetContent), at [size] dp; DockIcons, which draws
 * the dock's icons with its gray cache, stays out. An app without an icon leaves the place empty.
 */
object HomeIcons {
    @JvmStatic
    fun DockItem(packageName: String, size: Float, modifier: Modifier?, highlighted: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composing(composer, changed) {
            val context = LocalContext.current
            val px = with(LocalDensity.current) { size.dp.roundToPx() }
            val icon =
                remember(packageName, px) {
                    runCatching { context.packageManager.getApplicationIcon(packageName).toBitmap(px, px).asImageBitmap() }.getOrNull()
                }
            if (icon != null) Image(icon, null, (modifier ?: Modifier).size(size.dp))
        }
}

/** The blocked-notifications widget on home: BlockedWidgetContent with the home state's rows and status. */
@Composable
fun BlockedWidget(item: AppItem, state: HomeUiState, onRowClick: (JournalEntry) -> Unit) {
    val content = BlockedWidgetContent(item, state.blockedHealth, state.blockedRecent, onRowClick, {}, System.currentTimeMillis())
    content.invoke(currentComposer, 0)
}

/** Without usage access the usage widgets offer the access settings (StateUtils.Q). */
@Composable
fun UsageAccessPrompt(onOpenSettings: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onOpenSettings) {
            Text(stringResource(R.string.stats_grant), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The week's usage widget: UsageStatsComposable with the home state's last seven days. */
@Composable
fun UsageWeekWidget(item: AppItem, state: HomeUiState, onOpenSettings: () -> Unit) {
    UsageStatsComposable(state.settings.showUsageStats, state.usage.hasAccess, onOpenSettings, item, state.usage.week)
        .invoke(currentComposer, 0)
}

/**
 * The day's usage widget: today's screen time over the apps used most today, as many as its rows
 * hold; hidden, the label with a Show button; without access, the week card's prompt.
 */
@Composable
fun UsageDayWidget(item: AppItem, state: HomeUiState, onShow: () -> Unit, onOpenSettings: () -> Unit) {
    val usage = state.usage
    when {
        // Hidden, it offers to show them again (UsageStatsContent's Show button).
        !state.settings.showUsageStats ->
            BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                UsageStatsContent(onShow, 0).invoke(this, currentComposer, 0)
            }
        !usage.hasAccess -> UsageAccessPrompt(onOpenSettings)
        else -> {
            val hours = stringResource(R.string.hours_short)
            val minutes = stringResource(R.string.minutes_short)
            Column(Modifier.fillMaxSize()) {
                Text(stringResource(R.string.stats_screen_time), color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                Text(UiUtils.formatDurationSpaced(usage.todayByApp.sumOf { it.millis }, hours, minutes), maxLines = 1, style = MaterialTheme.typography.titleMedium)
                // About one app a row below the first.
                for (app in usage.todayByApp.take((item.height - 1).coerceAtLeast(0) * 2)) {
                    Row(Modifier.fillMaxWidth()) {
                        Text(app.label, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
                        Text(UiUtils.formatDurationSpaced(app.millis, hours, minutes), maxLines = 1, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

/**
 * Apps in a widget's cells: [rows] rows of [columns], as many as they hold. A tap launches an app,
 * a long press opens its menu (AppTile); [tag] and the package tag each.
 */
@Composable
fun WidgetApps(packages: List<String>, columns: Int, rows: Int, labels: Map<String, String>, actions: HomeItemActions, tag: String) {
    Column(Modifier.fillMaxSize()) {
        for (row in packages.take(columns * rows).chunked(columns)) {
            Row(Modifier.weight(1f).fillMaxWidth()) {
                for (pkg in row) {
                    Box(Modifier.weight(1f).fillMaxHeight()) { AppTile(pkg, labels[pkg] ?: pkg, null, actions, tag) }
                }
                repeat(columns - row.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * The frequent-apps widget: the installed apps that are not hidden, ranked for this time of day by
 * SafeAreaStrategy.rankPackagesByRecency; without usage access, the usage widgets' prompt.
 */
@Composable
fun FrequentAppsWidget(item: AppItem, state: HomeUiState, labels: Map<String, String>, actions: HomeItemActions, onOpenSettings: () -> Unit) {
    if (!state.usage.hasAccess) {
        UsageAccessPrompt(onOpenSettings)
        return
    }
    // The apps its configuration leaves out (packageNames) are not shown.
    val apps = state.usage.frequent.filter { it in labels && it !in state.settings.hiddenApps && it !in item.packageNames }
    WidgetApps(apps, item.width.coerceAtLeast(1), item.height.coerceAtLeast(1), labels, actions, "frequent:")
}

/**
 * The favorites widget: its own list when it has one (packageNames), else the dock's apps, those
 * in the dock's folders included.
 */
@Composable
fun FavoritesWidget(item: AppItem, state: HomeUiState, labels: Map<String, String>, actions: HomeItemActions) {
    val own = item.packageNames.orEmpty().filterIsInstance<String>()
    val apps =
        own.ifEmpty {
            (state.settings.dockItems as List<*>).filterIsInstance<DockItem>()
                .flatMap { entry -> listOf(entry) + (entry.children as List<*>).filterIsInstance<DockItem>() }
                .filter { it.kind == EntryType.APP }
                .mapNotNull { it.packageName }
        }
    WidgetApps(apps.filter { it in labels }.distinct(), item.width.coerceAtLeast(1), item.height.coerceAtLeast(1), labels, actions, "favorite:")
}

/** The search widget: the search field's hint; a tap opens home's search panel with the field focused. */
@Composable
fun SearchWidget(openPanel: (JobRunner) -> Unit) {
    Box(
        Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp)).background(MaterialTheme.colorScheme.surface)
            .clickable { openPanel(FocusEvent(true)) }.padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(stringResource(R.string.drawer_search_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
    }
}

package unnamed

import androidx.compose.foundation.Image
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

/**
 * An app's icon at [size] dp, as DockIcons.DockItem draws it (DockIcons stays out): seeded from
 * GrayIconCache's memory so that a cached icon shows at once, then loaded through its files or the
 * package manager off the main thread. An app without an icon leaves the place empty.
 */
object HomeIcons {
    @JvmStatic
    fun DockItem(packageName: String, size: Float, modifier: Modifier?, highlighted: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composing(composer, changed) {
            val context = LocalContext.current
            val px = with(LocalDensity.current) { size.dp.roundToPx() }
            val icon = remember(packageName) { mutableStateOf(GrayIconCache.memoryCache.get(packageName)) }
            // The load restarts when the package or the pixel size changes.
            LaunchedEffect(packageName, px) {
                icon.value = withContext(Dispatchers.IO) { GrayIconCache.loadIcon(context, packageName, px) }
            }
            icon.value?.let { Image(it, null, (modifier ?: Modifier).size(size.dp)) }
        }
}

/** The blocked-notifications widget on home: BlockedWidgetContent with the home state's rows and status. */
@Composable
fun BlockedWidget(item: AppItem, state: HomeUiState, onRowClick: (JournalEntry) -> Unit) {
    val content = BlockedWidgetContent(item, state.blockedHealth, state.blockedRecent, onRowClick, {}, System.currentTimeMillis())
    content.invoke(currentComposer, 0)
}

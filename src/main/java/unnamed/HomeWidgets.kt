package unnamed

import androidx.compose.foundation.Image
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

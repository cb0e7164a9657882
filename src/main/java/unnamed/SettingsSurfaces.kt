@file:JvmName("SettingsSurfaces")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lornetor.app.R

// Compose calls of the settings screens for Java callers, which cannot name the mangled
// (Color-taking) library functions.

/** Card colors with the given container color and the scheme's matching content color. */
@Composable
fun cardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** A settings screen: the top bar over the body, on the given background. */
@Composable
fun settingsScaffold(
    topBar: @Composable () -> Unit,
    containerColor: Long,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, containerColor = Color(containerColor.toULong()), content = content)
}

/** The body of a scaffold, kept clear of its bars. */
@Composable
fun paddedContent(padding: PaddingValues, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(padding)) { content() }
}

/** A card's body: its content in a column, kept clear of the card's rounded edge. */
@Composable
fun cardBody(content: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp)) { content() }
}

/** Title, a back button that calls onBackClick, and the screen's actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsTopBar(title: String, onBackClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(backArrow, contentDescription = stringResource(R.string.action_back))
            }
        },
        actions = actions,
    )
}

// Material's arrow_back outline, mirrored for right-to-left layouts.
private val backArrow: ImageVector by lazy {
    ImageVector.Builder("ArrowBack", 24.dp, 24.dp, 24f, 24f, autoMirror = true).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(20f, 11f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12f, 4f)
            lineToRelative(-8f, 8f)
            lineToRelative(8f, 8f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13f)
            horizontalLineTo(20f)
            close()
        }
    }.build()
}

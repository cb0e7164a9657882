package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** A plain 24 x 24 icon of one filled path, built once. */
private fun plainIcon(name: String, path: String): Lazy<ImageVector> =
    lazy { ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build() }

/** The dock's stats entry's icon (DockIcons.icons): a placeholder of three bars, as the first commit's art is not in it. */
object StatsIcons {
    @JvmStatic
    val statsIcon: ImageVector by plainIcon("Stats", "M5,13h3v7h-3zM10.5,8h3v12h-3zM16,4h3v16h-3z")
}

/** The dock's notifications entry's icon (DockIcons.icons): a placeholder bell, as the first commit's art is not in it. */
object NotificationIcons {
    @JvmStatic
    val notificationsIcon: ImageVector by plainIcon("Notifications", "M6,16v-5c0,-3.3 2.7,-6 6,-6s6,2.7 6,6v5l2,2v1H4v-1zM10,20h4c0,1.1 -0.9,2 -2,2s-2,-0.9 -2,-2z")
}

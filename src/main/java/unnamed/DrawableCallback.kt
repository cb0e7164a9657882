/*
 * Draws an Android Drawable across a Compose draw scope's whole area.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/** Tag 19: draws an Android drawable over the whole draw area. */
class DrawableCallback(val drawable: Drawable, val tag: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Bounds are set on each draw so the drawable follows resizes; sizes are truncated to
        // whole pixels.
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        scope.drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}

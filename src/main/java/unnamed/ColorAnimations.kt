@file:JvmName("ColorAnimations")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * animateColorAsState for Java callers, which pass the target packed. The defaulted label gives
 * the compiled form (target, spec, label, composer, changed, default) that they call.
 */
@Composable
fun animate(target: Long, spec: AnimationSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    animateColorAsState(Color(target.toULong()), spec, label)

/** The packed value of a Color read from an animation's State. */
fun value(color: Any?): Long = (color as Color).value.toLong()

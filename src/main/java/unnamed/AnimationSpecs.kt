@file:JvmName("AnimationSpecs")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

/** animateColorAsState's own default: a spring with default damping and stiffness. */
fun defaultSpec(): AnimationSpec<Color> = spring()

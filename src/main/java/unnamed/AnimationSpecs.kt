@file:JvmName("AnimationSpecs")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

/** animateColorAsState's own default: a spring with default damping and stiffness. */
fun defaultSpec(): AnimationSpec<Color> = spring()

/** Motion of the settings cards: size changes and color shifts, with the library's spring. */
fun <T> standardSpec(): FiniteAnimationSpec<T> = spring()

/** The fade and slide with which a card first appears. */
fun revealSpec(): AnimationSpec<Float> = spring()

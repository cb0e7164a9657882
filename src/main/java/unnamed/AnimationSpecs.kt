@file:JvmName("AnimationSpecs")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

/** animateColorAsState's own default: a spring with default damping and stiffness. */
fun defaultSpec(): AnimationSpec<Color> = spring()

/** Motion of the settings cards: size changes and color shifts, with the library's spring. */
fun <T> standardSpec(): FiniteAnimationSpec<T> = spring()

/** The fade and slide with which a card first appears. */
fun revealSpec(): AnimationSpec<Float> = spring()

/** The home tiles' moves and scale: the library's default spring. */
fun <T> defaultSpring(): FiniteAnimationSpec<T> = spring()

/** A lifted tile's elevation: a spring with low stiffness, so the shadow comes slowly. */
fun <T> gentleSpring(): FiniteAnimationSpec<T> = spring(stiffness = Spring.StiffnessLow)

/** Material's standard easing. */
@JvmField val standardEasing: Easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

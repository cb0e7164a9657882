package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * The tab pages' transition: the new page slides in from the side of its tab (a higher index from
 * the right) while the old one leaves the other way, both fading. Kind 2 is the only one used.
 */
class TabPageTransition(kind: Byte) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        val forward = scope.targetState > scope.initialState
        val enter = slideInHorizontally { width -> if (forward) width / 4 else -width / 4 } + fadeIn()
        val exit = slideOutHorizontally { width -> if (forward) -width / 4 else width / 4 } + fadeOut()
        return enter togetherWith exit
    }
}

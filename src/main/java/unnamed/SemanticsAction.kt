package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * The small lambdas of the navigation graph, chosen by kind: navigate options (0, 24), argument
 * types (2, 5, 11, 12) and screen transitions (the rest). Home fades; the panels that open over it
 * (notifications, search, drawer) slide up from the bottom and back down.
 */
class SemanticsAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            // A pending route opens once, even when asked again.
            0 -> (arg as NavOptionsBuilder).launchSingleTop = true
            // Leaving the welcome flow drops it from the back stack, so Back does not return to it.
            24 -> (arg as NavOptionsBuilder).popUpTo("welcome") { inclusive = true }
            // notifications?tab=: the tab index, 0 when absent.
            2 -> (arg as NavArgumentBuilder).apply { type = NavType.IntType; defaultValue = 0 }
            // search?focus=, drawer?select= and drawer?focus=: off when absent.
            5, 11, 12 -> (arg as NavArgumentBuilder).apply { type = NavType.BoolType; defaultValue = false }
            1, 9 -> return fadeIn()
            8, 10 -> return fadeOut()
            3, 6, 13 -> return slideInVertically { it } + fadeIn()
            4, 7, 14 -> return slideOutVertically { it } + fadeOut()
        }
        return Unit
    }
}

/*
 * Gives Java code two static helpers: rounding a float to the nearest int, where NaN throws and
 * 2.5 becomes 3 while -2.5 becomes -2, and mapping a category key to its title string resource.
 */
package unnamed

import com.lornetor.app.R
import kotlin.math.roundToInt

/**
 * Keys must match exactly, case included; any other key, such as "social", gets the cat_other
 * title.
 */
object FloatUtils {
    /** Kotlin's Float.roundToInt. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The titles of the built-in app categories (AppCategories2 seed keys), as CalmApp's seeding names them. */
    @JvmStatic
    fun titleRes(key: String): Int =
        when (key) {
            "SOCIAL" -> R.string.cat_social
            "MEDIA" -> R.string.cat_media
            "NEWS" -> R.string.cat_news
            "SHOP" -> R.string.cat_shop
            "VPN" -> R.string.cat_vpn
            "MAPS" -> R.string.cat_maps
            "FINANCE" -> R.string.cat_finance
            "GAMES" -> R.string.cat_games
            "WORK" -> R.string.cat_work
            "UTILITIES" -> R.string.cat_utilities
            "HOME" -> R.string.cat_home
            "AUTO" -> R.string.cat_auto
            "AI" -> R.string.cat_ai
            "INTERNET" -> R.string.cat_internet
            else -> R.string.cat_other
        }
}

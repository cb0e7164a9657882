package unnamed

import com.lornetor.app.R

/** Titles of the notification categories, as the digest, the journal and the rules screens show them. */
object CategoryTitles {
    /** A lexicon evidence line's weight ("sale +4"): the explanation keeps the word only. */
    @JvmField
    val textRegex = Regex("\\s[+-]\\d+$")

    @JvmStatic
    fun titleRes(category: Category): Int =
        when (category) {
            Category.PROMO -> R.string.notif_topic_promo
            Category.NEWS -> R.string.notif_topic_news
            Category.SOCIAL -> R.string.notif_topic_social
            Category.GAMES -> R.string.notif_topic_games
            Category.JOBS -> R.string.notif_topic_jobs
            Category.PERSONAL -> R.string.notif_topic_personal
            Category.OTP -> R.string.notif_topic_otp
            Category.FINANCE -> R.string.notif_topic_finance
            Category.BATTERY -> R.string.notif_topic_battery
            Category.DOWNLOADS -> R.string.notif_topic_downloads
            Category.UPDATES -> R.string.notif_topic_updates
            Category.SYSTEM_NOISE -> R.string.notif_topic_system_noise
            Category.GENERAL -> R.string.notif_topic_general
        }
}

/** The title string of a notification category. */
fun categoryTitleRes(category: Category): Int = CategoryTitles.titleRes(category)

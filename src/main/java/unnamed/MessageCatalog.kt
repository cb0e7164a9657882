package unnamed

/**
 * The two anchor phrase sets the embedder compares a notification with. Set one is spam and promotions
 * (tagged S in the centroid cache key), set two is personal and important messages (tagged H). Any edit
 * here changes the cache key, so the centroids are recomputed on the next call.
 */
object MessageCatalog {
    val messageSetOne: List<String> = listOf(
        "Big sale today: 50% off everything, limited time only",
        "Exclusive offer just for you, use this promo code at checkout",
        "Don't miss our new arrivals and special discounts",
        "You have won a prize, claim your free bonus now",
        "Subscribe to premium and get the first month free",
        "Скидки до 70% только сегодня, успейте купить",
    )

    val messageSetTwo: List<String> = listOf(
        "Can you call me back when you are free?",
        "Your verification code is 4821",
        "Meeting moved to 3 pm, see you in room 2",
        "Your parcel has been delivered to the front door",
        "Mom: are you coming home for dinner tonight?",
        "Перезвони мне, пожалуйста, это срочно",
    )
}

package unnamed

/** String helpers under the name the notification links' parser calls them by (kotlin.text). */
object StringIndexer {
    /** indexOf from [start]; [defaults] is the Kotlin default-argument mask, case is never ignored. */
    @JvmStatic
    fun indexOf(text: String, char: Char, start: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Int = text.indexOf(char, start)

    @JvmStatic
    fun split(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)
}

/** Prefix and number helpers under the name the notification links' parser calls them by. */
object IntParser {
    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}

/**
 * The journal open requests of `notifications?...since=` links (a digest's tap): the newest waits
 * in [pending] until the notification screen takes it. Callers lock it to number a request and
 * publish it as one step.
 */
class DeepLinkParser {
    @JvmField
    var nextId: Long = 1L

    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField
    val pending = kotlinx.coroutines.flow.MutableStateFlow<JournalOpenRequest?>(null)
}

package unnamed

/** The hidden entries of one app in one category: their count, up to three titles, the newest time. */
class DigestGroup(
    val category: Category?,
    val packageName: String,
    val appLabel: String,
    val count: Int,
    val titles: List<String>,
    val latestPostedAt: Long,
)

package unnamed

/** What one digest shows: the window start, the totals, the top groups and how many were left out. */
class DigestSummary(
    val since: Long,
    val hiddenCount: Int,
    val appCount: Int,
    val groups: List<DigestGroup>,
    val moreGroups: Int,
)

package unnamed

/** Outcome of one digest run; only SENT moves the stored send time. */
enum class DigestResult {
    SENT,
    NOTHING_HIDDEN,
    NOT_ALLOWED,
}

package unnamed

/** Which limit of the app timer a package has reached; NONE while it is within both. */
enum class LimitType {
    NONE,
    SESSION,
    DAILY,
}

package unnamed

/**
 * A permission the app timer needs; AppTimerController lists the missing ones.
 */
enum class PermissionType {
    USAGE_STATS,
    OVERLAY,
}

package unnamed

/**
 * The timer is on when a session or a daily limit is set; the presets use 0 for "off".
 */
fun isAppTimerEnabled(settings: CalmSettings): Boolean =
    settings.appTimerSessionLimitMinutes > 0 || settings.appTimerDailyLimitMinutes > 0

/** The settings with another set of apps excluded from the timer; every other field is kept. */
fun CalmSettings.copy(appTimerExcludedApps: Set<*>): CalmSettings =
    // mask1 15871 clears only bit 512, the appTimerExcludedApps field.
    CalmSettings.copy(
        this, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
        0, appTimerExcludedApps, false, null, 0L, null, -1, 15871,
    )

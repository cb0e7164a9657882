package unnamed

/**
 * The timer is on when a session or a daily limit is set; the presets use 0 for "off".
 */
fun isAppTimerEnabled(settings: CalmSettings): Boolean =
    settings.appTimerSessionLimitMinutes > 0 || settings.appTimerDailyLimitMinutes > 0

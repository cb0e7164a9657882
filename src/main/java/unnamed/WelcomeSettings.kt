package unnamed

// Single-field copies of the settings for the welcome flow, in the manner of AppTimerSettings.kt:
// a set mask bit keeps the stored field, so each mask clears only the bit of the field given.

/** mask0 -9 clears only bit 8, filterEnabled. */
fun CalmSettings.withFilterEnabled(filterEnabled: Boolean): CalmSettings =
    CalmSettings.copy(
        this, null, null, null, filterEnabled, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, null, -9, 16383,
    )

/** mask0 -8388609 clears only bit 8388608, showUsageStats. */
fun CalmSettings.withUsageStats(showUsageStats: Boolean): CalmSettings =
    CalmSettings.copy(
        this, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, showUsageStats, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, null, -8388609, 16383,
    )

/** mask1 8191 clears only bit 8192, onboardingDone. */
fun CalmSettings.withOnboardingDone(onboardingDone: Boolean?): CalmSettings =
    CalmSettings.copy(
        this, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, onboardingDone, -1, 8191,
    )

/** mask0 -2097153 clears only bit 2097152, themeMode. */
fun CalmSettings.withThemeMode(themeMode: ThemeMode): CalmSettings =
    CalmSettings.copy(
        this, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, themeMode, false, false, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, null, -2097153, 16383,
    )

package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The steps of the welcome flow, in the order they are shown. The ordinals are what the permission
 * checks and the settings shortcuts switch on.
 */
public enum WelcomeStep {
    INTRO,
    DEFAULT_HOME,
    NOTIFICATION_ACCESS,
    USAGE_ACCESS,
    APP_TIMER,
    SHADE_GESTURE,
    FINISH;

    public static final EnumEntries<WelcomeStep> entries = EnumEntriesKt.enumEntries(values());
}

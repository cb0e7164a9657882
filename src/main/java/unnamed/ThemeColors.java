package unnamed;

/**
 * State of the blocked-notifications widget. BlockedWidgetContent maps ordinals 0 to 3 to its
 * messages: OK shows the "nothing blocked" text, the others say why the list is unavailable.
 */
public enum ThemeColors {
    OK,
    NO_ACCESS,
    FILTER_OFF,
    JOURNAL_OFF
}

package unnamed;

/**
 * Outcome of adding an item or widget to the home screen. WidgetPicker.showAddResultToast picks
 * its message by ordinal, so the order matters: ADDED shows nothing.
 */
public enum ChangeKind {
    ADDED,
    ALREADY_ADDED,
    NO_SPACE,
    UNAVAILABLE
}

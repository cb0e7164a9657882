/*
 * Four navigation modes, with no data or behavior of their own.
 */
package unnamed;

public enum NavigationMode {
    IN_PLACE,
    OPEN_PANEL,
    POP_TO_UTILITY_ROOT,
    PUSH;
}

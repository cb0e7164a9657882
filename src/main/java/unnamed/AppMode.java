package unnamed;

/**
 * How the filter treats one app (CalmSettings.appModes). An app without an entry is SMART.
 */
public enum AppMode {
    // The rules and the model decide
    SMART,
    // Every notification of the app stays
    ALLOW_ALL,
    // Every notification of the app is hidden, unless an allow rule or a protection keeps it
    MUTE_ALL;
}

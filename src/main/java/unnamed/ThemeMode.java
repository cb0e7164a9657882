package unnamed;

/** App theme; AppTheme.applyTheme reads ordinal 0 as follow the system, 1 as dark, 2 as light. */
public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT
}

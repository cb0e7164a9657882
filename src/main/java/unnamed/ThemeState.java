package unnamed;

/**
 * What the root needs from the settings before it draws: the theme mode, and whether the
 * settings are still loading (true only for the initial value given before the store answers).
 */
public final class ThemeState {
    public final ThemeMode themeMode;
    public final boolean loading;

    public ThemeState(ThemeMode themeMode, boolean loading) {
        this.themeMode = themeMode;
        this.loading = loading;
    }

    // Value equality, so an unchanged mode does not recompose the root.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeState)) {
            return false;
        }
        ThemeState state = (ThemeState) other;
        return themeMode == state.themeMode && loading == state.loading;
    }

    @Override
    public int hashCode() {
        return themeMode.hashCode() * 31 + (loading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ThemeState(themeMode=" + themeMode + ", loading=" + loading + ")";
    }
}

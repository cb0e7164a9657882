/*
 * Wraps one flag: any nonzero constructor argument means minute and zero means hour. Equality,
 * hash and the "Minute" or "Hour" text use only that flag, so ClockUnitMode(5) equals
 * ClockUnitMode(1).
 */
package unnamed;

public final class ClockUnitMode {
    public final boolean isMinute;

    public ClockUnitMode(int n) { this.isMinute = n != 0; }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClockUnitMode && this.isMinute == ((ClockUnitMode) other).isMinute;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.isMinute ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean isMinute = this.isMinute;
        if (!isMinute) return "Hour";
        if (isMinute) return "Minute";
        return "".toString();
    }
}

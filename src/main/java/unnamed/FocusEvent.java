package unnamed;

/** Opens the search panel, as the route search?focus={focus} does; focus raises the keyboard. */
public final class FocusEvent implements JobRunner {
    public final boolean focus;

    public FocusEvent(boolean focus) {
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FocusEvent && ((FocusEvent) other).focus == this.focus);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.focus);
    }

    @Override
    public final String toString() {
        return "FocusEvent(focus=" + this.focus + ")";
    }
}

package unnamed;

/**
 * Opens the app drawer, as the route drawer?select={select}&focus={focus} does: select starts it
 * in selection mode, focus puts the cursor in its search field.
 */
public final class SelectEvent implements JobRunner {
    public final boolean select;
    public final boolean focus;

    public SelectEvent(boolean select, boolean focus) {
        this.select = select;
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectEvent)) {
            return false;
        }
        SelectEvent event = (SelectEvent) other;
        return event.select == this.select && event.focus == this.focus;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.select) * 31 + Boolean.hashCode(this.focus);
    }

    @Override
    public final String toString() {
        return "SelectEvent(select=" + this.select + ", focus=" + this.focus + ")";
    }
}

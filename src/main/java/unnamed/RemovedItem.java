/*
 * Value pair of an AppItem and the LayoutMode it was removed under, with structural equality and a
 * matching hash. The mode must be non-null: getClass() in the constructor throws when it is null.
 */
package unnamed;

public final class RemovedItem {

    public final AppItem item;

    public final LayoutMode mode;

    public RemovedItem(AppItem appItem, LayoutMode layoutMode) {
        layoutMode.getClass();
        this.item = appItem;
        this.mode = layoutMode;
    }

    public final AppItem a() {
        return this.item;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The item is compared with equals, and the mode by reference with ==.
            return (obj instanceof RemovedItem) && this.item.equals(((RemovedItem) obj).item) && this.mode == ((RemovedItem) obj).mode;
        }
        return true;
    }

    public final int hashCode() {
        return this.mode.hashCode() + (this.item.hashCode() * 31);
    }

    public final String toString() {
        return "RemovedItem(item=" + this.item + ", mode=" + this.mode + ")";
    }
}

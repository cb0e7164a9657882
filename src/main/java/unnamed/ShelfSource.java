/*
 * Abstract contract; subclasses supply a shelf's title, icon, items and layout.
 */
package unnamed;

import java.util.List;

public abstract class ShelfSource {
    public abstract ShelfId getTitle();

    public abstract ShelfIcon getIcon();

    public abstract List getItems();

    public abstract ShelfLayout getLayout();
}

/*
 * Abstract base whose subclasses supply a ShelfLayout through getSource.
 */
package unnamed;

public abstract class DataProvider {
    public abstract ShelfLayout getSource();
}

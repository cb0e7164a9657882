/*
 * A BaseContainer subclass with no state of its own; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyContainer extends BaseContainer {

    public EmptyContainer() {
    }

    public EmptyContainer(int i) {
    }
}

/*
 * Adds nothing to ChainBase; it only forwards the layout scope and iterator array.
 */
package unnamed;

public final class LayoutChain extends ChainBase {
    public LayoutChain(LayoutScope layoutScope, ArrayIterator[] arrayIteratorArr) {
        super(layoutScope, arrayIteratorArr);
    }
}

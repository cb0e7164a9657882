/*
 * Extends the base layout state with four reassignable one-argument function fields and a fixed
 * q30 reference supplied at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShelfLayoutState extends LayoutState {
    public Function1 firstEdge;
    public Function1 secondEdge;
    public Function1 thirdEdge;
    public Function1 fourthEdge;

    public final q30 ids;

    public ShelfLayoutState(LayoutScope2 surrogate, q30 ids) {
        super(surrogate);
        this.ids = ids;
    }
}

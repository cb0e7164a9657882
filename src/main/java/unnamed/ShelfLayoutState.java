package unnamed;

public final class ShelfLayoutState extends LayoutState {
    /**
     * The four edge callbacks are mutable and stay null until something assigns them.
     */
    public fz0 firstEdge;
    public fz0 secondEdge;
    public fz0 thirdEdge;
    public fz0 fourthEdge;

    public final q30 ids;

    public ShelfLayoutState(LayoutScope2 surrogate, q30 ids) {
        super(surrogate);
        this.ids = ids;
    }
}

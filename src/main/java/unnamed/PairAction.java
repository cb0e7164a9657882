package unnamed;

public final class PairAction implements Action {
    public final byte kind;
    public final Action first;
    public final Action second;

    public PairAction(Action start, Action end, byte kind) {
        super();
        this.kind = kind;
        this.first = start;
        this.second = end;
    }

    /**
     * Both kinds run first and then second, in that order. If first throws, second does not run.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Action second = this.second;
        Action first = this.first;
        switch (kind) {
            case 0:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }
}

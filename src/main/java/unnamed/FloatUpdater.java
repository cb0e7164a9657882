package unnamed;

public final class FloatUpdater implements Function2 {
    public final byte kind;
    public final FloatHolder holder;

    public FloatUpdater(FloatHolder floatHolder, byte b) {
        this.kind = b;
        this.holder = floatHolder;
    }

    /**
     * Both kinds consume the change first. Kind 0 stores delta as an absolute value. Other kinds
     * accumulate it, so value 5 plus delta 3 gives 8.
     */
    @Override
    public final Object invoke(Object objA, Object objB) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatHolder floatHolder = this.holder;
        PointerCandidateItem change = (PointerCandidateItem) objA;
        float delta = (Float) objB;
        switch (kind) {
            case 0:
                change.consume();
                floatHolder.value = delta;
                return unit;

            default:
                change.consume();
                floatHolder.value = delta + floatHolder.value;
                return unit;
        }
    }
}

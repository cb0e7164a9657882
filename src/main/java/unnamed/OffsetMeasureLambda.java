/*
 * A measure callback that measures its single child with the incoming constraints and lays it out
 * at the child's size. The exception is a lookahead pass in which layoutFn, applied to the
 * transition's target state, returns false; the reported size is then 0 by 0. In both cases the
 * child is placed through a PlaceAction, with EmptyMaps.EMPTY passed as the map argument.
 */
package unnamed;

public final class OffsetMeasureLambda extends ArityBase implements ComposableRenderer {
    public final Transform layoutFn;
    public final VisibilityTransition transition;

    public OffsetMeasureLambda(Transform layoutFn, VisibilityTransition transition) {
        super(3);
        this.layoutFn = layoutFn;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scope, Object measurer, Object constraints) {
        MeasureContext scope2 = (MeasureContext) scope;
        MeasurableChild measurer2 = (MeasurableChild) measurer;
        long constraintsValue = ((PackedConstraints) constraints).value;
        PlacedChild placeable = measurer2.measure(constraintsValue);
        // Width in the high 32 bits, height in the low 32 bits
        long size;
        if (scope2.isLookingAhead()) {
            if ((Boolean) layoutFn.apply(transition.targetState.getValue())) {
                // For a 100 by 50 child this packs (100 << 32) | 50, and the unpacking below
                // recovers width 100 and height 50; the mask keeps a negative height from spilling
                // into the width bits.
                size = ((long) placeable.measuredWidth) << 32 | ((long) placeable.measuredHeight) & 4294967295L;
            } else {
                size = 0L;
            }
        } else {
            size = ((long) placeable.measuredWidth) << 32 | ((long) placeable.measuredHeight) & 4294967295L;
        }
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        PlaceAction block = new PlaceAction(placeable, (byte) 2);
        return scope2.layout(width, height, EmptyMaps.EMPTY, block);
    }
}

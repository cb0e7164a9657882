/*
 * Layout modifier that sizes its child to the child's min or max intrinsic width, chosen by
 * sizeMode, while height queries pass straight through. measure asks the child for that width at
 * the incoming max height and pins the width to it. It then uses that exact constraint, or clamps
 * it into the incoming one when matchConstraints is set.
 */
package unnamed;

public final class IntrinsicWidthNode extends ModifierNode implements LayoutModifierNode {
    /**
     * When true, the pinned width is constrained by the incoming constraints instead of replacing
     * them.
     */
    public boolean matchConstraints;
    /**
     * Min selects the child's min intrinsic width; any other value selects its max intrinsic
     * width.
     */
    public IntrinsicSize sizeMode;

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicHeight(IntrinsicMeasureScope modifier, Measurable iLookaheadMeasurable, int i) {
        return iLookaheadMeasurable.minIntrinsicHeight(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicWidth(IntrinsicMeasureScope modifier, Measurable iLookaheadMeasurable, int i) {
        // Both intrinsic width queries use the same rule, so min and max report one value for a
        // given height.
        return this.sizeMode == IntrinsicSize.Min ? iLookaheadMeasurable.minIntrinsicWidth(i) : iLookaheadMeasurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measure, Measurable iLookaheadMeasurable, long j) {
        int width;
        if (this.sizeMode == IntrinsicSize.Min) {
            width = iLookaheadMeasurable.minIntrinsicWidth(ConstraintValues.maxHeight(j));
        } else {
            width = iLookaheadMeasurable.maxIntrinsicWidth(ConstraintValues.maxHeight(j));
        }
        // A negative intrinsic width becomes 0 before the constraint is built.
        if (width < 0) {
            width = 0;
        }
        int min = width;
        if (min < 0) {
            Preconditions.fail("width must be >= 0");
        }
        // Both width arguments are the measured value, so a width of 120 gives an exact 120. The
        // other pair spans 0 to Integer.MAX_VALUE.
        long exact = ConstraintUtils.exact(min, min, 0, Integer.MAX_VALUE);
        Placeable placeable = iLookaheadMeasurable.measure(this.matchConstraints ? ConstraintUtils.constrain(j, exact) : exact);
        // The layout uses the placeable's own size, which can differ from the chosen width when
        // matchConstraints clamps it. No alignment lines are reported.
        return measure.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceLambda(placeable, (byte) 3));
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicHeight(IntrinsicMeasureScope modifier, Measurable iLookaheadMeasurable, int i) {
        return iLookaheadMeasurable.maxIntrinsicHeight(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicWidth(IntrinsicMeasureScope modifier, Measurable iLookaheadMeasurable, int i) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return iLookaheadMeasurable.minIntrinsicWidth(i);
        }
        return iLookaheadMeasurable.maxIntrinsicWidth(i);
    }
}

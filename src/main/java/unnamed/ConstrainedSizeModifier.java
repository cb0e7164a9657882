/*
 * Layout modifier that narrows the incoming constraints axis by axis, measures its single child
 * once with them, and reports the child's measured size as its own, placing the child through a
 * placement block.
 */
package unnamed;

/**
 * Measures its content at {@code fraction} of the incoming maximum size on each bounded axis
 * that {@code orientation} does not exclude, fixing both bounds of that axis to the result.
 * Unbounded axes keep their incoming constraints.
 */
public final class ConstrainedSizeModifier extends ModifierNode implements MeasureModifier {
    public rf0 orientation;
    public float fraction;

    @Override
    public final n02 measure(o02 scope, h02 measurable, long constraints) {
        int minWidth, maxWidth, minHeight, maxHeight;
        if (TextOffset.hasBoundedWidth(constraints) && this.orientation != rf0.Vertical) {
            // Target width is round(maxWidth * fraction), raised to minWidth, then capped at
            // maxWidth. Max 400 with fraction 0.5 gives 200, and a min of 250 lifts it to 250;
            // both width bounds then equal that value.
            maxWidth = Math.round(TextOffset.maxWidth(constraints) * this.fraction);
            minWidth = TextOffset.minWidth(constraints);
            // maxHeight temporarily holds the max width here; both height branches below reassign
            // it.
            maxHeight = TextOffset.maxWidth(constraints);
            if (maxWidth < minWidth) {
                maxWidth = minWidth;
            }
            minWidth = maxWidth = Math.min(maxWidth, maxHeight);
        } else {
            minWidth = TextOffset.minWidth(constraints);
            maxWidth = TextOffset.maxWidth(constraints);
        }

        if (TextOffset.hasBoundedHeight(constraints) && this.orientation != rf0.Horizontal) {
            // Same rule for height: max 300, fraction 0.75 and min 0 give 225 for both height
            // bounds.
            maxHeight = Math.round(TextOffset.maxHeight(constraints) * this.fraction);
            minHeight = TextOffset.minHeight(constraints);
            if (maxHeight < minHeight) {
                maxHeight = minHeight;
            }
            minHeight = maxHeight = Math.min(maxHeight, TextOffset.maxHeight(constraints));
        } else {
            minHeight = TextOffset.minHeight(constraints);
            maxHeight = TextOffset.maxHeight(constraints);
        }

        LayoutNodeBase placeable = measurable.e(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;

        return scope.h0(width, height, jq0.e, new PlacementBlock(placeable, (byte)1));
    }

}

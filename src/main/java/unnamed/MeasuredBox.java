/*
 * Layout modifier node that takes the placeable that measurable.e returns for constraints j and
 * reports that placeable's measured width and height. Placement is left to an ActionHandler3 in
 * mode 27, which holds this node and the placeable.
 */
package unnamed;

public final class MeasuredBox extends ModifierNode implements MeasureModifier {
    public Transform listener;
    public boolean active;

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final n02 measure(MeasureContext measureScope, h02 measurable, long j) {
        LayoutNodeBase placeable = measurable.e(j);
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        return measureScope.layout(width, height, Alignments.EMPTY, new ActionHandler3(this, placeable, (byte) 27));
    }
}

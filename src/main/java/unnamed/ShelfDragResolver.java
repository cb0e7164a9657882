/*
 * Decides, for a pointer offset inside the dragged item's box, whether the press grabs a resize
 * corner. It clears the three holders, finds the candidate whose id equals the drag target's, maps
 * it to a tile, and tests the offset against edge gates scaled from the grid. A corner result is
 * also written into the holders, so callers can read the item, corner and tile after the call.
 */
package unnamed;

import android.content.ComponentName;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShelfDragResolver implements Function1 {
    /**
     * Output holders, cleared at the start of every call: item, corner and tile on a corner hit,
     * otherwise left null.
     */
    public final Ref.ObjectRef leftHandle;
    public final Ref.ObjectRef topHandle;
    public final Ref.ObjectRef rightHandle;
    public final GridState bounds;
    /**
     * Caps the edge gate; each gate is the smaller of this and a third of the item's size on that
     * axis.
     */
    public final float maxSnapDistance;
    /**
     * Depth of the top strip that is tested before any corner gate.
     */
    public final float slop;
    /**
     * Allowed horizontal distance from the item's centre in the top strip when neither component
     * is set.
     */
    public final float tolerance;
    public final ComponentName component;
    public final AppItem dragTarget;
    public final MutableState candidates;

    public ShelfDragResolver(Ref.ObjectRef leftHandle, Ref.ObjectRef topHandle, Ref.ObjectRef rightHandle, GridState bounds, float maxSnapDistance, float slop, float tolerance, ComponentName component, AppItem dragTarget, MutableState candidates) {
        this.leftHandle = leftHandle;
        this.topHandle = topHandle;
        this.rightHandle = rightHandle;
        this.bounds = bounds;
        this.maxSnapDistance = maxSnapDistance;
        this.slop = slop;
        this.tolerance = tolerance;
        this.component = component;
        this.dragTarget = dragTarget;
        this.candidates = candidates;
    }

    /**
     * Finds the dragged item among the candidates and picks the corner the pointer grabs. Returns
     * {@link DragResolveResult_NoOverlap} when there is nothing to resize; on a corner hit the item,
     * the corner and the item's tile are stored in the three holders.
     */
    @Override
    public final Object invoke(Object arg) {
        Offset offset = (Offset)arg;
        Ref.ObjectRef bindLeftHandle = this.leftHandle;
        bindLeftHandle.element = null;
        Ref.ObjectRef bindTopHandle = this.topHandle;
        bindTopHandle.element = null;
        Ref.ObjectRef bindRightHandle = this.rightHandle;
        bindRightHandle.element = null;
        // The first candidate whose id equals the drag target's id wins; an empty list or no match
        // leaves the overlap null, so NoOverlap is returned.
        Iterator iterator = ((List)this.candidates.getValue()).iterator();
        AppItem target;
        Object currentOverlap;
        do {
            boolean hasNext = iterator.hasNext();
            target = this.dragTarget;
            if (!hasNext) {
                currentOverlap = null;
                break;
            }
            currentOverlap = iterator.next();
        } while (!Intrinsics.areEqual(((AppItem)currentOverlap).id, target.id));
        AppItem bindOverlap = (AppItem)currentOverlap;
        Object result = DragResolveResult_NoOverlap.INSTANCE;
        if(bindOverlap != null) {
            GridState gridState = this.bounds;
            // A null tile also returns NoOverlap, before the offset is read.
            Point2 tile = EdgeGeometry.tileFor(bindOverlap, gridState.columnCount.getIntValue(), gridState.rowCount.getIntValue());
            if(tile != null) {
                long packedCoords = offset.getPackedValue();
                // Item size in pixels is grid scale times the item's span, so the gates follow the
                // rendered size.
                float width = gridState.scaleX.getFloatValue() * bindOverlap.width;
                float height = gridState.scaleY.getFloatValue() * bindOverlap.height;
                boolean hasComponent = component != null || target.componentName != null;
                Integer widgetId = bindOverlap.appWidgetId;
                // Items without a widget id resize on both axes; widgets only along the axes their
                // flags allow.
                boolean leftOverlap = widgetId == null || bindOverlap.resizeHorizontal;
                boolean rightOverlap = widgetId == null || bindOverlap.resizeVertical;
                // Compose packs x in the high 32 bits and y in the low 32 bits of the offset.
                float rawX = Float.intBitsToFloat((int)(packedCoords >> 32));
                float rawY = Float.intBitsToFloat((int)(packedCoords & 0xffffffffL));
                resolveCorner: {
                    // Inside the top strip, a press away from the side margins (with a component)
                    // or near the centre (without one) breaks out with the result still NoOverlap,
                    // so no corner is taken.
                    if(rawY <= this.slop) {
                        if(hasComponent) {
                            if(rawX > this.slop && rawX < width - this.slop) {
                                break resolveCorner;
                            }
                        }
                        else if(Math.abs(rawX - width / 2.0F) <= this.tolerance) {
                            break resolveCorner;
                        }
                    }
                    // Example: width 300, height 90 and cap 48 give gates 48 and 30; rawX 20 and
                    // rawY 70 touch left and bottom, giving BOTTOM_LEFT.
                    float leftGate = Math.min(this.maxSnapDistance, width / 3.0F);
                    float topGate = Math.min(this.maxSnapDistance, height / 3.0F);
                    boolean touchesLeft = rawX <= leftGate;
                    boolean touchesRight = rawX >= width - leftGate;
                    boolean touchesTop = rawY <= topGate;
                    boolean touchesBottom = rawY >= height - topGate;
                    Corner corner;
                    // A full corner needs both resize directions and a point inside both a
                    // horizontal and a vertical gate.
                    if(leftOverlap && rightOverlap && touchesTop && touchesLeft) {
                        corner = Corner.TOP_LEFT;
                    }
                    else if(leftOverlap && rightOverlap && touchesTop && touchesRight) {
                        corner = Corner.TOP_RIGHT;
                    }
                    else if(leftOverlap && rightOverlap && touchesBottom && touchesLeft) {
                        corner = Corner.BOTTOM_LEFT;
                    }
                    else if(leftOverlap && rightOverlap && touchesBottom && touchesRight) {
                        corner = Corner.BOTTOM_RIGHT;
                    }
                    else if(leftOverlap && touchesLeft) {
                        // With horizontal resize only, the half of the edge the point lies in
                        // chooses top or bottom.
                        corner = (rawY < height / 2.0F ? Corner.TOP_LEFT : Corner.BOTTOM_LEFT);
                    }
                    else if(leftOverlap && touchesRight) {
                        corner = (rawY < height / 2.0F ? Corner.TOP_RIGHT : Corner.BOTTOM_RIGHT);
                    }
                    else if(rightOverlap && touchesTop) {
                        // With vertical resize only, the side of the centre line chooses left or
                        // right.
                        corner = (rawX < width / 2.0F ? Corner.TOP_LEFT : Corner.TOP_RIGHT);
                    }
                    else if(rightOverlap && touchesBottom) {
                        corner = (rawX < width / 2.0F ? Corner.BOTTOM_LEFT : Corner.BOTTOM_RIGHT);
                    }
                    else {
                        corner = null;
                    }
                    // A point in no gate zone gives NoCorner rather than NoOverlap.
                    result = (corner == null ? DragResolveResult_NoCorner.INSTANCE : new DragResolveResult_ResultCorner(corner));
                }
                if(result instanceof DragResolveResult_ResultCorner) {
                    bindLeftHandle.element = bindOverlap;
                    bindTopHandle.element = ((DragResolveResult_ResultCorner)result).corner;
                    bindRightHandle.element = tile;
                }
                return result;
            }
        }
        return result;
    }
}

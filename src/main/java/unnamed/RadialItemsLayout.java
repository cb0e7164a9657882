package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the center node at the origin, items on a circle, and the start node centered in the
 * minimum constraints.
 */
public final class RadialItemsLayout implements Function1 {
    public final LayoutNodeBase centerNode;
    public final ArrayList items;
    public final LayoutNodeBase startNode;
    public final long constraints;
    public final float radius;
    public final float startAngle;

    public RadialItemsLayout(LayoutNodeBase layoutNodeBase, ArrayList arrayList, LayoutNodeBase layoutNodeBase2, long j, float f, float f2) {
        this.centerNode = layoutNodeBase;
        this.items = arrayList;
        this.startNode = layoutNodeBase2;
        this.constraints = j;
        this.radius = f;
        this.startAngle = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        NodePlacer nodePlacer = (NodePlacer) obj;
        LayoutNodeBase layoutNodeBase = this.centerNode;
        if (layoutNodeBase != null) {
            NodePlacer.placeAt(nodePlacer, layoutNodeBase, 0, 0);
        }
        ArrayList items = this.items;
        int size = items.size();
        // Items are spread on a circle, starting at the top (-pi/2).
        for (int i = 0; i < size; i++) {
            LayoutNodeBase layoutNodeBase2 = (LayoutNodeBase) items.get(i);
            long j = this.constraints;
            // Offset that centers the item in the packed size; width 200 and item width 40 give
            // 100 - 20 = 80.
            int iPackedWidth = (TextOffset.packedWidth(j) / 2) - (layoutNodeBase2.measuredWidth / 2);
            int iPackedHeight = (TextOffset.packedHeight(j) / 2) - (layoutNodeBase2.measuredHeight / 2);
            // startAngle is the per-item step in radians; minus pi/2 puts item 0 at the top, and a
            // pi/2 step puts item 1 at the right.
            double radians = (this.startAngle * i) - 1.5707963267948966;
            double f = this.radius;
            NodePlacer.placeAt(nodePlacer, layoutNodeBase2, FloatUtils.toInt((Math.cos(radians) * f) + iPackedWidth), FloatUtils.toInt((Math.sin(radians) * f) + iPackedHeight));
        }
        LayoutNodeBase layoutNodeBase3 = this.startNode;
        if (layoutNodeBase3 != null) {
            long j = this.constraints;
            NodePlacer.placeAt(nodePlacer, layoutNodeBase3, (TextOffset.packedMinWidth(j) - layoutNodeBase3.measuredWidth) / 2, (TextOffset.packedMinHeight(j) - layoutNodeBase3.measuredHeight) / 2);
        }
        return Unit.INSTANCE;
    }
}

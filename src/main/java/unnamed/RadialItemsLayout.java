/*
 * Placement step of a radial layout: the optional centerNode goes to the origin, each item is
 * centred in the max constraints and pushed out by radius along its own angle, and the optional
 * startNode is centred in the min constraints, read from the packed constraints long through
 * TextOffset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class RadialItemsLayout implements Function1 {
    public final Placeable centerNode;
    public final ArrayList items;
    public final Placeable startNode;
    public final long constraints;
    public final float radius;
    public final float startAngle;

    public RadialItemsLayout(Placeable layoutNodeBase, ArrayList arrayList, Placeable layoutNodeBase2, long j, float f, float f2) {
        this.centerNode = layoutNodeBase;
        this.items = arrayList;
        this.startNode = layoutNodeBase2;
        this.constraints = j;
        this.radius = f;
        this.startAngle = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope nodePlacer = (PlacementScope) obj;
        Placeable layoutNodeBase = this.centerNode;
        if (layoutNodeBase != null) {
            nodePlacer.place(layoutNodeBase, 0, 0, 0.0F);
        }
        ArrayList items = this.items;
        int size = items.size();
        // Items are spread on a circle, starting at the top (-pi/2).
        for (int i = 0; i < size; i++) {
            Placeable layoutNodeBase2 = (Placeable) items.get(i);
            long j = this.constraints;
            // Offset that centres the item in the max box, by integer division: max width 400 and
            // item width 41 give 200 - 20 = 180.
            int iPackedWidth = (TextOffset.maxWidth(j) / 2) - (layoutNodeBase2.getMeasuredWidth() / 2);
            int iPackedHeight = (TextOffset.maxHeight(j) / 2) - (layoutNodeBase2.getMeasuredHeight() / 2);
            // startAngle works as the step between items: with a step of pi/2, item 0 sits at
            // -pi/2 and is moved radius straight up, item 1 sits at 0 and is moved radius to the
            // right.
            double radians = (this.startAngle * i) - 1.5707963267948966;
            double f = this.radius;
            nodePlacer.place(layoutNodeBase2, MathKt.roundToInt((Math.cos(radians) * f) + iPackedWidth), MathKt.roundToInt((Math.sin(radians) * f) + iPackedHeight), 0.0F);
        }
        Placeable layoutNodeBase3 = this.startNode;
        if (layoutNodeBase3 != null) {
            long j = this.constraints;
            // Integer division again, so with min width 101 and node width 40 the left gap is 30
            // and the odd pixel goes to the right.
            nodePlacer.place(layoutNodeBase3, (TextOffset.minWidth(j) - layoutNodeBase3.getMeasuredWidth()) / 2, (TextOffset.minHeight(j) - layoutNodeBase3.getMeasuredHeight()) / 2, 0.0F);
        }
        return Unit.INSTANCE;
    }
}

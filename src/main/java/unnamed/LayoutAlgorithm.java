/*
 * Declares what a layout strategy must supply: main and cross axis sizes of a node, constraints
 * packed into a long, a laid-out line as a MeasureResult, and child placement.
 */
package unnamed;

// Wrapper for column/row layout logic

public interface LayoutAlgorithm {

   void placeChildren(final int p0, final int[] p1, final int[] p2, final LayoutMeasureScope p3);

   long getConstraints(final int p0, final int p1, final int p2, final boolean p3);

   int getMainAxisSize(final LayoutNodeBase p0);

   int getCrossAxisSize(final LayoutNodeBase p0);

   MeasureResult layoutLine(final LayoutNodeBase[] p0, final LayoutMeasureScope p1, final int[] p2, final int p3, int p4, final int[] p5, final int p6, final int p7, final int p8);
}

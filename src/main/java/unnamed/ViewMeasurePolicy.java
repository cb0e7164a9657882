/*
 * Measures a wrapped view for a layout node. The four intrinsic methods each measure the view with
 * one dimension bound by the given size and the other left unspecified, then report the measured
 * size on the other axis. f measures against the constraints and returns a result that carries an
 * ec placement built from the view and the layout node. With no children it sizes itself from
 * q60.j and q60.i of the constraints instead. Every method that reads layout params throws
 * NullPointerException when the view has none.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements m02 {
   public final lc $view;
   public final mp1 layoutNode;

   public ViewMeasurePolicy(lc view, mp1 layoutNode) {
      this.$view = view;
      this.layoutNode = layoutNode;
   }

   /**
    * Both a and g return the height measured for the given width, with height left unspecified; b
    * and i do the reverse.
    */
   @Override
   public final int a(gi1 scope, List measurables, int width) {
      lc view = this.$view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.getClass();
      view.measure(lc.f(0, width, params.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public final int b(gi1 scope, List measurables, int height) {
      int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
      lc view = this.$view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.getClass();
      view.measure(unspecified, lc.f(0, height, params.height));
      return view.getMeasuredWidth();
   }

   @Override
   public final n02 f(o02 scope, List measurables, long constraints) {
      lc view = this.$view;
      int childCount = view.getChildCount();
      jq0 noAlignmentLines = jq0.e;
      // A childless view is not measured; the result takes its size from the constraints and uses
      // an e2 placement.
      if (childCount == 0) {
         return scope.h0(q60.j(constraints), q60.i(constraints), noAlignmentLines, new e2((byte) 11));
      } else {
         // A nonzero q60.j or q60.i sets the first child's minimum width or height before the view
         // is measured.
         if (q60.j(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(q60.j(constraints));
         }

         if (q60.i(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(q60.i(constraints));
         }

         int minWidth = q60.j(constraints);
         int maxWidth = q60.h(constraints);
         ViewGroup.LayoutParams params = view.getLayoutParams();
         params.getClass();
         int widthSpec = lc.f(minWidth, maxWidth, params.width);
         int minHeight = q60.i(constraints);
         int maxHeight = q60.g(constraints);
         ViewGroup.LayoutParams heightParams = view.getLayoutParams();
         heightParams.getClass();
         // Each axis uses a spec from lc.f built from two constraint bounds and that axis's
         // layout-param size. The view's measured width and height become the result size.
         view.measure(widthSpec, lc.f(minHeight, maxHeight, heightParams.height));
         return scope.h0(view.getMeasuredWidth(), view.getMeasuredHeight(), noAlignmentLines, new ec(view, this.layoutNode, (byte) 2));
      }
   }

   @Override
   public final int g(gi1 scope, List measurables, int width) {
      lc view = this.$view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.getClass();
      view.measure(lc.f(0, width, params.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public final int i(gi1 scope, List measurables, int height) {
      int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
      lc view = this.$view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.getClass();
      view.measure(unspecified, lc.f(0, height, params.height));
      return view.getMeasuredWidth();
   }
}

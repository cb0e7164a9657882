/*
 * ViewGroup that reports no children, measures to 0 by 0 and ignores layout requests and child
 * invalidations. drawChildContent still lets a subclass draw a given view onto the native canvas
 * held by a PlatformCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BlankViewGroup extends ViewGroup {
    public final void drawChildContent(CanvasOps canvasOps, View view, long drawingTime) {
        Canvas canvas = CanvasDefaults.EMPTY;
        // canvasOps must be a PlatformCanvas, otherwise the cast throws ClassCastException.
        super.drawChild(((PlatformCanvas) canvasOps).nativeCanvas, view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Reporting 0 means any code that walks children through getChildCount sees none.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops a child's invalidation from going further up the hierarchy.
        return null;
    }

    @Override
    public final void onLayout(boolean z, int l, int t, int z2, int height) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever specs the parent passes, the view always takes zero size.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public BlankViewGroup(Context context) {
        super(context);
    }
}

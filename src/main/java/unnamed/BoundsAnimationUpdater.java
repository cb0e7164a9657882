/*
 * Per-frame listener for an insets animation. It feeds the raw animated fraction into the shared
 * progress state and reads back the eased fraction. It then builds a fresh insets object on a
 * builder chosen by SDK level and seeded with the start insets, and rewrites the masked types from
 * the start/end difference. The result goes to the view together with a one-element list holding
 * the animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * On each animation frame, builds insets in which the types in {@code typeMask} are
 * interpolated between the start and end insets, and dispatches them to the view.
 */
public final class BoundsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final xt3 state;
    public final su3 startInsets;
    public final su3 endInsets;
    public final int typeMask;
    public final View view;

    public BoundsAnimationUpdater(xt3 state, su3 startInsets, su3 endInsets, int typeMask, View view) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = animation.getAnimatedFraction();
        xt3 state = this.state;
        InterpolatedProgress progress = state.a;
        // The fraction is stored first because interpolatedFraction() is read right after and has
        // to reflect this frame.
        progress.setFraction(value);

        float progression = progress.interpolatedFraction();
        PathInterpolator interpolator = WindowInsetsAnimationHelper.interpolator;

        su3 startInsets = this.startInsets;
        InsetsBuilder builder;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 36) {
            builder = new BuilderApi36(startInsets);
        } else if (sdk >= 35) {
            builder = new BuilderApi35(startInsets);
        } else if (sdk >= 34) {
            builder = new BoundWriter(startInsets);
        } else if (sdk >= 31) {
            builder = new BuilderApi31(startInsets);
        } else if (sdk >= 30) {
            builder = new BuilderApi30(startInsets);
        } else if (sdk >= 29) {
            builder = new BuilderApi29(startInsets);
        } else {
            builder = new BuilderApiBase(startInsets);
        }

        // i visits the single bits 0x1, 0x2, ... 0x200, ten type bits in all; bits outside
        // typeMask copy the start insets unchanged.
        for (int i = 0x1; i <= 0x200; i <<= 1) {
            int mask = this.typeMask;
            InsetsStore store = startInsets.a;
            if ((i & mask) == 0) {
                builder.set(i, store.getInsets(i));
            } else {
                ig1 insets = store.getInsets(i);
                ig1 targetInsets = this.endInsets.a.getInsets(i);
                float leftDelta = insets.a - targetInsets.a;
                float remaining = 1.0f - progression;
                // Each side becomes (start - end) * (1 - progress), rounded by adding 0.5 and
                // truncating. For example, start 100, end 40 and progress 0.25 give 60 * 0.75 =
                // 45.0, so 45; at progress 1 every side is 0.
                int newLeft = (int)(leftDelta * remaining + 0.5);
                int newTop = (int)((insets.b - targetInsets.b) * remaining + 0.5);
                int newRight = (int)((insets.c - targetInsets.c) * remaining + 0.5);
                int newBottom = (int)((insets.d - targetInsets.d) * remaining + 0.5);
                builder.set(i, su3.a(insets, newLeft, newTop, newRight, newBottom));
            }
        }

        su3 result = builder.build();
        List<xt3> animations = Collections.singletonList(state);
        WindowInsetsAnimationHelper.dispatchProgress(this.view, result, animations);
    }

}

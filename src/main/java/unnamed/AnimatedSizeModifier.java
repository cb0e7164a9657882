/*
 * Layout modifier node that measures its child and asks measurePolicy for a size spec and target
 * from the child's size and the constraints. It feeds them to a shared SizeAnimator, then reports
 * the child's own size.
 */
package unnamed;

public final class AnimatedSizeModifier extends ModifierNode implements MeasuringNode {
    public SizeAnimator state;
    public TransitionSpec transition;
    public Lambda2 measurePolicy;
    /**
     * Set after any lookahead measure and cleared only by onReset; while set, later lookahead
     * passes skip the spec update.
     */
    public boolean needsRemeasure;

    @Override
    public final void onReset() { this.needsRemeasure = false; }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        LayoutNodeBase placeable = measurable.measure(constraints);
        if (!scope.isLookingAhead() || !this.needsRemeasure) {
            int width = placeable.measuredWidth;
            // Width goes in the high 32 bits and height in the low 32, so a 100 by 50 child packs
            // as (100 << 32) | 50.
            long packed = (long) width << 32 | (long) placeable.measuredHeight & 0xFFFFFFFFL;

            ValuePair outputSizeAndAlignment = (ValuePair) this.measurePolicy.invoke(new PackedSize(packed), new PackedConstraints(constraints));
            SizeAnimator state = this.state;
            SizeSpec animationSpec = (SizeSpec) outputSizeAndAlignment.first;
            Object e = outputSizeAndAlignment.second;

            if (!Checks.areEqual(state.currentSpec(), animationSpec)) {
                state.specState.setValue(animationSpec);

                MutatorLock mutatorMutex = state.mutatorHolder.lock;
                // If the lock is free, the animation snaps at once to the new spec's value for the
                // target, and a NaN value skips the snap; if another mutator holds the lock, the
                // target is only stored for later.
                boolean isLocked = mutatorMutex.tryLock();
                if (isLocked) {
                    try {
                        FloatAnimation anim = state.animation;
                        float i = state.currentSpec().valueFor(e);
                        if (!Float.isNaN(i)) {
                            FloatAnimation.snapTo(anim, i);
                            state.setTarget(null);
                        }
                        state.applyTarget(e);
                    } finally {
                        mutatorMutex.unlock(null);
                    }
                }
                if (!isLocked) {
                    state.setTarget(e);
                }
            }
        }

        this.needsRemeasure = scope.isLookingAhead() || this.needsRemeasure;
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, new TextFieldActionRunner(scope, this, placeable, (byte) 13));
    }
}

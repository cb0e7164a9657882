/*
 * Layout modifier node that keeps a child's width inside a range derived from text metrics for a
 * resolved style. onAttach and onStyleChanged resolve the style against the owner's density and
 * set dirty. Measure and the intrinsic queries then recompute the range through updateBounds
 * before clamping the child into it. onDetach drops the resolved style, so measuring fails until
 * the node is attached again; a bound of -1 means unset.
 */
package unnamed;

public final class StyledLayoutNode extends ModifierNode implements
    MeasuringNode,
    PointerInputAware,
    IntrinsicsNode {

    public ResolvedStyle resolvedStyle;

    public TextLayoutCache textLayout;

    public int minWidth;

    public int maxWidth;

    public boolean dirty;

    public boolean includeFontPadding;

    public ResolvedStyle style;

    public int maxLines;

    @Override
    public final MeasureOutcome measure(LayoutMeasureScope layoutScope, MeasurableNode measurable,
                                 long constraints) {
        // Bounds are recomputed only on the first pass after a change, and dirty is cleared so
        // later passes reuse them.
        if (dirty) {
            updateBounds(layoutScope, requireResolvedStyle(),
                (FontResolver) TransitionController.getCurrentValue(this, LocalValues.FONT_RESOLVER));
            dirty = false;
        }
        // Example: with constraints 0 to 300, a stored 50 stays 50, a stored 400 becomes 300, and
        // -1 takes the constraint minimum.
        int minWidth = this.minWidth == -1 ? TextOffset.minWidth(constraints) : Clamping
            .clamp(this.minWidth, TextOffset.minWidth(constraints), TextOffset.maxWidth(constraints));
        int maxWidth = this.maxWidth == -1 ? TextOffset.maxWidth(constraints) : Clamping
            .clamp(this.maxWidth, TextOffset.minWidth(constraints), TextOffset.maxWidth(constraints));
        long create = TextOffset.create(constraints, 0, 0, minWidth, maxWidth, 3);
        // The child is measured within the narrowed width range, and this node adopts its size
        // unchanged.
        LayoutNodeBase placeable = measurable.measure(create);
        int measuredWidth = placeable.measuredWidth;
        int measuredHeight = placeable.measuredHeight;
        PlacementBlock act = new PlacementBlock(placeable, (byte) 1);
        return layoutScope.layout(measuredWidth, measuredHeight, AlignmentLines.EMPTY, act);
    }

    public final void updateBounds(final LayoutMeasureScope scope,
                              final ResolvedStyle style,
                              final FontResolver fontResolver) {
        MetricsBox metrics = TextMeasure.layoutText(style, scope,
            fontResolver, 3,
            true).layout;
        float lockedBeforeX = metrics.Get(0);
        float lockedBeforeY = metrics.Get(1);
        float lockedAfterX = metrics.Get(2);
        // Both bounds use the same three metrics and differ only in the last two arguments:
        // includeFontPadding as 1 or 0 with 1, versus maxLines with Integer.MAX_VALUE.
        this.minWidth = LayoutUtils.computeWidth(lockedBeforeX, lockedBeforeY, lockedAfterX,
            this.includeFontPadding ? 1 : 0, 1);
        this.maxWidth = LayoutUtils
            .computeWidth(lockedBeforeX, lockedBeforeY, lockedAfterX, this.maxLines,
                Integer.MAX_VALUE);
    }

    public final void updateConstraints(final LayoutScope scope) {
        if (dirty) {
            updateBounds(scope, this.requireResolvedStyle(),
                (FontResolver) TransitionController.getCurrentValue(this,
                    LocalValues.FONT_RESOLVER));
            this.dirty = false;
        }
        // A negative minimum becomes 0 and an unset maximum becomes Integer.MAX_VALUE in the
        // fields themselves; measure clamps these to the constraint bounds, the same result as -1.
        this.minWidth = (this.minWidth < 0 ? 0 : this.minWidth);
        this.maxWidth = (this.maxWidth == -1 ? Integer.MAX_VALUE : this.maxWidth);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope density, MeasurableNode measurable, int width) {
        this.updateConstraints(density);
        if (this.minWidth == this.maxWidth) return this.maxWidth;
        int width12 = measurable.intrinsicWidth(width);
        if (width12 < this.minWidth) width12 = this.minWidth;
        // Example: bounds 40 to 200 and a child intrinsic width of 250 give 200.
        if (width12 > this.maxWidth) width12 = this.maxWidth;
        return width12;
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope density, MeasurableNode measurable, int width) {
        this.updateConstraints(density);
        if (this.minWidth == this.maxWidth) return measurable.intrinsicHeight(this.maxWidth);
        int widthR = width;
        // The given width is clamped first, so 10 with bounds 40 to 200 asks the child for its
        // height at 40.
        if (widthR < this.minWidth) widthR = this.minWidth;
        if (widthR > this.maxWidth) widthR = this.maxWidth;
        return measurable.intrinsicHeight(widthR);
    }

    public final ResolvedStyle requireResolvedStyle() {
        ResolvedStyle resolvedStyle = this.resolvedStyle;
        // A resolved style exists only from onAttach or onStyleChanged until onDetach; calls
        // outside that span throw.
        if (resolvedStyle == null) throw Concat
            .illegalState("Resolved style is not set.");
        return resolvedStyle;
    }

    @Override
    public final void onAttach() {
        FontResolver fontResolver = (FontResolver) TransitionController.getCurrentValue(
            this, LocalValues.FONT_RESOLVER);
        resolvedStyle = Pairs.toResolvedStyle(style, LayoutUtils.requireOwner(this).density);
        FontFamilies lockedFullscreen = requireResolvedStyle().spec.fontFamily;
        TextWeight lockedFullscreen1 = requireResolvedStyle().spec.fontWeight;
        // A missing weight, slant or synthesis falls back to NORMAL, 0 or 65535 before fonts are
        // resolved.
        if (lockedFullscreen1 == null) lockedFullscreen1 = TextWeight.NORMAL;
        TextSlant lockedFullscreen2 = requireResolvedStyle().spec.fontStyle;
        int lockedFullscreen3 = lockedFullscreen2 != null ? lockedFullscreen2.value : 0;
        TextSynthesisMode lockedFullscreen4 = requireResolvedStyle().spec.fontSynthesis;
        this.textLayout = ((FontResolverImpl) fontResolver)
            .resolve(lockedFullscreen, lockedFullscreen1, lockedFullscreen3,
                lockedFullscreen4 != null ? lockedFullscreen4.value : 65535);
        ComposeUtils.schedule(this, new RemeasureAction(this, (byte) 0));
        this.dirty = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.textLayout = null;
        this.dirty = false;
    }

    @Override
    public final void onStyleChanged() {
        this.resolvedStyle = Pairs.toResolvedStyle(style,
            LayoutUtils.requireOwner(this).density);
        this.dirty = true;
        MeasureInvalidation.invalidate(this);
    }

    @Override
    public final boolean isSkipped() {
        return false;
    }

    @Override
    public final void reset() {
        // The remeasure is scheduled only when fonts were resolved, while dirty and invalidation
        // apply regardless.
        if (textLayout != null) ComposeUtils.schedule(this, new RemeasureAction(this, (byte) 1));
        this.dirty = true;
        MeasureInvalidation.invalidate(this);
    }

    @Override
    public final void invalidateMeasure() {
        this.dirty = true;
        MeasureInvalidation.invalidate(this);
    }

}

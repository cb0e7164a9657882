/*
 * Captures every argument of one TooltipsKt.PlainTooltip call and replays it when invoked with a
 * composer, so the call can run again later with the same inputs.
 */
package unnamed;

public final class ContentLambda3 implements Lambda2 {
    public final TooltipStateHolder state;
    public final TooltipPalette colors;
    public final float elevation;
    public final ShapeSpec shape;
    public final long background, contentColor;
    public final ComposableContent textStyle;
    public final int flags;
    public ContentLambda3(TooltipStateHolder state, TooltipPalette colors, float elevation, ShapeSpec shape, long background,
                          long contentColor, ComposableContent textStyle, int flags) {
        this.state = state; this.colors = colors; this.elevation = elevation; this.shape = shape;
        this.background = background; this.contentColor = contentColor; this.textStyle = textStyle;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object intFlag) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) intFlag).getClass();
        // The stored flags get bit 1 forced on before ChangedFlags.update; the int passed to
        // invoke is only cast and takes no other part.
        int changed = ChangedFlags.update(this.flags | 1);
        TooltipsKt.PlainTooltip(this.state, this.colors, this.elevation, this.shape, this.background,
                this.contentColor, this.textStyle, composer2, changed);
        return UnitValue.INSTANCE;
    }
}

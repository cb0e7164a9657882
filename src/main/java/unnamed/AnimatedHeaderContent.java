/*
 * Composes a clickable surface around one content slot. The constructor only stores the styling,
 * interaction and content values, and invoke reads them on each composition. It builds one
 * modifier chain: intrinsic width, an elevation-adjusted background, a surface with the
 * density-converted corner radius, a rippled click handler and a minimum interactive size. It then
 * emits a single layout node carrying that chain and composes the content slot inside it. The
 * node's setters run after its create-or-reuse branch and before the content, and p(true) is
 * called last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedHeaderContent implements Function2 {
    public final ComposableLambda content;
    public final long background;
    public final Modifier modifier;
    public final float elevation;
    public final OutlineShape colors;
    public final EventChannel state;
    public final Function0 onClick;
    public final BorderStyle shape;
    public final float cornerRadius;
    public final boolean enabled;

    public AnimatedHeaderContent(Modifier modifierScope, OutlineShape colors, long backgroundColor, float f, BorderStyle shapeVar, EventChannel state, boolean z, Function0 onClick, float r, ComposableLambda contentSlot) {
        this.modifier = modifierScope;
        this.colors = colors;
        this.background = backgroundColor;
        this.elevation = f;
        this.shape = shapeVar;
        this.state = state;
        this.enabled = z;
        this.onClick = onClick;
        this.cornerRadius = r;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object composer2, Object i) {
        Composer composer = (Composer)composer2;
        int changed = ((Number)i).intValue();
        // The body runs or is skipped depending on N, which gets bit 0 of changed and whether its
        // low two bits differ from 2; for example, changed = 2 passes false as the second argument
        // and changed = 1 passes true.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            ThemeTokens theme = ThemeDefaults.tokens;
            IntrinsicWidthElement intrinsicWidth = IntrinsicWidthElement.INSTANCE;
            Modifier baseModifier = this.modifier.d(intrinsicWidth);
            long backgroundColor = SurfaceUtils.surfaceColorAtElevation(background, elevation, composer);
            Object value = composer.j(LocalValues.localDensity);
            float cornerRadiusPx = cornerRadius;
            // The stored corner radius is converted with the density read from the composer, so
            // the surface receives a pixel value that follows the screen density.
            float f = ((DensityScope)value).toPx(cornerRadiusPx);
            Modifier borderContainer = SurfaceUtils.surface(baseModifier, colors, backgroundColor, shape, f);
            Modifier stateUpdate = StringMatcher.minimumInteractiveSize(EdgeGeometry.clickableWithIndication(borderContainer, state, Ripples.ripple(false, 0.0f, 7), enabled, null, onClick, 24));
            BoxMeasurePolicy clickHandler = BoxPolicies.boxMeasurePolicy(NodeKeys.boxAlignment, true);
            int identity = ComposeMetrics.currentKeyHash(composer);
            CompositionLocals compositionLocals = composer.l();
            Modifier modifier = StringMatcher.materialize(composer, stateUpdate);
            composer.Z();
            if (composer.S) {
                composer.k(TextSink.nodeFactory);
            } else {
                composer.j0();
            }
            ComposeUtils.set(NodeKeys.setMeasurePolicy, composer, clickHandler);
            ComposeUtils.set(NodeKeys.setLocalMap, composer, compositionLocals);
            final Util composeUtils = NodeKeys.setCompositeKeyHash;
            // The key hash is written only when S is set or when K() returns a value other than
            // identity, so an unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.K(), Integer.valueOf(identity))) {
                HashUtils2.updateKeyHash(identity, composer, identity, composeUtils);
            }
            ComposeUtils.set(NodeKeys.setModifier, composer, modifier);
            Integer contentFlags = Integer.valueOf(0);
            // The content slot is composed inside the node after every setter, and it is always
            // passed 0 as its change flags.
            content.h(composer, contentFlags);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}

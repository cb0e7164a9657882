/*
 * Composable helpers for tooltips. tooltipSurface passes a modifier, shape, container color and
 * body to vb3.a, and tooltipBox wires an anchor, a tooltip and its content through CacheUtils.b.
 * Both open a restart group on the composer, work out which arguments changed from the changed
 * bits, skip work when composer.N allows, and register a restart lambda that holds the values last
 * used. TooltipShape is a shared sg2 built from 8, 4, 8, 4.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TooltipsKt
{
    public static final sg2 TooltipShape;
    static {
        TooltipShape = new sg2(8.0F, 4.0F, 8.0F, 4.0F);
    }

    public static final void tooltipSurface(final xj3 tooltipScope, final r22 modifier, float maxWidth, final i33 shape,
                               long contentColor, long containerColor, final q30 content, final c01 composer, final int changed) {
        composer.X(-343758958);
        int dirty;
        // When the caller left the tooltipScope bits at zero, the composer is asked whether the
        // argument changed, giving 4 for changed and 2 for unchanged; bit 8 picks h over f for
        // that comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(tooltipScope) : composer.h(tooltipScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits for the other parameters are set to fixed values rather than compared, except
        // content, which composer.h checks below.
        int dirty1 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2db0;
        }

        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }

        int dirty2 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty1 | 0x80000 : dirty1);
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.h(content) ? 536870912 : 268435456;
        }

        r22 usedModifier;
        i33 usedShape;
        // composer.N decides from bit 1 and the masked dirty bits whether the body must run; when
        // it declines, the else branch skips the body and keeps the modifier and shape that were
        // passed in.
        if (composer.N(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.S();
            int flags;
            // Only with bit 1 of changed set and composer.x() false are the passed modifier and
            // shape kept; in every other case the defaults below replace them.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                flags = dirty2 & ~0x3fe000;
                usedModifier = modifier;
                usedShape = shape;
            } else {
                // Default width, shape and colors are always applied here
                maxWidth = JournalDimens.maxBannerWidth;
                usedShape = n33.a(CoroutineDebugMarker.W0, composer);
                contentColor = q10.d(CoroutineDebugMarker.X0, composer);
                containerColor = q10.d(CoroutineDebugMarker.V0, composer);
                flags = dirty2 & ~0x3fe000;
                usedModifier = Modifier.Companion;
            }

            composer.q();
            composer.W(-1719831991);
            composer.p(false);
            // The body captures maxWidth, contentColor and content, so it sees the default values
            // whenever the default branch ran.
            q30 body = ListHelper.O(-1573998995, new uj3(maxWidth, contentColor, content), composer);
            int shifted = flags >> 9;
            vb3.a(usedModifier, usedShape, containerColor, 0L, 0.0F, 0.0F, body, composer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composer.Q();
            usedModifier = modifier;
            usedShape = shape;
        }

        // When composer.r() returns a scope, its d field is set to a ContentLambda3 holding the
        // values used in this pass plus the original changed, so the defaults chosen above are
        // what a later run receives.
        kp2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda3(tooltipScope, usedModifier, maxWidth, usedShape, contentColor, containerColor, content, changed);
        }
    }

    /**
     * When the body runs, modifier and enabled are replaced by Modifier.Companion and true before
     * being stored in the restart lambda; when the body is skipped, the caller's values are kept.
     */
    public static final void tooltipBox(final FlingOffsetCalculator offsetCalculator, final q30 tooltip, final ScopeBinder state, final r22 modifier,
                                  boolean enabled, final q30 content, final c01 composer, final int changed) {
        composer.X(-293753984);
        int dirty;
        // tooltip and content are compared through composer.h, and state through f or h depending
        // on bit 0x200; the remaining groups get the fixed 0xdb6c00.
        if ((changed & 6) == 0) {
            dirty = (composer.f(offsetCalculator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(tooltip) ? 32 : 16;
        }

        int dirty1 = ((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.f(state) : composer.h(state)) ? 256 : 128)
                : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty1 |= composer.h(content) ? 67108864 : 33554432;
        }

        r22 usedModifier;
        if (composer.N(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
            // The transition is driven by state.b and labelled "tooltip transition".
            fl3 transition = ni1.R(state.b, "tooltip transition", composer, 48);
            // composer.K() returns the stored slot value, and i50.a marks an empty slot, so the
            // anchor state is created once with eq1.m(null), stored with g0 and reused on later
            // passes. Remembered slots are matched by call order, so the two reads must stay in
            // this order.
            Object cached = composer.K();
            v8 empty = i50.a;
            if (cached == empty) {
                cached = eq1.m(null);
                composer.g0(cached);
            }

            d52 anchorState = (d52) cached;
            Object cachedScope = composer.K();
            if (cachedScope == empty) {
                // The tooltip scope and wrappedContent are both built around the same anchorState
                // instance.
                cachedScope = new xj3(new pk1(anchorState, (byte) 22));
                composer.g0(cachedScope);
            }

            xj3 tooltipScope = (xj3) cachedScope;
            q30 wrappedContent = ListHelper.O(-23901870, new wo(anchorState, content, (byte) 5), composer);
            // dirty1's bit groups are forwarded to CacheUtils.b together with the fixed 0x6000030
            // bits.
            CacheUtils.b(offsetCalculator, ListHelper.O(-527401546, new y02(transition, tooltip, tooltipScope),
                    composer), state, wrappedContent, composer,
                    dirty1 & 0xe | 0x6000030 | dirty1 & 0x380 | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1
                    | 0x380000 & dirty1 | dirty1 & 0x1c00000);
            usedModifier = Modifier.Companion;
            enabled = true;
        } else {
            composer.Q();
            usedModifier = modifier;
        }

        kp2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new uo(offsetCalculator, tooltip, state, usedModifier, enabled, content, changed);
        }
    }
}

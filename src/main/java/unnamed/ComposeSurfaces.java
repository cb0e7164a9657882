/*
 * Keeps three corner-shape values and a lookup key for a ListItemRenderer, plus four entry
 * functions that share one protocol. Each function folds its arguments into integer masks, asks
 * the composer's N whether to run the body or call Q, and afterwards hands r's holder a restart
 * object that captures the same arguments. ContentBox wraps its slots in a ContentBoxContent
 * lambda and passes it to vb3.a with shape and j. ListItemGroup wraps its slots in a
 * ListItemGroupContent lambda and delegates to ItemContent, which fills a ListItemParams for the
 * renderer found through DefaultTextStyle. TopBarContent runs its content inside a group set up
 * with a MeasurePolicyImpl kept in the composer slot.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeSurfaces {

    /**
     * Built by ComposeMetrics.k with 0.0f, 0.0f, 16.0f and 7; MediumCornerShape uses the same call
     * with 24.0f in the third place.
     */
    public static final sg2 LargeCornerShape;

    public static final sg2 MediumCornerShape;

    /**
     * ItemContent passes this object to composer.j and casts the result to ListItemRenderer, so
     * anything supplied under it must be a ListItemRenderer or that cast throws
     * ClassCastException.
     */
    public static final xn0 DefaultTextStyle;

    public static final sg2 SmallCornerShape;

    static {
        // SmallCornerShape takes 24.0f directly for all four sg2 values, while the other two
        // shapes come from ComposeMetrics.k.
        SmallCornerShape = new sg2(24.0f, 24.0f, 24.0f, 24.0f);
        ComposeMetrics.k(0.0f, 0.0f, 16.0f, 7);
        LargeCornerShape = ComposeMetrics.k(0.0f, 0.0f, 16.0f, 7);
        MediumCornerShape = ComposeMetrics.k(0.0f, 0.0f, 24.0f, 7);
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder((byte) 0);
        DefaultTextStyle = new xn0(textStyleBuilder, (byte) 0);
    }

    /**
     * measureScope never reaches the body: vb3.a receives Modifier.Companion, shape and j, while
     * function2, function22, j2 to j5 and composableLambda go into the ContentBoxContent lambda.
     */
    public static final void ContentBox(q30 composableLambda, r22 measureScope, Function2 function2, Function2 function22, i33 shape, long j, long j2, long j3, long j4, long j5, c01 composer, int i) {
        r22 modifier;
        composer.X(1378716401);
        // Each check picks one of two values in its own bit pair; 48 is always set, and the
        // checked slots are a null value, function2, function22, shape, j, a constant 0.0f, j2 and
        // j3. j4 and j5 go into the second mask, i4.
        int i2 = i | 48 | (composer.h(null) ? 256 : 128) | (composer.h(function2) ? 2048 : 1024)
                | (composer.h(function22) ? 16384 : 8192) | (composer.f(shape) ? 131072 : 65536)
                | (composer.e(j) ? 1048576 : 524288) | (composer.c(0.0f) ? 8388608 : 4194304)
                | (composer.e(j2) ? 67108864 : 33554432) | (composer.e(j3) ? 536870912 : 268435456);
        int i3 = composer.e(j4) ? 4 : 2;
        int i4 = (composer.e(j5) ? 32 : 16) | i3;
        // The second argument to N is false only when both masked tests fail. For i4 this happens
        // only when j4 gave 2 and j5 gave 16, since 2|16 = 18 and the value 1 is never set. For i2
        // each check must take its lower value, i must supply 2 and not 1, and the fixed 48
        // supplies the 16.
        if (composer.N(i2 & 1, (306783379 & i2) != 306783378 || (i4 & 19) != 18)) {
            ContentBoxContent contentBoxContent = new ContentBoxContent(function2, function22, j3, j4, j5, j2, composableLambda);
            q30 rememberComposableLambda = Lists.O(-652798794, contentBoxContent, composer);
            // Shifting by 12 moves shape's pair (65536/131072) to 16/32 inside the 112 mask, and
            // j's pair (524288/1048576) to 128/256 inside 896. The shift by 9 moves the 0.0f pair
            // (4194304/8388608) to 8192/16384 inside 57344.
            int i5 = i2 >> 12;
            Modifier.Companion companion = Modifier.Companion;
            vb3.a(companion, shape, j, 0L, 0.0f, 0.0f, rememberComposableLambda, composer, (i5 & 896) | ((i5 & 112) | 12582918) | ((i2 >> 9) & 57344), 104);
            // The restart object gets Modifier.Companion when the body ran and the caller's
            // measureScope when it was skipped.
            modifier = companion;
        } else {
            composer.Q();
            modifier = measureScope;
        }
        // When r returns a holder, its d field receives a ContentBoxLambda built from every
        // argument and the caller's original mask i, not the computed i2.
        kp2 $this$endRestartGroup$iv = composer.r();
        if ($this$endRestartGroup$iv != null) {
            ContentBoxLambda contentBoxLambda = new ContentBoxLambda(composableLambda, modifier, function2, function22, shape, j, j2, j3, j4, j5, i);
            $this$endRestartGroup$iv.d = contentBoxLambda;
        }
    }

    /**
     * Only content and the caller's mask take part. N's second argument is false only when
     * $changed masked with 147 equals 146, that is when 2, 16 and 128 are set and 1 is clear.
     */
    public static final void TopBarContent(q30 content, c01 $composer, int $changed) {
        $composer.X(-917637668);
        if ($composer.N($changed & 1, ($changed & 147) != 146)) {
            // The policy is created only when K returns the i50.a sentinel and is then stored with
            // g0, so later runs reuse the same MeasurePolicyImpl.
            Object measurePolicyRememberedValue = $composer.K();
            if (measurePolicyRememberedValue == i50.a) {
                measurePolicyRememberedValue = new MeasurePolicyImpl((byte) 4);
                $composer.g0(measurePolicyRememberedValue);
            }
            m02 measurePolicy = (m02) measurePolicyRememberedValue;
            int i = ComposeMetrics.E($composer);
            bj2 currentCompositionLocalScope = $composer.l();
            r22 then = on0.F($composer, Modifier.Companion);
            c50.c.getClass();
            $composer.Z();
            // S decides whether k(mp1.W) or j0 runs; exactly one of them runs before the n13.y
            // calls.
            if ($composer.S) {
                $composer.k(mp1.W);
            } else {
                $composer.j0();
            }
            // The policy, the scope from l and the modifier from on0.F go to n13.y with o4.z, o4.y
            // and o4.x, and content is invoked only after all three.
            n13.y(o4.z, $composer, measurePolicy);
            n13.y(o4.y, $composer, currentCompositionLocalScope);
            final w30 setCompositeKeyHash = o4.A;
            // bt0.o gets the key i only when S is set or K returns something not equal to the
            // boxed i.
            if ($composer.S || !Intrinsics.areEqual($composer.K(), i)) {
                bt0.o(i, $composer, i, setCompositeKeyHash);
            }
            n13.y(o4.x, $composer, then);
            // content receives the fixed mask 6 rather than bits derived from $changed.
            content.h($composer, 6);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        kp2 block = $composer.r();
        if (block != null) {
            TopBarContentLambda block2 = new TopBarContentLambda(content, $changed, (byte) 0);
            block.d = block2;
        }
    }

    /**
     * Each argument is checked only when the caller's mask leaves its pair empty, so a pair preset
     * in i or i2 suppresses that check. j3, j4, a constant 0.0f and listItemColors go into the
     * second mask.
     */
    public static final void ListItemGroup(Function0 action, q30 composableLambda, r22 measureScope, Function2 function2, Function2 function22, Function2 function23, i33 shape, long j, long j2, long j3, long j4, se0 listItemColors, c01 composer, int i, int i2) {
        int i3;
        int i4;
        composer.X(-867616355);
        if ((i & 6) == 0) {
            i3 = (composer.h(action) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.h(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.f(measureScope) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.h(function2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.h(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.h(function22) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.h(function23) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.f(shape) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composer.e(j) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composer.e(j2) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.e(j3) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.e(j4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.c(0.0f) ? 256 : 128;
        }
        int i5 = (i2 & 3072) == 0 ? i4 | (composer.f(listItemColors) ? 2048 : 1024) : i4;
        // N's second argument is false only when every pair holds its lower value and 1 is clear.
        // That gives 306783378 for i3 and 1170 (2+16+128+1024) for i5.
        if (composer.N(i3 & 1, (i3 & 306783379) != 306783378 || (i5 & 1171) != 1170)) {
            // The forwarded mask keeps action's pair (i3 & 14), moves measureScope's 128/256 down
            // to 16/32 and listItemColors' 1024/2048 down to 128/256, and sets 3072 in full for
            // the lambda. Since no pair is zero, ItemContent runs none of its own four checks.
            ItemContent(action, measureScope, listItemColors, Lists.O(527420759, new ListItemGroupContent(function22, function23, shape, j, j2, j3, j4, function2, composableLambda), composer), composer, (i3 & 14) | 3072 | ((i3 >> 3) & 112) | ((i5 >> 3) & 896));
        } else {
            composer.Q();
        }
        kp2 $this$endRestartGroup$iv = composer.r();
        if ($this$endRestartGroup$iv != null) {
            // The restart lambda captures every argument together with the caller's original masks
            // i and i2.
            ListItemGroupLambda listItemGroupLambda = new ListItemGroupLambda(action, composableLambda, measureScope, function2, function22, function23, shape, j, j2, j3, j4, listItemColors, i, i2);
            $this$endRestartGroup$iv.d = listItemGroupLambda;
        }
    }

    /**
     * Each run builds a fresh ListItemParams holding action, measureScope as modifier,
     * listItemColors as colors and the lambda as content. It passes that ListItemParams to the
     * renderer from composer.j(DefaultTextStyle) with mask 0.
     */
    public static final void ItemContent(final Function0 action, final r22 measureScope, final se0 listItemColors, final q30 composableLambda, c01 composer, int i) {
        int i2;
        composer.X(24925658);
        if ((i & 6) == 0) {
            i2 = (composer.h(action) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(measureScope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(listItemColors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(composableLambda) ? 2048 : 1024;
        }
        // N's second argument is false only when the pairs hold 2, 16, 128 and 1024 and 1 is
        // clear, because only then does i2 & 1171 equal 1170.
        if (composer.N(i2 & 1, (i2 & 1171) != 1170)) {
            ListItemRenderer source = (ListItemRenderer) composer.j(DefaultTextStyle);
            ListItemParams listItemParams = new ListItemParams();
            listItemParams.action = action;
            listItemParams.modifier = measureScope;
            listItemParams.colors = listItemColors;
            listItemParams.content = composableLambda;
            source.render(listItemParams, composer, 0);
        } else {
            composer.Q();
        }
        kp2 $this$endRestartGroup$iv = composer.r();
        if ($this$endRestartGroup$iv != null) {
            ItemContentLambda itemContentLambda = new ItemContentLambda(action, measureScope, listItemColors, composableLambda, i);
            $this$endRestartGroup$iv.d = itemContentLambda;
        }
    }
}

/*
 * Captures the arguments of one composable call so it can be replayed as a Function2 that takes a
 * composer and change flags. Each invoke casts the first argument to ComposerState, derives flags
 * from the constant 71 through ComposeUtils.updateChangedFlags, and forwards the captured values
 * in constructor order to LayoutApplier.apply, returning Unit. Every field is final, so repeated
 * invocations replay the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ModifierInvoker implements Function2 {

    /**
     * These fifteen captured values are stored unchanged and passed through as they are on each
     * invoke.
     */
    public final ThresholdController thresholds;
    public final CoroutineScope scope;
    public final Function0 action;
    public final Function1 transform;
    public final MeasureContext measureScope;
    public final ScrollNode scrollNode;
    public final float threshold;
    public final boolean enabled;
    public final LayoutSettings layoutSettings;
    public final long delayA;
    public final long delayB;
    public final float slop;
    public final Function2 content;
    public final Function2 keypad;
    public final ComposableContent pagerState;

    public ModifierInvoker(
                final ThresholdController thresholds,
                final CoroutineScope scope,
                final Function0 action,
                final Function1 transform,
                final MeasureContext measureScope,
                final ScrollNode scrollNode,
                final float threshold,
                final boolean enabled,
                final LayoutSettings layoutSettings,
                final long delayA,
                final long delayB,
                final float slop,
                final Function2 content,
                final Function2 keypad,
                final ComposableContent pagerState,
                final int changed) {
        this.thresholds = thresholds;
        this.scope = scope;
        this.action = action;
        this.transform = transform;
        this.measureScope = measureScope;
        this.scrollNode = scrollNode;
        this.threshold = threshold;
        this.enabled = enabled;
        this.layoutSettings = layoutSettings;
        this.delayA = delayA;
        this.delayB = delayB;
        this.slop = slop;
        this.content = content;
        this.keypad = keypad;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // The caller must pass a ComposerState here; any other composer type fails with
        // ClassCastException.
        ComposerState composer = (ComposerState) composerObject;
        // Flags come from the fixed value, not from changedObject, so every replay reports the
        // same change state to LayoutApplier.
        int changedFlags = ComposeUtils.updateChangedFlags(71);
        // The argument order must match the parameter list of LayoutApplier.apply exactly, with
        // the composer and flags last.
        LayoutApplier.apply(this.thresholds,
                                        this.scope,
                                        this.action,
                                        this.transform,
                                        this.measureScope,
                                        this.scrollNode,
                                        this.threshold,
                                        this.enabled,
                                        this.layoutSettings,
                                        this.delayA,
                                        this.delayB,
                                        this.slop,
                                        this.content,
                                        this.keypad,
                                        this.pagerState,
                                        composer,
                                        changedFlags);
        // Returns Unit because the Function2 contract needs an Object result.
        return Unit.INSTANCE;
    }

}

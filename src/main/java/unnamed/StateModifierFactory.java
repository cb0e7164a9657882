/*
 * Builds a Modifier during composition. It remembers one EventChannel for this call site, provides
 * it together with provider, and chains a StateElement that carries the state, enabled flag,
 * config and action.
 */
package unnamed;

public final class StateModifierFactory implements ComposableRenderer {
    public final Provider provider;
    public final ControlState state;
    public final boolean enabled;
    public final BehaviorConfig config;
    public final Action action;

    public StateModifierFactory(Provider provider, ControlState state, boolean enabled, BehaviorConfig config, Action action) {
        this.provider = provider;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
        this.action = action;
    }

    @Override // unnamed.ComposableRenderer
    public final Object render(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // This replaceable group must be closed by composer.end before returning, or the
        // composer's group structure is left unbalanced.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The EventChannel is created only when nothing is remembered yet. Later compositions
        // reuse it, so the provided channel and StateElement keep seeing the same object.
        if (rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new EventChannel();
            composer.updateRememberedValue(rememberedValue);
        }
        EventChannel eventChannel = (EventChannel) rememberedValue;
        Modifier provided = ComposeProviders.provide(ModifierCompanion.INSTANCE, eventChannel, this.provider);
        BehaviorConfig config = this.config;
        Action action = this.action;
        ControlState state = this.state;
        boolean enabled = this.enabled;
        // StateElement receives the same channel passed to provide, which ties the two modifiers
        // together. Its third argument is null.
        Modifier result = provided.then(new StateElement(state, eventChannel, null, enabled, config, action));
        composer.end(false);
        return result;
    }
}

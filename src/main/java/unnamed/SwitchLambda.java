/*
 * Composable content for one state of a transition that fades in or out. It sets a start alpha
 * from the transition's current state and a target alpha from a derived reader. Each alpha is 1
 * when that state equals targetState and 0 otherwise. It builds an animation from the pair and
 * applies it through a graphicsLayer modifier on a box node hosting content. Remembered values are
 * rebuilt only on first composition or when the transition or animation object changes.
 */
package unnamed;

public final class SwitchLambda extends ArityBase implements Function2 {
    public final StateTransition transition;
    public final FadeSpec animationSpec;
    public final Object targetState;
    public final ComposableLambda content;

    public SwitchLambda(StateTransition transition, FadeSpec animationSpec, Object targetState,
            ComposableLambda content) {
        super(2);
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.targetState = targetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer noChanges = 0;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            FloatConverter converter = CoroutineLauncher.floatConverter;
            StateTransition transition = this.transition;
            boolean seeking = transition.isSeeking();
            StateSource source = transition.transitionState;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            Object initialState;
            // While not seeking, the current state is read once and remembered until the
            // transition changes; while seeking, it is read on every composition.
            if (!seeking) {
                composer.W(1666573488);
                boolean transitionChanged = composer.changed(transition);
                initialState = composer.rememberedValue();
                // Recompute when composer.changed reports a new transition or the slot still holds
                // the EMPTY marker.
                if (transitionChanged || initialState == empty) {
                    // Read the current state without registering a snapshot read
                    SnapshotFrame snapshot = Snapshots.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // The finally restores the prior snapshot and read observer even if
                    // getCurrentState throws.
                    SnapshotFrame previous = Snapshots.enterNonObservable(snapshot);
                    try {
                        initialState = source.getCurrentState();
                    } finally {
                        Snapshots.exitNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(initialState);
                }
                composer.p(false);
            } else {
                composer.W(1666827533);
                composer.p(false);
                initialState = source.getCurrentState();
            }
            composer.W(1378811975);
            Object targetState = this.targetState;
            boolean isTarget = Intrinsics.areEqual(initialState, targetState);
            float hidden = 0.0F;
            // Example: with targetState B and the transition going from A to B, initialAlpha is 0
            // and targetAlpha is 1, so this content fades in; content for A gets 1 and 0 and fades
            // out.
            float initialAlpha = isTarget ? 1.0F : 0.0F;
            composer.p(false);
            Float initialValue = initialAlpha;
            boolean changedForTarget = composer.changed(transition);
            Object targetReader = composer.rememberedValue();
            if (changedForTarget || targetReader == empty) {
                // The reader built with byte 0 supplies the value compared against targetState for
                // the target alpha, and it is remembered per transition.
                targetReader = DerivedStates.derivedStateOf(new CrossfadeStateReader(transition, (byte) 0));
                composer.updateRememberedValue(targetReader);
            }
            Object currentTarget = ((ValueState) targetReader).getValue();
            composer.W(1378811975);
            float targetAlpha = Intrinsics.areEqual(currentTarget, targetState) ? 1.0F : hidden;
            composer.p(false);
            Float targetValue = targetAlpha;
            boolean changedForSegment = composer.changed(transition);
            Object segmentReader = composer.rememberedValue();
            if (changedForSegment || segmentReader == empty) {
                segmentReader = DerivedStates.derivedStateOf(new CrossfadeStateReader(transition, (byte) 1));
                composer.updateRememberedValue(segmentReader);
            }
            TransitionSegment segment = (TransitionSegment) ((ValueState) segmentReader).getValue();
            composer.W(955869654);
            composer.p(false);
            TransitionAnimation animation = Intrinsics.x(transition, initialValue, targetValue, this.animationSpec,
                    converter, composer, 0);
            boolean animationChanged = composer.changed(animation);
            Object layerBlock = composer.rememberedValue();
            // The layer block is remembered against the animation object, so the modifier keeps
            // the same block while that object is unchanged.
            if (animationChanged || layerBlock == empty) {
                layerBlock = new LayerBlock(animation, (byte) 1);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 block = (Function1) layerBlock;
            Modifier modifier = CoroutineLauncher.graphicsLayer(ModifierCompanion.INSTANCE, block);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeApi.Companion.getClass();
            // A new layout node is created only while the composer is inserting, otherwise the
            // existing one is reused; measure policy, locals, key hash and modifier are written
            // before content runs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            Updaters.set(LayoutDefaults.setLocalMap, composer, locals);
            Updaters.setKeyHash(composer, keyHash);
            Updaters.applyPending(composer);
            Updaters.set(LayoutDefaults.setModifier, composer, materialized);
            // content receives targetState and 0 as its changed mask.
            content.invoke(targetState, composer, noChanges);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of a bottom-sheet layout so that perform can compose it later. perform
 * places a full-size box carrying a semantics modifier, then inside it calls
 * BottomSheets.drawScrim and then BottomSheets.drawSheet. The scrim's visible flag comes from the
 * drag state's current position, which is read on each pass. All fields are set once in the
 * constructor and only read by perform.
 */
package unnamed;

public final class NavBarContent implements BiAction {

    public final long timeMillis;
    public final Action source;
    public final ScrollNode state;
    public final Scrollable scrollable;
    public final ThresholdController scrollSpec;
    public final TaskScope scope;
    public final Transform flingBehavior;
    public final UiModifier modifier;
    public final float fraction;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long startOffset;
    public final long endOffset;
    public final BiAction content;
    public final BiAction indicator;
    public final ComposableBlock colors;

    public NavBarContent(long timeMillis, Action source, ScrollNode state, Scrollable scrollable,
            ThresholdController scrollSpec, TaskScope scope, Transform flingBehavior, UiModifier modifier,
            float fraction, boolean enabled, ShapeSpec shape, long startOffset, long endOffset, BiAction content,
            BiAction indicator, ComposableBlock colors) {
        this.timeMillis = timeMillis;
        this.source = source;
        this.state = state;
        this.scrollable = scrollable;
        this.scrollSpec = scrollSpec;
        this.scope = scope;
        this.flingBehavior = flingBehavior;
        this.modifier = modifier;
        this.fraction = fraction;
        this.enabled = enabled;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.indicator = indicator;
        this.colors = colors;
    }

    @Override
    public final Object perform(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 is passed first, then whether the low two bits differ from 2. For example, changed
        // = 2 passes 0 and false, so the body skips; changed = 3 passes 1 and true, so it runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier base = ModifierSupport.decorate(Modifiers.fillMax);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is created on first composition only and reused afterwards, so
            // the semantics modifier receives the same instance on every pass.
            if (semanticsBlock == ComposeConstants.EMPTY) {
                semanticsBlock = new SemanticsBlock((byte) 18);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier boxModifier = SemanticsModifiers.semantics(base, false, (Transform) semanticsBlock);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.boxAlignment, false);
            int keyHash = ComposeSupport.currentKeyHash(composer);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, boxModifier);
            composer.startNode();
            // A new node is created while inserting; otherwise the existing node is reused and
            // only its setters are applied.
            if (composer.inserting) {
                composer.createNode(UiNode.factory);
            } else {
                composer.useNode();
            }
            UiSupport.update(UiConstants.setMeasurePolicy, composer, boxPolicy);
            UiSupport.update(UiConstants.setLocalMap, composer, locals);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, sparing a redundant update.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiSupport.update(UiConstants.setModifier, composer, materialized);
            ScrollNode state = this.state;
            // Any position other than Hidden counts as visible, so the scrim is shown for every
            // non-hidden sheet position.
            boolean visible = (SheetPosition) state.dragState.currentValue.getValue() != SheetPosition.Hidden;
            long time = this.timeMillis;
            Action source = this.source;
            // The scrim is composed before the sheet inside the same box, so the two share that
            // box as their parent.
            BottomSheets.drawScrim(time, source, visible, composer, 0);
            BottomSheets.drawSheet(this.scrollSpec, scope, source, flingBehavior, modifier, state, this.fraction, enabled,
                    this.shape, startOffset, endOffset, 0.0F, this.content, indicator, colors, composer, 70);
            // end(true) closes the node opened by startNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches reach this return, so perform yields VoidResult.INSTANCE whether it
        // composed or skipped.
        return VoidResult.INSTANCE;
    }
}

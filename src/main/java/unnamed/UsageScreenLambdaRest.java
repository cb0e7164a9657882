package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import com.lornetor.app.R;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Branches 0 to 2 of UsageScreenLambda (the copy and info column, the drag-move handler, the
 * journal chip rows) and their constructors; nothing calls them yet.
 */
public final class UsageScreenLambdaRest implements Function3 {

    private final byte branch;
    private final Object owner;
    private final Object label;
    private final Object state;
    private final Object extra;
    private final Object extra2;

    /**
     * Fixes branch 1. state holds the DragAnchor, extra the Insets4 bounds, and extra2 the Boolean
     * that is set when the drag leaves those bounds.
     */
    public UsageScreenLambdaRest(DragCallbacks dragCallbacks, DropFlag dropFlag, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.branch = (byte) 1;
        this.owner = dragCallbacks;
        this.label = dropFlag;
        this.state = mutableState;
        this.extra = mutableState2;
        this.extra2 = mutableState3;
    }

    /**
     * Fixes branch 2. state holds the optional since Long, extra feeds the placer row, and extra2
     * feeds the last row.
     */
    public UsageScreenLambdaRest(MutableState mutableState, CalmSettings calmSettings, ItemPlacer itemPlacer, MutableState mutableState2, MutableState mutableState3) {
        this.branch = (byte) 2;
        this.state = mutableState;
        this.owner = calmSettings;
        this.label = itemPlacer;
        this.extra = mutableState2;
        this.extra2 = mutableState3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.branch) {
            case 0: {
                Context context = (Context) this.owner;
                String text = (String) this.label;
                RecordHolder recordHolder = (RecordHolder) this.extra;
                ClipboardManager clipboardManager = (ClipboardManager) this.extra2;
                MutableState mutableState = (MutableState) this.state;
                LayoutScope layoutScope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                layoutScope.getClass();
                // When N returns false, Q runs instead and nothing in this column is emitted. The
                // Unit result is the same either way.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    RowMeasure measurePolicy = ColumnLayouts.measurePolicy(new SpacedAlignedArrangement(12.0f, new Check((byte) 0)), NodeSlots.start, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues localValues = composer.l();
                    UiModifier uiModifier = WeatherCache.materialize(composer, ModifierFactory.instance);
                    RowColumnKt.nodeCompanion.getClass();
                    composer.Z();
                    // S decides whether k or j0 runs, and the five set calls below follow either
                    // path.
                    if (composer.S) {
                        composer.k(UiNodes.constructor);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(NodeSlots.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(NodeSlots.setLocalValues, composer, localValues);
                    ComposeUtils.set(NodeSlots.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeUtils.updateKeyHash(composer);
                    ComposeUtils.set(NodeSlots.setModifier, composer, uiModifier);
                    // The sections are emitted in a fixed order: text and record, then clipboard,
                    // then the static info section, and the button comes last.
                    UiUtils.AnimatedReveal(null, Lists.composableLambda(-642617311, new SectionContent(text, recordHolder, (byte) 0), composer), composer, 48, 1);
                    UiUtils.AnimatedReveal(null, Lists.composableLambda(-1317914152, new SectionContent(clipboardManager, mutableState, (byte) 1), composer), composer, 48, 1);
                    UiUtils.AnimatedReveal(null, TabKeys.infoSection, composer, 48, 1);
                    // The cached ContextAction is rebuilt only when contextChanged is true or the
                    // slot still holds EmptyMarkers.empty. Otherwise the stored action is reused.
                    boolean contextChanged = composer.h(context);
                    Object remembered = composer.K();
                    if (contextChanged || remembered == EmptyMarkers.empty) {
                        remembered = new ContextAction(context, (byte) 0);
                        composer.g0(remembered);
                    }
                    ComposeMetrics.button((Function0) remembered, ModifierExt.fillMaxWidth(ModifierFactory.instance, 1.0f), false, null, null, null, null, null, TabKeys.buttonContent, composer, 805306416, 508);
                    FilterUtils.spacer(composer, ModifierExt.height(ModifierFactory.instance, 0.0f));
                    composer.p(true);
                } else {
                    composer.Q();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                DragCallbacks dragCallbacks = (DragCallbacks) this.owner;
                DropFlag dropFlag = (DropFlag) this.label;
                MutableState mutableState = (MutableState) this.state;
                MutableState mutableState2 = (MutableState) this.extra;
                MutableState mutableState3 = (MutableState) this.extra2;
                PointerCandidateItem pointerCandidateItem = (PointerCandidateItem) arg1;
                Offset startOffset = (Offset) arg2;
                Offset currentOffset = (Offset) arg3;
                pointerCandidateItem.getClass();
                // If no DragAnchor is set yet, the root position falls back to 0L before it is
                // combined with the item's slop.
                DragAnchor dragAnchor = (DragAnchor) mutableState.getValue();
                long position = Offset.e(dragAnchor != null ? dragAnchor.localToRoot(0L) : 0L, pointerCandidateItem.slop);
                // moveTo runs on every drag event, even after the drop flag has fired.
                dragCallbacks.moveTo(position);
                // This is one-shot. triggered is never cleared here, so the Boolean and the
                // out-of-bounds call change only the first time the position leaves the bounds. A
                // null Insets4 never triggers it.
                if (!dropFlag.triggered) {
                    Insets4 insets4 = (Insets4) mutableState2.getValue();
                    if (insets4 != null && !insets4.contains(position)) {
                        dropFlag.triggered = true;
                        mutableState3.setValue(Boolean.TRUE);
                        dragCallbacks.setOutOfBounds(true);
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 2: {
                MutableState mutableState4 = (MutableState) this.state;
                CalmSettings calmSettings = (CalmSettings) this.owner;
                ItemPlacer itemPlacer = (ItemPlacer) this.label;
                MutableState mutableState5 = (MutableState) this.extra;
                MutableState mutableState6 = (MutableState) this.extra2;
                ChipScope chipScope = (ChipScope) arg1;
                Composer composer2 = (Composer) arg2;
                int changed2 = (Integer) arg3;
                chipScope.getClass();
                if (composer2.N(changed2 & 1, (changed2 & 0x11) != 16)) {
                    RowMeasure measurePolicy2 = ColumnLayouts.measurePolicy(CoroutineLauncher.defaultArrangement, NodeSlots.start, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.T);
                    LocalValues localValues2 = composer2.l();
                    UiModifier uiModifier2 = WeatherCache.materialize(composer2, ModifierFactory.instance);
                    RowColumnKt.nodeCompanion.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(UiNodes.constructor);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(NodeSlots.setMeasurePolicy, composer2, measurePolicy2);
                    ComposeUtils.set(NodeSlots.setLocalValues, composer2, localValues2);
                    ComposeUtils.set(NodeSlots.setKeyHash, composer2, Integer.valueOf(keyHash2));
                    ComposeUtils.updateKeyHash(composer2);
                    ComposeUtils.set(NodeSlots.setModifier, composer2, uiModifier2);
                    // The since chip appears only while the Long state is non-null. Each arm still
                    // pairs its own W key with p(false).
                    if ((Long) mutableState4.getValue() != null) {
                        composer2.W(-1435645702);
                        UiModifier chipModifier = Lists.testTag(ModifierFactory.instance, "journal_since_chip");
                        boolean sinceChanged = composer2.f(mutableState4);
                        Object sinceAction = composer2.K();
                        if (sinceChanged || sinceAction == EmptyMarkers.empty) {
                            sinceAction = new PressAction(mutableState4, (byte) 9);
                            composer2.g0(sinceAction);
                        }
                        ChipGroup.filterChip(true, (Function0) sinceAction, TabKeys.sinceChipLabel, chipModifier, false, TabKeys.sinceChipIcon, null, null, null, null, composer2, 12586374);
                        composer2.p(false);
                    } else {
                        composer2.W(-1435140619);
                        composer2.p(false);
                    }
                    // The placer row is skipped entirely when journalMode is HIDDEN_ONLY.
                    if (calmSettings.journalMode != RetainMode.HIDDEN_ONLY) {
                        composer2.W(-1434941506);
                        UiModifier placerModifier = ModifierExt.fillMaxWidth(ModifierFactory.instance, 1.0f);
                        SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0f, new Check((byte) 0));
                        // The non-short-circuit | keeps both change checks running on every pass.
                        // The content is rebuilt when the placer's ordinal or the state changes.
                        boolean placerChanged = composer2.d(itemPlacer.ordinal()) | composer2.f(mutableState5);
                        Object placerContent = composer2.K();
                        if (placerChanged || placerContent == EmptyMarkers.empty) {
                            placerContent = new ContinuationTask(itemPlacer, mutableState5, (byte) 24);
                            composer2.g0(placerContent);
                        }
                        FilterUtils.flowRow(placerModifier, null, null, spacedAlignedArrangement, null, null, false, null, (ContentBlock) placerContent, composer2, 24582, 494);
                        composer2.p(false);
                    } else {
                        composer2.W(-1433781579);
                        composer2.p(false);
                    }
                    UiModifier rowModifier = ModifierExt.fillMaxWidth(ModifierFactory.instance, 1.0f);
                    SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(8.0f, new Check((byte) 0));
                    // Unlike the placer row, this row is always emitted.
                    boolean rowChanged = composer2.f(mutableState6);
                    Object rowContent = composer2.K();
                    if (rowChanged || rowContent == EmptyMarkers.empty) {
                        rowContent = new ClickAction(mutableState6, (byte) 16);
                        composer2.g0(rowContent);
                    }
                    FilterUtils.flowRow(rowModifier, null, null, spacedAlignedArrangement2, null, null, false, null, (ContentBlock) rowContent, composer2, 24582, 494);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            default:
                throw new IllegalStateException("Unknown branch " + this.branch);
        }
    }
}

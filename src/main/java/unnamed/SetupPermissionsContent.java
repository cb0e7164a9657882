/*
 * Composable body for a setup column: it emits a padded column layout node holding a divider, the
 * settings summary for state, an optional apps button and two text buttons that always appear.
 * Every click handler is a StateToggle wrapping one of the ObservedState fields, remembered in the
 * composition in a fixed order so each lookup meets its own slot. The apps button shows only when
 * items has an entry with a non-blank name; otherwise an empty group takes its place.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SetupPermissionsContent implements Function3 {
    public final ObservedState onDoneAction;
    public final ObservedState onGrantedAction;
    public final ObservedState onOverlayAction;
    public final ObservedState onUsageAction;
    public final CalmSettings state;
    public final List items;

    public SetupPermissionsContent(CalmSettings calmSettings, ObservedState state, List list, ObservedState mutableState, ObservedState mutableState2, ObservedState mutableState3) {
        this.state = calmSettings;
        this.onGrantedAction = state;
        this.items = list;
        this.onUsageAction = mutableState;
        this.onOverlayAction = mutableState2;
        this.onDoneAction = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContext columnContext = (ColumnContext) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        columnContext.getClass();
        // When the composer reports nothing to redo, the whole column is skipped and its earlier
        // output kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            ModifierChain columnModifier = ComposeMetrics.padding(modifier, 0.0F, 8.0F, 0.0F, 24.0F, 5);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, NodeProps.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, columnModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            // First composition creates the layout node; later passes reuse it, and the setters
            // below re-apply policy, locals, key hash and modifier to whichever node is current.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(NodeProps.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.setNodeValue(NodeProps.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.setNodeValue(NodeProps.setCompositeKeyHash, composer, keyHash);
            ComposeUtils.markNodeUpdated(composer);
            ComposeUtils.setNodeValue(NodeProps.setModifier, composer, materialized);
            Dividers.divider(0.0F, 6, 6, 0L, composer, ComposeMetrics.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7));
            ObservedState onGrantedAction = this.onGrantedAction;
            // The StateToggle is rebuilt only when the observed state object differs or nothing
            // was remembered yet, so the click lambda stays stable across recompositions; every
            // button below follows the same pattern.
            boolean grantedChanged = composer.changed(onGrantedAction);
            Object grantedCallback = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (grantedChanged || grantedCallback == emptyMarker) {
                grantedCallback = new StateToggle(onGrantedAction, (byte) 5);
                composer.updateRememberedValue(grantedCallback);
            }
            Function0 onSettingsClick = (Function0) grantedCallback;
            CalmSettingsCompanion companion = CalmSettings.Companion;
            SettingsSummary.render(this.state, onSettingsClick, composer, 0);
            List items = this.items;
            buttons: {
                noNamedApps: {
                    // Looks for the first entry whose name is not blank: for names "" and "Notes"
                    // the loop passes the blank one, stops at "Notes" and shows the apps button;
                    // an empty list or only blank names fall through to the empty group.
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        // Show the apps button only when some app has a non-blank name.
                        do {
                            if (!iterator.hasNext()) {
                                break noNamedApps;
                            }
                        } while (TextChecks.isBlank(((AppEntry) iterator.next()).name));
                        // Distinct replace-group keys for the shown and absent button let the
                        // composer swap one for the other when the list changes.
                        composer.startReplaceGroup(1822361753);
                        ObservedState onUsageAction = this.onUsageAction;
                        boolean usageChanged = composer.changed(onUsageAction);
                        Object usageCallback = composer.rememberedValue();
                        if (usageChanged || usageCallback == emptyMarker) {
                            usageCallback = new StateToggle(onUsageAction, (byte) 6);
                            composer.updateRememberedValue(usageCallback);
                        }
                        ComposeMetrics.textButton((Function0) usageCallback, null, false, null, null, null, TimerComposables.appsButtonContent, composer, 805306368, 510);
                        composer.endGroup(false);
                        break buttons;
                    }
                }
                // An empty group with its own key stands in for the button, so the groups after it
                // keep their positions.
                composer.startReplaceGroup(1822541460);
                composer.endGroup(false);
            }
            ObservedState onOverlayAction = this.onOverlayAction;
            boolean overlayChanged = composer.changed(onOverlayAction);
            Object overlayCallback = composer.rememberedValue();
            if (overlayChanged || overlayCallback == emptyMarker) {
                overlayCallback = new StateToggle(onOverlayAction, (byte) 7);
                composer.updateRememberedValue(overlayCallback);
            }
            ComposeMetrics.textButton((Function0) overlayCallback, null, false, null, null, null, TimerComposables.secondaryButtonContent, composer, 805306368, 510);
            ObservedState onDoneAction = this.onDoneAction;
            boolean doneChanged = composer.changed(onDoneAction);
            Object doneCallback = composer.rememberedValue();
            if (doneChanged || doneCallback == emptyMarker) {
                doneCallback = new StateToggle(onDoneAction, (byte) 8);
                composer.updateRememberedValue(doneCallback);
            }
            ComposeMetrics.textButton((Function0) doneCallback, null, false, null, null, null, TimerComposables.primaryButtonContent, composer, 805306368, 510);
            // Closes the column node opened by startReusableNode, after all of its children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

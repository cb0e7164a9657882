/*
 * Compose content lambda whose role depends on variant. Variant 0 draws a Divider with 24 padding
 * in the theme color, and its content is a new instance of this class with variant 1 that shares
 * the same state, items and onClick. Variant 1 emits a layout node with 16 padding and a 420 size
 * bound. The node holds an outlined text field bound to the shared string state and a column built
 * from items, which gets onClick. Both branches skip to the group end when the change flags allow
 * it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final byte variant;
    public final MutableState state;
    public final List items;
    public final Function1 onClick;

    public ComposableContentLambda(MutableState state, List items, Function1 onClick, byte variant) {
        this.variant = variant;
        this.state = state;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 0) {
            Composer composer = (Composer) o;
            int changedFlags = (Integer) o1;
            // Passes bit 0 of the flags and whether the low two bits differ from 2. When the
            // composer decides no work is needed, skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                StyleExtKt.Divider(null, PaddingModifiers.paddingAll(24.0F),
                        ((Theme) composer.consume(ThemeTokens.local)).color, 0L, 0.0F, 0.0F,
                        Lists.composableLambda(1950353937,
                                new ComposableContentLambda(this.state, this.items, this.onClick, (byte) 1), composer),
                        composer, 12582912, 121);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }

        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier modifier = SizeModifiers.sizeIn(ComposeMetrics.padding(companion, 16.0F), 0.0F, 420.0F, 1);
            LazyListState listState = RowDsl.rememberLazyListState(CoroutineLauncher.defaultValue,
                    NodeKeys.interactionSource, composer, 0);
            // The composite key hash is folded to an int, which is stored on the node below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            Multi localMap = composer.getCompositionContext();
            Modifier materialized = StringMatcher.clip(composer, modifier);
            ComposeInternals.Companion.getClass();

            // Emit the layout node holding the text field and the list
            composer.startReusableNode();
            // When inserting, a new node is created from the factory. On recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(TextSink.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(NodeKeys.setMeasurePolicy, composer, listState);
            ComposeUtils.set(NodeKeys.setDensity, composer, localMap);
            Integer hash = keyHash;
            ComposeUtils.set(NodeKeys.setCompositeKeyHash, composer, hash);
            ComposeUtils.set(NodeKeys.setModifier, composer, materialized);

            String value = (String) this.state.getValue();
            boolean stateChanged = composer.changed(this.state);
            Object onValueChange = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            // The value-change handler is rebuilt only when the state object changes or nothing
            // has been remembered yet, so later recompositions keep handing the same instance to
            // the text field.
            if (stateChanged || onValueChange == empty) {
                onValueChange = new StateUpdater(this.state, (byte) 2);
                composer.updateRememberedValue(onValueChange);
            }

            TextFields.outlinedTextField(value, (Function1) onValueChange, SizeModifiers.fillMaxWidth(companion, 1.0F),
                    false, null, null, ComposeDefaults.fieldLabel, null, null, null, null, null, true, 0, 0, null, null,
                    composer, 12583296, 12582912, 8257400);

            Modifier listModifier = ComposeMetrics.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The non-short-circuit | makes both change checks run every time, so each one records
            // its value with the composer. The list content is rebuilt when the items instance or
            // the click callback changes.
            boolean listChanged = composer.changedInstance(this.items) | composer.changed(this.onClick);
            Object content = composer.rememberedValue();
            if (listChanged || content == empty) {
                content = new ItemClickHandler(this.items, this.onClick, (byte) 5);
                composer.updateRememberedValue(content);
            }

            FilterUtils.Column(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return unit;
    }
}

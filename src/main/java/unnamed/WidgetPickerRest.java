package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.lornetor.app.R;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class WidgetPickerRest {

    /**
     * Row for a fixed five-column widget: a preview, the title with its size, and a caption when
     * the widget is already added or a note is given.
     */
    public static final void WidgetRowItem(final RequestPayload provider, final String title, final int rows, final boolean isAdded, final String note, final Function0 onClick, final Composer composer, final int changed) {
        composer.startRestartGroup(1453868606);
        // The constant 5 takes the third slot (256/128) as if it were a parameter.
        int n3 = changed | (composer.changed(provider.ordinal()) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(5) ? 256 : 128) | (composer.changed(rows) ? 2048 : 1024)
                | (composer.changed(isAdded) ? 16384 : 8192) | (composer.changed(note) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute(n3 & 1, (n3 & 0x92493) != 0x92492)) {
            // The row is clickable only while not yet added and with no note shown.
            final boolean enabled = !isAdded && note == null;
            final Dimension ft = DpFactory.dp(16.0F);
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            final ScaleFactor sized = EdgeGeometry.sized(instance, ft);
            final CompositionLocal key = LocalTokens.Key;
            final ScaleFactor clickable = EdgeGeometry.clickable(Borders.border(sized, 1.0F, ((ThemeTokens) composer.consume(key)).borderColor, DpFactory.dp(16.0F)), enabled, null, null, onClick, 14);
            final boolean changedEnabled = composer.changed(enabled);
            Object o3 = composer.rememberedValue();
            if (changedEnabled || o3 == Sentinels.Empty) {
                o3 = new ToggleAction((byte) 2, enabled);
                composer.updateRememberedValue(o3);
            }
            final ScaleFactor fq = ComposeMetrics.padding(CoroutineLauncher.drawBehind(clickable, (Function1) o3), 10.0F);
            final MeasurePolicy measurePolicy = ComposeLayout.columnMeasurePolicy(new ShapeSpec(8.0F, new Check((byte) 0)), MeasureBlock.startAlignment, composer, 6);
            final int hashCode = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            final ScaleFactor wrapForNode = StringMatcher.wrapForNode(composer, fq);
            NodeConstructors.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(TextSink.nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeUtils.set(MeasureBlock.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(MeasureBlock.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.set(MeasureBlock.setCompositeKeyHash, composer, keyHash);
            ComposeUtils.endUpdate(composer);
            ComposeUtils.set(MeasureBlock.setModifier, composer, wrapForNode);
            ScaleFactor previewModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(instance, 1.0F), 72.0F);
            // Repacks change bits for SettingsItem. Provider keeps bits 1–3, the columns slot
            // moves from bits 7–9 to 4–6, and rows moves from 10–12 to 7–9. 0xc00 fills the
            // modifier slot.
            int shifted = n3 >> 3;
            SettingsComposables.SettingsItem(provider, 5, rows, previewModifier, composer, shifted & 0x380 | (n3 & 0xe | 0xc00 | shifted & 0x70));
            // A title "Clock" with 4 rows gives "Clock · 5×4".
            final String string2 = title + " \u00b7 5\u00d7" + rows;
            final CompositionLocal textKey = ColorLocals.Key;
            final TextAppearance titleStyle = ((TextAppearances) composer.consume(textKey)).titleStyle;
            CharacterStyleUtils.Text(string2, null, ((ThemeTokens) composer.consume(key)).primaryText, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
            // Each caption state, including the empty one, opens its own keyed group, so switching
            // between them keeps the slot table aligned.
            if (isAdded) {
                composer.startReplacementGroup(490710955);
                final String stringResource = ComposeUtils.stringResource(R.string.home_already_added, composer);
                final TextAppearance captionStyle = ((TextAppearances) composer.consume(textKey)).captionStyle;
                CharacterStyleUtils.Text(stringResource, null, ((ThemeTokens) composer.consume(key)).secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
                composer.endGroup(false);
            }
            else if (note != null) {
                composer.startReplacementGroup(491004680);
                final TextAppearance captionStyle = ((TextAppearances) composer.consume(textKey)).captionStyle;
                // n3 >> 15 & 0xe moves the note's change slot (bits 16–18) into the text's first
                // slot (bits 1–3).
                CharacterStyleUtils.Text(note, null, ((ThemeTokens) composer.consume(key)).secondaryText, 0L, 0L, null, 0L, 0, false, 2, 0, captionStyle, composer, n3 >> 15 & 0xe, 24576,
                        114682);
                composer.endGroup(false);
            }
            else {
                composer.startReplacementGroup(491216410);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowBlock(provider, title, rows, isAdded, note, onClick, changed);
        }
    }
}

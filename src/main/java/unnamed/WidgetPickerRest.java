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
     * Saver for the pending widget state, used by the rememberWithSaver call in WidgetPickerSheet.
     */
    public static final ValueHolder widgetSaver =
            MathUtils.saverOf(new ValueMapper((byte) 22), new NodeFlags((byte) 21));

    /**
     * Bottom sheet that lists widget candidates for the overlay grid. Each parameter has a 3-bit
     * slot in changed and flags. The higher value of a pair (4, 32, 256…) means changed, the lower
     * (2, 16, 128…) means unchanged, and an empty slot makes the composer compare.
     */
    public static final void WidgetPickerSheet(final PaddingSpec sheetPadding, final List entries, final int pageCount, final Set spans, final CalmSettings settings, final GridState overlayGridState, final HomeViewModel homeViewModel, final Function0 onDismiss, final Composer composer, final int changed) {
        FloatState scaleY = overlayGridState.scaleY;
        FloatState scaleX = overlayGridState.scaleX;
        sheetPadding.getClass();
        entries.getClass();
        spans.getClass();
        settings.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(2102071959);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(sheetPadding) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // The extra bit (0x40 here, and 0x1000, 0x8000 and 0x200000 below) switches the check
            // from equality to instance identity.
            flags |= ((changed & 0x40) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(pageCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= ((changed & 0x1000) == 0 ? composer.changed(spans) : composer.changedInstance(spans)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= ((0x8000 & changed) == 0 ? composer.changed(settings) : composer.changedInstance(settings)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(overlayGridState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= ((changed & 0x200000) == 0 ? composer.changed(homeViewModel) : composer.changedInstance(homeViewModel)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // The body is skipped only when bit 0 is clear and all eight slots read unchanged;
        // 0x492492 is the unchanged value in every slot.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            final Context context = (Context) composer.consume(AndroidLocals.localContext);
            final Density density = (Density) composer.consume(UiLocals.localDensity);
            // A font scale of exactly 1.3 already counts as large.
            final boolean largeFont = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).fontScale >= 1.3F;
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            // Each remembered value below is created once, while its slot is still empty, and
            // reused on later recompositions.
            EmptyMarker empty = Sentinels.Empty;
            if (remembered == empty) {
                remembered = new DismissAction((byte) 29);
                composer.updateRememberedValue(remembered);
            }
            final MutableState rememberValue = (MutableState) ComposeHelpers.rememberValue(inputs, (Function0) remembered, composer, 48);
            Object[] inputs2 = new Object[0];
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new StateAction((byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            final MutableState rememberValue2 = (MutableState) ComposeHelpers.rememberValue(inputs2, (Function0) remembered2, composer, 48);
            Object[] inputs3 = new Object[0];
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new StateAction((byte) 1);
                composer.updateRememberedValue(remembered3);
            }
            // The pending widget goes through widgetSaver, unlike the two states above.
            final MutableState pendingWidget = ComposeHelpers.rememberWithSaver(inputs3, WidgetPicker.widgetSaver, (Function0) remembered3, composer);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            final MutableState mutableState = (MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // Starts true. It is created once and shared by the reset effect and the sheet
                // body.
                remembered5 = new AtomicBoolean(true);
                composer.updateRememberedValue(remembered5);
            }
            final AtomicBoolean atomicBoolean = (AtomicBoolean) remembered5;
            boolean flagChanged = composer.changedInstance(atomicBoolean);
            Object remembered6 = composer.rememberedValue();
            if (flagChanged || remembered6 == empty) {
                remembered6 = new FlagResetTransform(atomicBoolean, (byte) 22);
                composer.updateRememberedValue(remembered6);
            }
            // Keyed on a constant, so the effect is set up once on entry and disposed only when
            // the sheet leaves the composition.
            Effects.disposableEffect(Unit.INSTANCE, (Function1) remembered6, composer);
            DerivedKey firstKey = new DerivedKey((byte) 2);
            boolean stateChanged = composer.changed(pendingWidget);
            int viewModelBits = flags & 0x380000;
            // Slot value 1048576 means the caller marked homeViewModel changed. Otherwise, if the
            // identity bit is set, the composer is asked.
            boolean firstChanged = stateChanged | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel));
            Object remembered7 = composer.rememberedValue();
            if (firstChanged || remembered7 == empty) {
                remembered7 = new StateSelector(pendingWidget, homeViewModel, (byte) 1);
                composer.updateRememberedValue(remembered7);
            }
            final DerivedState s2 = ComposeMetrics.rememberResult(firstKey, (Function1) remembered7, composer, 0);
            DerivedKey secondKey = new DerivedKey((byte) 2);
            boolean secondChanged = composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel));
            Object remembered8 = composer.rememberedValue();
            if (secondChanged || remembered8 == empty) {
                remembered8 = new StateSelector(pendingWidget, homeViewModel, (byte) 2);
                composer.updateRememberedValue(remembered8);
            }
            final DerivedState s3 = ComposeMetrics.rememberResult(secondKey, (Function1) remembered8, composer, 0);
            WidgetStage widgetStage = (WidgetStage) pendingWidget.getValue();
            AddStage stage = widgetStage != null ? widgetStage.stage() : null;
            // The bind coroutine is rebuilt when any captured input changes: sheetPadding (slot
            // value 4), overlayGridState (131072), the view model, density, both derived states,
            // context, or onDismiss (8388608).
            boolean bindChanged = (flags & 0xe) == 4 | (composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel))
                    | (flags & 0x70000) == 131072 | composer.changed(density) | composer.changedInstance(s2) | composer.changedInstance(s3)) | composer.changedInstance(context);
            int dismissBits = flags & 0x1c00000;
            boolean bindOrDismissChanged = bindChanged | dismissBits == 8388608;
            Object remembered9 = composer.rememberedValue();
            if (bindOrDismissChanged || remembered9 == empty) {
                remembered9 = new WidgetBindCoroutine(homeViewModel, sheetPadding, overlayGridState, pendingWidget, density, s2, s3, onDismiss, context, null);
                composer.updateRememberedValue(remembered9);
            }
            // Keyed on the pending stage, so the coroutine restarts each time the stage changes,
            // including to and from null.
            Effects.launchedEffect((EffectBlock) remembered9, composer, stage);
            final float g = scaleX.floatValue();
            final float n12 = scaleY.floatValue();
            final int g2 = overlayGridState.columnCount.intValue();
            final int g3 = overlayGridState.rowCount.intValue();
            // Candidates are recomputed only when cell size or column or row count changes. A
            // provider installed later appears only after such a change.
            boolean gridChanged = composer.changed(g) | composer.changed(n12) | composer.changed(g2) | composer.changed(g3);
            Object remembered10 = composer.rememberedValue();
            if (gridChanged || remembered10 == empty) {
                float widthValue = scaleX.floatValue();
                float cellHeight = 1.0F;
                // A cell size below 1, for example from a grid not yet measured, is raised to 1
                // before it reaches the mapper.
                float cellWidth = widthValue < 1.0F ? 1.0F : widthValue;
                float heightValue = scaleY.floatValue();
                if (!(heightValue < 1.0F)) {
                    cellHeight = heightValue;
                }
                ValueHolder holder = (ValueHolder) homeViewModel.dropHandler.animations;
                Object installedProviders;
                // Any failure while listing providers yields an empty list, so the sheet shows no
                // candidates instead of throwing.
                try {
                    installedProviders = ((WidgetManagerHolder) holder.value).appWidgetManager.getInstalledProviders();
                } catch (Throwable e) {
                    installedProviders = new Failure(e);
                }
                ItemSequence providers = CollectionUtils.asSequence((List) (installedProviders instanceof Failure ? EmptyList.INSTANCE : installedProviders));
                FilteringIterable filtered = new FilteringIterable(providers, true, new NodeFlags((byte) 13));
                GridCellMapper mapper = new GridCellMapper(overlayGridState, cellWidth, cellHeight, context);
                MappedIterable mapped = new MappedIterable(filtered, mapper);
                ComparatorByte comparator = new ComparatorByte((byte) 14);
                // Providers are filtered, mapped to grid cells and sorted, then materialized once
                // per recomputation.
                remembered10 = SequenceUtils.toList(new SortingSequence(mapped, comparator, (byte) 2));
                composer.updateRememberedValue(remembered10);
            }
            final List candidates = (List) remembered10;
            boolean dismissChanged = composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel)) | dismissBits == 8388608;
            Object remembered11 = composer.rememberedValue();
            if (dismissChanged || remembered11 == empty) {
                remembered11 = new ActionRunner(onDismiss, mutableState, homeViewModel, pendingWidget, (byte) 2);
                composer.updateRememberedValue(remembered11);
            }
            DragMath.Surface((Function0) remembered11, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    Effects.composableLambda(583579385,
                    new WidgetPickerBody(rememberValue2, entries, settings, homeViewModel, sheetPadding, onDismiss, pageCount, largeFont, spans, candidates, overlayGridState, context, density, atomicBoolean, pendingWidget, rememberValue, mutableState), composer), composer, 0,
                    8190);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block recomposes this function with the same arguments and the original
        // changed bits.
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetRestartBlock(sheetPadding, entries, pageCount, spans, settings, overlayGridState, homeViewModel, onDismiss, changed);
        }
    }

    /**
     * Card for one candidate showing the preview layout, the preview image, or the provider's app
     * icon when neither exists, followed by its label and span.
     */
    public static final void WidgetPreviewCard(final WidgetCandidate entry, final boolean isSelected, final Function0 onClick, final Composer composer, final int changed) {
        composer.startRestartGroup(-1696345447);
        int flags = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Skipped only when bit 0 is clear and all three slots read unchanged (146 = 2 + 16 +
        // 128).
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);

            int previewLayout;
            // previewLayout is read only on API 31 and later. Older devices use 0, which counts as
            // no layout.
            if (Build.VERSION.SDK_INT >= 31) {
                previewLayout = entry.info().previewLayout;
            } else {
                previewLayout = 0;
            }

            ComponentName provider = entry.info().provider;
            int previewImage = entry.info().previewImage;
            // The preview drawable is loaded once per provider and image id, not on every
            // recomposition.
            boolean previewChanged = composer.changed(provider) | composer.changed(previewImage);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = Sentinels.Empty;
            if (previewChanged || rememberedValue == empty) {
                int currentPreviewImage = entry.info().previewImage;
                rememberedValue = null;
                // Id 0 means no preview image. A load failure also leaves the drawable null.
                if (currentPreviewImage != 0) {
                    Object loaded;
                    try {
                        loaded = entry.info().loadPreviewImage(context, resources.getDisplayMetrics().densityDpi);
                    } catch (final Throwable t) {
                        loaded = new Failure(t);
                    }
                    if (!(loaded instanceof Failure)) {
                        rememberedValue = loaded;
                    }
                }
                composer.updateRememberedValue(rememberedValue);
            }
            Drawable image = (Drawable) rememberedValue;
            Dimension ft = DpFactory.dp(16.0F);
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            ScaleFactor fq = EdgeGeometry.sized(instance, ft);
            final CompositionLocal key = LocalTokens.Key;
            fq = EdgeGeometry.clickable(Borders.border(fq, 1.0F, ((ThemeTokens) composer.consume(key)).borderColor, DpFactory.dp(16.0F)), isSelected, null, null, onClick, 14);
            // Slot value 32 means the caller marked isSelected changed.
            final boolean selectedChanged = (flags & 0x70) == 32;
            Object highlight = composer.rememberedValue();
            if (selectedChanged || highlight == empty) {
                highlight = new ToggleAction((byte) 1, isSelected);
                composer.updateRememberedValue(highlight);
            }
            final ScaleFactor fq2 = ComposeMetrics.padding(CoroutineLauncher.drawBehind(fq, (Function1) highlight), 10.0F);
            final MeasurePolicy measurePolicy = ComposeLayout.columnMeasurePolicy(new ShapeSpec(8.0F, new Check((byte) 0)), MeasureBlock.centerHorizontally, composer, 54);
            final int hashCode = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            final ScaleFactor wrapForNode = StringMatcher.wrapForNode(composer, fq2);
            NodeConstructors.INSTANCE.getClass();
            // Emits the column node, created on first composition and reused after. Its policy,
            // locals, key hash and modifier are then written.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(TextSink.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(MeasureBlock.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(MeasureBlock.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.set(MeasureBlock.setCompositeKeyHash, composer, keyHash);
            ComposeUtils.endUpdate(composer);
            ComposeUtils.set(MeasureBlock.setModifier, composer, wrapForNode);
            if (previewLayout == 0 && image == null) {
                // Each branch has a distinct group key, which keeps the slot table aligned when
                // the card switches between icon and preview.
                composer.startReplacementGroup(1093953064);
                String packageName = entry.info().provider.getPackageName();
                packageName.getClass();
                DockIcons.DockItem(packageName, 44.0F, null, false, composer, 48, 28);
                composer.endGroup(false);
            } else {
                composer.startReplacementGroup(1091741214);
                boolean previewBlockChanged = composer.changed(previewLayout) | composer.changedInstance(entry) | composer.changedInstance(image);
                Object previewBlock = composer.rememberedValue();
                if (previewBlockChanged || previewBlock == empty) {
                    previewBlock = new PreviewBlock(previewLayout, entry, image);
                    composer.updateRememberedValue(previewBlock);
                }
                ComposeDefaults.DrawContentWithDefaults((Function1) previewBlock, SizeModifiers.height(SizeModifiers.fillMaxWidth(instance, 1.0F), 72.0F), null, composer, 48, 4);
                composer.endGroup(false);
            }
            final String string = entry.label();
            final CompositionLocal textKey = ColorLocals.Key;
            final TextAppearance titleStyle = ((TextAppearances) composer.consume(textKey)).titleStyle;
            CharacterStyleUtils.Text(string, null, ((ThemeTokens) composer.consume(key)).primaryText, 0L, 0L, new TextOverflowMode(3), 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 109562);

            // Span caption, for example "2×3".
            final String string2 = entry.spanX() + "\u00d7" + entry.spanY();
            final TextAppearance captionStyle = ((TextAppearances) composer.consume(textKey)).captionStyle;
            CharacterStyleUtils.Text(string2, null, ((ThemeTokens) composer.consume(key)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelDragFunction(entry, isSelected, onClick, changed, (byte) 2);
        }
    }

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

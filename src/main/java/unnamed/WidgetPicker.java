/*
 * Widget picker: helper functions size widgets against the grid and the widget host, and two
 * composables show a sheet of installed widget providers and a card for each. WidgetPickerSheet
 * reads installed providers, maps each to a candidate with the current cell size, sorts them, and
 * renders WidgetPickerBody inside a dismissable surface. A pendingWidget state kept with
 * widgetSaver tracks a widget being added; its stage keys a WidgetBindCoroutine that uses two
 * activity-result launchers, and clearPending drops it. WidgetPreviewCard draws one candidate with
 * its preview layout, preview image or app icon, plus its label and column-by-row size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import com.lornetor.app.R;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class WidgetPicker {
    /**
     * Cells needed to hold spanX at cell width scaleX: spanX is raised to at least 1, divided and
     * rounded up, then held between 1 and the grid's current column count. Example: spanX 250 with
     * scaleX 100 gives ceil(2.5) = 3, or 2 on a two-column grid. A column count below 1 makes
     * coerceIn throw. A scaleX of 0 gives an infinite quotient whose int cast is
     * Integer.MAX_VALUE, so the result is the column count.
     */
    public static final int columnsFor(float scaleX, GridState gridState, final int spanX) {
        final int n = (int) (float) Math.ceil((spanX < 1 ? 1 : spanX) / scaleX);
        return RangesKt.coerceIn(n, 1, gridState.columnCount.getIntValue());
    }

    /**
     * Same rounding as columnsFor with scaleY and the grid's row count; e.g. spanY 90 with scaleY
     * 40 gives ceil(2.25) = 3 rows.
     */
    public static final int rowsFor(float scaleY, GridState gridState, final int spanY) {
        final int n = (int) (float) Math.ceil((spanY < 1 ? 1 : spanY) / scaleY);
        return RangesKt.coerceIn(n, 1, gridState.rowCount.getIntValue());
    }

    /**
     * Shows a short toast chosen by the outcome's ordinal: 1, 2 and 3 map to the already-added,
     * no-space and provider-unavailable strings, and ordinal 0 shows nothing.
     */
    public static final void showAddResultToast(final Context context, final ChangeKind kind) {
        switch (kind.ordinal()) {
            case 0:
                break;
            case 1:
                Toast.makeText(context, R.string.home_already_added, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, R.string.home_no_space, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, R.string.widget_provider_unavailable, Toast.LENGTH_SHORT).show();
                break;
            // Any ordinal beyond 3 goes to Assertions.unreachable.
            default:
                Assertions.unreachable();
                break;
        }
    }

    // Size options for the widget host, in dp, from the cell size and span.
    public static final Bundle widgetOptions(final GridState gridState, final Density density, int spanX, int spanY) {
        // Width is the cell width times the span divided by display density, rounded; e.g. a 110
        // px cell over 2 columns at density 2.75 gives 80 dp. Width and height below 1 are raised
        // to 1.
        int widthDp = MathKt.roundToInt((gridState.scaleX.getFloatValue() * spanX) / density.getDensity());
        if (widthDp < 1) widthDp = 1;
        float rows = spanY;
        int heightDp = MathKt.roundToInt((gridState.scaleY.getFloatValue() * rows) / density.getDensity());
        if (heightDp < 1) heightDp = 1;
        final Bundle bundle = new Bundle();
        // Min and max get the same value, so the host is given one exact size; the keys are the
        // option names AppWidgetManager reads.
        bundle.putInt("appWidgetMinWidth", widthDp);
        bundle.putInt("appWidgetMaxWidth", widthDp);
        bundle.putInt("appWidgetMinHeight", heightDp);
        bundle.putInt("appWidgetMaxHeight", heightDp);
        return bundle;
    }

    /**
     * Drops the pending widget from state. Unless it is still in the ADDING stage, its app widget
     * id is first handed to a RepositoryTask launched on the drop handler's scope; a null pending
     * value only clears the state.
     */
    public static final void clearPending(final HomeViewModel homeViewModel, final MutableState pendingWidget) {
        PendingExternalWidget id = (PendingExternalWidget) pendingWidget.getValue();
        if ((id != null) && (id.getStage() != WidgetStage.ADDING)) {
            int placementId = id.getAppWidgetId();
            DropHandler dropHandler = homeViewModel.dropHandler;
            CoroutineLauncher.launch((CoroutineScope) dropHandler.scope, null, new RepositoryTask(dropHandler, placementId, null, (byte) 1), 3);
        }
        pendingWidget.setValue(null);
    }

    /**
     * Saver built from two mappers; WidgetPickerSheet passes it to Effects.rememberWithSaver for
     * pendingWidget, which holds a PendingExternalWidget or null.
     */
    public static final Saver widgetSaver =
            MathUtils.saverOf(new ValueMapper((byte) 22), new NodeFlags((byte) 21));

    /**
     * Composable sheet; the caller's changed bits say, per argument, whether it is already known
     * to match or differ from the last call, and the body runs only when something differs.
     */
    public static final void WidgetPickerSheet(final HostedWidgets sheetPadding, final List entries, final int pageCount, final Set spans, final CalmSettings settings, final GridState overlayGridState, final HomeViewModel homeViewModel, final Function0 onDismiss, final Composer composer, final int changed) {
        SnapshotMutableFloatStateImpl scaleY = overlayGridState.scaleY;
        SnapshotMutableFloatStateImpl scaleX = overlayGridState.scaleX;
        // getClass throws NullPointerException on a null argument; overlayGridState is already
        // dereferenced above, and homeViewModel is not checked here.
        sheetPadding.getClass();
        entries.getClass();
        spans.getClass();
        settings.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(2102071959);
        int flags;
        // Each argument owns a group of bits. When the caller left its group zero, the composer
        // compares the argument and sets the lower code if it matches the last call (2 for
        // sheetPadding) or the higher one if it differs (4); otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            flags = (composer.changed(sheetPadding) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller set the group's extra bit (0x40 here), the argument is compared by
            // instance instead of by equality; spans, settings and homeViewModel follow the same
            // rule.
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
        // 0x492493 keeps bit 0 and the lower code bit of all eight groups; the masked value equals
        // 4793490 only when every argument matched and bit 0 is clear, and then the body is
        // skipped. Example: a differing entries list clears 0x10, so the body runs.
        if (composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
            final Context context = (Context) composer.consume(AndroidLocals.context);
            final Density density = (Density) composer.consume(UiLocals.density);
            // A font scale of 1.3 or more reaches the body as largeFont.
            final boolean largeFont = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).fontScale >= 1.3F;
            Object[] inputs = new Object[0];
            // Each remembered slot is filled only when the stored value equals empty, so the
            // factory objects are created once and then reused.
            Object remembered = composer.rememberedValue();
            Object empty = i50.a;
            if (remembered == empty) {
                remembered = new DismissAction((byte) 29);
                composer.updateRememberedValue(remembered);
            }
            // rememberValue and rememberValue2 come from rememberSaveable with no inputs, so no
            // key change ever resets them; only the body reads them.
            final MutableState rememberValue = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) remembered, composer, 48);
            Object[] inputs2 = new Object[0];
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new StateAction((byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            final MutableState rememberValue2 = (MutableState) RememberSaveableKt.rememberSaveable(inputs2, (Function0) remembered2, composer, 48);
            Object[] inputs3 = new Object[0];
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new StateAction((byte) 1);
                composer.updateRememberedValue(remembered3);
            }
            // pendingWidget is read for the bind effect's key and shared with the launchers, the
            // bind coroutine, the dismiss action and the body.
            final MutableState pendingWidget = Effects.rememberWithSaver(inputs3, widgetSaver, (Function0) remembered3, composer);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // Plain remembered flag starting false, not saveable, shared by the dismiss action
                // and the body.
                remembered4 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            final MutableState mutableState = (MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // Starts true and stays the same object while the sheet is composed, so
                // flagChanged is false after the first pass; it is shared with the disposable
                // effect and the body.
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
            // Unit is the only key, so the effect is set up once when the sheet enters composition
            // and disposed when it leaves.
            Effects.disposableEffect(Unit.INSTANCE, (Function1) remembered6, composer);
            ActivityResultContracts.StartActivityForResult firstKey = new ActivityResultContracts.StartActivityForResult();
            boolean stateChanged = composer.changed(pendingWidget);
            int viewModelBits = flags & 0x380000;
            // Launcher callbacks are rebuilt when the pendingWidget state object changes or
            // homeViewModel is reported different: its group holds the differing code 0x100000, or
            // instance comparison is on and the instance changed.
            boolean firstChanged = stateChanged | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel));
            Object remembered7 = composer.rememberedValue();
            if (firstChanged || remembered7 == empty) {
                remembered7 = new StateSelector(pendingWidget, homeViewModel, (byte) 1);
                composer.updateRememberedValue(remembered7);
            }
            // Two separate StartActivityForResult launchers; the second has the same inputs with
            // another StateSelector variant, and both go to the bind coroutine.
            final ActivityResultLauncher s2 = ComposeMetrics.rememberResult(firstKey, (Function1) remembered7, composer, 0);
            ActivityResultContracts.StartActivityForResult secondKey = new ActivityResultContracts.StartActivityForResult();
            boolean secondChanged = composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel));
            Object remembered8 = composer.rememberedValue();
            if (secondChanged || remembered8 == empty) {
                remembered8 = new StateSelector(pendingWidget, homeViewModel, (byte) 2);
                composer.updateRememberedValue(remembered8);
            }
            final ActivityResultLauncher s3 = ComposeMetrics.rememberResult(secondKey, (Function1) remembered8, composer, 0);
            PendingExternalWidget widgetStage = (PendingExternalWidget) pendingWidget.getValue();
            // Null when no widget is pending.
            WidgetStage stage = widgetStage != null ? widgetStage.getStage() : null;
            // The bind coroutine also captures sheetPadding, overlayGridState, density, both
            // launchers and context, so a change in any of them rebuilds it; (flags & 0xe) == 4
            // and (flags & 0x70000) == 131072 test the differing codes of sheetPadding and
            // overlayGridState.
            boolean bindChanged = (flags & 0xe) == 4 | (composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel))
                    | (flags & 0x70000) == 131072 | composer.changed(density) | composer.changedInstance(s2) | composer.changedInstance(s3)) | composer.changedInstance(context);
            int dismissBits = flags & 0x1c00000;
            // dismissBits equal to 8388608 means onDismiss was reported different.
            boolean bindOrDismissChanged = bindChanged | dismissBits == 8388608;
            Object remembered9 = composer.rememberedValue();
            if (bindOrDismissChanged || remembered9 == empty) {
                remembered9 = new WidgetBindCoroutine(homeViewModel, sheetPadding, overlayGridState, pendingWidget, density, s2, s3, onDismiss, context, null);
                composer.updateRememberedValue(remembered9);
            }
            // The pending stage is passed as the effect's key and is null when nothing is pending.
            Effects.launchedEffect((Function2) remembered9, composer, stage);
            final float g = scaleX.getFloatValue();
            final float n12 = scaleY.getFloatValue();
            final int g2 = overlayGridState.columnCount.getIntValue();
            final int g3 = overlayGridState.rowCount.getIntValue();
            // Candidates are recomputed only when cell width, cell height, column count or row
            // count change.
            boolean gridChanged = composer.changed(g) | composer.changed(n12) | composer.changed(g2) | composer.changed(g3);
            Object remembered10 = composer.rememberedValue();
            if (gridChanged || remembered10 == empty) {
                float widthValue = scaleX.getFloatValue();
                float cellHeight = 1.0F;
                // Cell sizes below 1 are raised to 1 before the mapper gets them; e.g. a scaleX of
                // 0 becomes 1.0.
                float cellWidth = widthValue < 1.0F ? 1.0F : widthValue;
                float heightValue = scaleY.getFloatValue();
                if (!(heightValue < 1.0F)) {
                    cellHeight = heightValue;
                }
                HostedWidgets holder = sheetPadding;
                Object installedProviders;
                try {
                    // Any throwable here, including one from getScheduler, becomes a Failure that
                    // is replaced with an empty list below, leaving the sheet without candidates.
                    installedProviders = holder.getScheduler().appWidgetManager.getInstalledProviders();
                } catch (Throwable e) {
                    installedProviders = new Failure(e);
                }
                Sequence providers = CollectionsKt.asSequence((List) (installedProviders instanceof Failure ? EmptyList.INSTANCE : installedProviders));
                // The sequence stays lazy: providers are filtered, mapped by GridCellMapper with
                // the floored cell size and context, sorted, and materialized by toList once per
                // recomputation.
                FilteringIterable filtered = new FilteringIterable(providers, true, new NodeFlags((byte) 13));
                GridCellMapper mapper = new GridCellMapper(overlayGridState, cellWidth, cellHeight, context);
                MappedIterable mapped = new MappedIterable(filtered, mapper);
                ComparatorByte comparator = new ComparatorByte((byte) 14);
                remembered10 = SequencesKt.toList(SequencesKt.sortedWith(mapped, comparator));
                composer.updateRememberedValue(remembered10);
            }
            final List candidates = (List) remembered10;
            // The dismiss action is rebuilt when pendingWidget, homeViewModel or onDismiss is
            // reported different.
            boolean dismissChanged = composer.changed(pendingWidget) | (viewModelBits == 1048576 || (flags & 0x200000) != 0 && composer.changedInstance(homeViewModel)) | dismissBits == 8388608;
            Object remembered11 = composer.rememberedValue();
            if (dismissChanged || remembered11 == empty) {
                remembered11 = new ActionRunner(onDismiss, mutableState, homeViewModel, pendingWidget, (byte) 2);
                composer.updateRememberedValue(remembered11);
            }
            // The surface takes the dismiss action first and the body lambda as content; the body
            // receives both saveable states, the pending widget, the plain flag, the AtomicBoolean
            // and the sorted candidates along with the arguments.
            DragMath.Surface((Function0) remembered11, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    Effects.composableLambda(583579385,
                    new WidgetPickerBody(rememberValue2, entries, settings, homeViewModel, sheetPadding, onDismiss, pageCount, largeFont, spans, candidates, overlayGridState, context, density, atomicBoolean, pendingWidget, rememberValue, mutableState), composer), composer, 0,
                    8190);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope re-runs the sheet with the same arguments and the caller's
        // original changed bits.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetRestartBlock(sheetPadding, entries, pageCount, spans, settings, overlayGridState, homeViewModel, onDismiss, changed));
        }
    }

    /**
     * Composable card for one candidate; changed is OR-ed with fresh comparison codes for all
     * three arguments.
     */
    public static final void WidgetPreviewCard(final WidgetCandidate entry, final boolean isSelected, final Function0 onClick, final Composer composer, final int changed) {
        composer.startRestartGroup(-1696345447);
        int flags = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the matching codes of entry, isSelected and onClick; 146 means all
        // three matched and bit 0 is clear, so the card is skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);

            int previewLayout;
            // previewLayout is read only on API 31 and above; below that it stays 0, meaning no
            // preview layout.
            if (Build.VERSION.SDK_INT >= 31) {
                previewLayout = entry.getInfo().previewLayout;
            } else {
                previewLayout = 0;
            }

            ComponentName provider = entry.getInfo().provider;
            int previewImage = entry.getInfo().previewImage;
            // The preview drawable is loaded only when the provider or preview image id changes;
            // an id of 0 or a failed load stores null.
            boolean previewChanged = composer.changed(provider) | composer.changed(previewImage);
            Object rememberedValue = composer.rememberedValue();
            Object empty = i50.a;
            if (previewChanged || rememberedValue == empty) {
                int currentPreviewImage = entry.getInfo().previewImage;
                rememberedValue = null;
                if (currentPreviewImage != 0) {
                    Object loaded;
                    try {
                        // Loaded at the screen's densityDpi; any throwable becomes a Failure and
                        // is discarded.
                        loaded = entry.getInfo().loadPreviewImage(context, resources.getDisplayMetrics().densityDpi);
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
            Shape ft = gt2.b(16.0F);
            final Modifier instance = Modifier.Companion;
            Modifier fq = ClipKt.clip(instance, ft);
            final CompositionLocal key = LocalTokens.Key;
            fq = mi1.p(ModifierBridges.border(fq, 1.0F, ((ThemeTokens) composer.consume(key)).borderColor, gt2.b(16.0F)), isSelected, null, null, onClick, 14);
            // (flags & 0x70) == 32 is the differing code for isSelected, so the highlight draw
            // lambda is rebuilt only when selection changes.
            final boolean selectedChanged = (flags & 0x70) == 32;
            Object highlight = composer.rememberedValue();
            if (selectedChanged || highlight == empty) {
                highlight = new ToggleAction((byte) 1, isSelected);
                composer.updateRememberedValue(highlight);
            }
            final Modifier fq2 = ComposeMetrics.K(DrawModifierKt.drawBehind(fq, (Function1) highlight), 10.0F);
            final MeasurePolicy measurePolicy = y10.a(y10.b(8.0F), MeasureBlock.centerHorizontally, composer, 54);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier wrapForNode = on0.F(composer, fq2);
            // The layout node is created while inserting and reused on recomposition; endNode
            // closes it after both texts.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(mp1.W);
            } else {
                composer.useNode();
            }
            n13.y(o4.z, composer, measurePolicy);
            n13.y(o4.y, composer, localMap);
            Integer keyHash = hashCode;
            n13.y(o4.A, composer, keyHash);
            n13.x(composer);
            n13.y(o4.x, composer, wrapForNode);
            // With neither a preview layout nor an image, the provider's package is shown through
            // DockIcons.DockItem at size 44 in place of the 72-high preview.
            if (previewLayout == 0 && image == null) {
                composer.startReplaceGroup(1093953064);
                String packageName = entry.getInfo().provider.getPackageName();
                packageName.getClass();
                DockIcons.DockItem(packageName, 44.0F, null, false, composer, 48, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1091741214);
                // The preview block is rebuilt when the layout id, the entry instance or the
                // drawable changes.
                boolean previewBlockChanged = composer.changed(previewLayout) | composer.changedInstance(entry) | composer.changedInstance(image);
                Object previewBlock = composer.rememberedValue();
                if (previewBlockChanged || previewBlock == empty) {
                    previewBlock = new PreviewBlock(previewLayout, entry, image);
                    composer.updateRememberedValue(previewBlock);
                }
                ComposeDefaults.DrawContentWithDefaults((Function1) previewBlock, SizeModifiers.height(SizeModifiers.fillMaxWidth(instance, 1.0F), 72.0F), null, composer, 48, 4);
                composer.endReplaceGroup();
            }
            final String string = entry.getLabel();
            final CompositionLocal textKey = StatsLocals.typeScale;
            final TextStyle titleStyle = ((TypeScale) composer.consume(textKey)).titleStyle;
            CalmTextKt.CalmBodyText(string, null, ((ThemeTokens) composer.consume(key)).primaryText, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 109562);

            // Size caption joins columns and rows with a multiplication sign, e.g. cols 4 and rows
            // 2 give 4×2.
            final String string2 = entry.getCols() + "\u00d7" + entry.getRows();
            final TextStyle captionStyle = ((TypeScale) composer.consume(textKey)).smallStyle;
            CalmTextKt.CalmBodyText(string2, null, ((ThemeTokens) composer.consume(key)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart re-runs the card with the same arguments and changed bits.
            endRestartGroup.updateScope(new CardRestartBlock(entry, isSelected, onClick, changed, (byte) 2));
        }
    }
}

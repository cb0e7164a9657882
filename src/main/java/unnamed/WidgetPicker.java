package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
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
    public static final int columnsFor(float scaleX, GridState gridState, final int spanX) {
        // Spans below 1 count as 1, and the result rounds up: span 250 with scaleX 100 gives
        // ceil(2.5) = 3. A zero scaleX gives Infinity, which the int cast turns into
        // Integer.MAX_VALUE before the clamp to the column count.
        final int n = (int) (float) Math.ceil((spanX < 1 ? 1 : spanX) / scaleX);
        return RangesKt.coerceIn(n, 1, gridState.columnCount.getIntValue());
    }

    /**
     * Same rule as columnsFor, applied to rows and clamped to rowCount.
     */
    public static final int rowsFor(float scaleY, GridState gridState, final int spanY) {
        final int n = (int) (float) Math.ceil((spanY < 1 ? 1 : spanY) / scaleY);
        return RangesKt.coerceIn(n, 1, gridState.rowCount.getIntValue());
    }

    public static final void showAddResultToast(final Context context, final ChangeKind kind) {
        // Depends on ChangeKind declaration order. Ordinal 0 shows nothing and 1 to 3 each pick a
        // message; any further constant reaches the unreachable check.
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
            default:
                Assertions.unreachable();
                break;
        }
    }

    // Size options for the widget host, in dp, from the cell size and span.
    public static final Bundle widgetOptions(final GridState gridState, final Density density, int spanX, int spanY) {
        // Pixels divided by density give dp: scaleX 200 with spanX 2 and density 2.0 gives 200 dp.
        // Results under 1, such as from a span of 0, become 1.
        int widthDp = MathKt.roundToInt((gridState.scaleX.getFloatValue() * spanX) / density.getDensity());
        if (widthDp < 1) widthDp = 1;
        float rows = spanY;
        int heightDp = MathKt.roundToInt((gridState.scaleY.getFloatValue() * rows) / density.getDensity());
        if (heightDp < 1) heightDp = 1;
        final Bundle bundle = new Bundle();
        // Min and max are equal, so the host is given one fixed size.
        bundle.putInt("appWidgetMinWidth", widthDp);
        bundle.putInt("appWidgetMaxWidth", widthDp);
        bundle.putInt("appWidgetMinHeight", heightDp);
        bundle.putInt("appWidgetMaxHeight", heightDp);
        return bundle;
    }

    /**
     * Drops the pending widget. If one exists and is not in ADDING, a repository task for its
     * placement id is first launched on the drop handler scope. An ADDING widget is cleared
     * without that task, and a null value stays null.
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
     * Saver for the pending widget state, used by the rememberWithSaver call in WidgetPickerSheet.
     */
    public static final Saver widgetSaver =
            MathUtils.saverOf(new ValueMapper((byte) 22), new NodeFlags((byte) 21));

    /**
     * Bottom sheet that lists widget candidates for the overlay grid. Each parameter has a 3-bit
     * slot in changed and flags. The higher value of a pair (4, 32, 256…) means changed, the lower
     * (2, 16, 128…) means unchanged, and an empty slot makes the composer compare.
     */
    public static final void WidgetPickerSheet(final HostedWidgets sheetPadding, final List entries, final int pageCount, final Set spans, final CalmSettings settings, final GridState overlayGridState, final HomeViewModel homeViewModel, final Function0 onDismiss, final Composer composer, final int changed) {
        SnapshotMutableFloatStateImpl scaleY = overlayGridState.scaleY;
        SnapshotMutableFloatStateImpl scaleX = overlayGridState.scaleX;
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
        if (composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
            final Context context = (Context) composer.consume(AndroidLocals.context);
            final Density density = (Density) composer.consume(UiLocals.density);
            // A font scale of exactly 1.3 already counts as large.
            final boolean largeFont = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).fontScale >= 1.3F;
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            // Each remembered value below is created once, while its slot is still empty, and
            // reused on later recompositions.
            Object empty = i50.a;
            if (remembered == empty) {
                remembered = new DismissAction((byte) 29);
                composer.updateRememberedValue(remembered);
            }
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
            // The pending widget goes through widgetSaver, unlike the two states above.
            final MutableState pendingWidget = Effects.rememberWithSaver(inputs3, widgetSaver, (Function0) remembered3, composer);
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
            ActivityResultContracts.StartActivityForResult firstKey = new ActivityResultContracts.StartActivityForResult();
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
            WidgetStage stage = widgetStage != null ? widgetStage.getStage() : null;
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
            Effects.launchedEffect((Function2) remembered9, composer, stage);
            final float g = scaleX.getFloatValue();
            final float n12 = scaleY.getFloatValue();
            final int g2 = overlayGridState.columnCount.getIntValue();
            final int g3 = overlayGridState.rowCount.getIntValue();
            // Candidates are recomputed only when cell size or column or row count changes. A
            // provider installed later appears only after such a change.
            boolean gridChanged = composer.changed(g) | composer.changed(n12) | composer.changed(g2) | composer.changed(g3);
            Object remembered10 = composer.rememberedValue();
            if (gridChanged || remembered10 == empty) {
                float widthValue = scaleX.getFloatValue();
                float cellHeight = 1.0F;
                // A cell size below 1, for example from a grid not yet measured, is raised to 1
                // before it reaches the mapper.
                float cellWidth = widthValue < 1.0F ? 1.0F : widthValue;
                float heightValue = scaleY.getFloatValue();
                if (!(heightValue < 1.0F)) {
                    cellHeight = heightValue;
                }
                HostedWidgets holder = sheetPadding;
                Object installedProviders;
                // Any failure while listing providers yields an empty list, so the sheet shows no
                // candidates instead of throwing.
                try {
                    installedProviders = holder.getScheduler().appWidgetManager.getInstalledProviders();
                } catch (Throwable e) {
                    installedProviders = new Failure(e);
                }
                Sequence providers = CollectionsKt.asSequence((List) (installedProviders instanceof Failure ? EmptyList.INSTANCE : installedProviders));
                FilteringIterable filtered = new FilteringIterable(providers, true, new NodeFlags((byte) 13));
                GridCellMapper mapper = new GridCellMapper(overlayGridState, cellWidth, cellHeight, context);
                MappedIterable mapped = new MappedIterable(filtered, mapper);
                ComparatorByte comparator = new ComparatorByte((byte) 14);
                // Providers are filtered, mapped to grid cells and sorted, then materialized once
                // per recomputation.
                remembered10 = SequencesKt.toList(SequencesKt.sortedWith(mapped, comparator));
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
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetRestartBlock(sheetPadding, entries, pageCount, spans, settings, overlayGridState, homeViewModel, onDismiss, changed));
        }
    }
}

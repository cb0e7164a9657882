/*
 * Packs up to four captured values and a kind byte into one three-argument function, and invoke
 * picks one of three bodies by that byte. Kind 0 draws a setup screen: a box holding a column with
 * a description and a remembered list of setup rows, plus a snackbar host at the bottom. Kind 3
 * handles a corner drag, resizing the widget being edited on a grid and flagging placements that
 * do not fit or overlap. Kind 2 lists digest times, with an add row while there are fewer than
 * three. The constructors fill the fields, and each case casts them back to its own types.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Composable lambda with up to four captured values; {@link #kind} selects which body
 * {@link #invoke} runs.
 */
public final class ComposeLambdaHolder implements Function3 {

  /**
   * Discriminator: {@link #invoke} switches on this and runs the matching
   * case-arm's arg unpacking + delegation.
   */
  public final byte kind;

  /**
   * The meaning of arg0 depends on kind: the snackbar host state in kind 0, the grid state in kind
   * 3 and the mutable state handed to the digest callbacks in kind 2.
   */
  public final Object arg0;

  /**
   * The setup row list in kind 0, the corner holder in kind 3 and the digest time list in kind 2.
   */
  public final Object arg1;

  /**
   * The activity result launcher in kind 0, the resize limits holder in kind 3 and the view model
   * passed to each digest row in kind 2.
   */
  public final Object arg2;

  /**
   * A Context in kinds 0 and 2, and the state holding the current item list in kind 3.
   */
  public final Object arg3;

    /**
     * Only kind 0, the setup list, is built here, and kind 2 by its own constructor; the other kinds are in
     * ComposeLambdaHolderRest.
     */
    public ComposeLambdaHolder(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Assigns the fields in the slots case 2 reads back, so the list goes to arg1 and the state to
     * arg0, not in parameter order.
     */
    public ComposeLambdaHolder(final List digestTimes, final MutableState digestTimesState,
        final Context context, final PolicyViewModel digestSource) {
      this.kind = 2;
      this.arg1 = digestTimes;
      this.arg0 = digestTimesState;
      this.arg3 = context;
      this.arg2 = digestSource;
    }

  /**
   * The roles of the three arguments depend on kind: kinds 0 and 2 take a ColumnScope, a Composer
   * and the Integer change flags, while kind 3 takes a PointerInputChange and two Offsets. Any
   * other kind reaches the final throw.
   */
  @Override
  public Object invoke(final Object scope, final Object composer, final Object _int) {
    final byte kind = this.kind;
    // A remembered slot still equal to this sentinel has never been written, so the remember
    // blocks below compute a value the first time.
    final Object empty = Composer.Companion.getEmpty();
    final Unit object$ = Unit.INSTANCE;
    final Object a0 = this.arg0;
    final Object a1 = this.arg1;
    final Object a2 = this.arg2;
    final Object a3 = this.arg3;

    switch (kind) {
            // setup description above the setup list
            case 0: {
                final SnackbarHostState setupState = (SnackbarHostState) a0;
                final List list = (List) a1;
                final ActivityResultLauncher setupHandler = (ActivityResultLauncher) a2;
                final Context context = (Context) a3;
                final ColumnScope colScope = (ColumnScope) scope;
                final Composer composer$ = (Composer) composer;
                final int i = ((Integer) _int).intValue();

                colScope.getClass();
                // Runs the body unless the change flags and the composer allow skipping; in that
                // case skipToGroupEnd keeps the previous output.
                if (composer$.shouldExecute((i & 0x11) != 16, i & 1)) {
                    final Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int k = Long.hashCode(composer$.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer$.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer$, fill);
                    ComposeUiNode.Companion.getClass();
                    // An outer layout node for the box: a new node is created while the composer
                    // is inserting, and the existing one is reused on recomposition. Its measure
                    // policy, composition locals, key hash and modifier are then written in that
                    // order.
                    composer$.startReusableNode();
                    boolean getInserting = composer$.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (getInserting) {
                        composer$.createNode(nodeFactory);
                    } else {
                        composer$.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.y(setMeasurePolicy, composer$, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.y(setLocalMap, composer$, localMap);
                    Integer keyHash = k;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.y(setKeyHash, composer$, keyHash);
                    ComposeUtils.x(composer$);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.y(setModifier, composer$, boxModifier);
                    final BoxScope columnScope = BoxScopeInstance.INSTANCE;
                    final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer$, 0);
                    int k2 = Long.hashCode(composer$.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer$.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer$, fill);
                    // A second node, for the column, nested inside the box and using the same
                    // fill-size modifier. It is closed by the first endNode below.
                    composer$.startReusableNode();
                    if (composer$.getInserting()) {
                        composer$.createNode(nodeFactory);
                    } else {
                        composer$.useNode();
                    }
                    ComposeUtils.y(setMeasurePolicy, composer$, columnPolicy);
                    ComposeUtils.y(setLocalMap, composer$, localMap2);
                    ComposeUtils.y(setKeyHash, composer$, k2);
                    ComposeUtils.y(setModifier, composer$, columnModifier);
                    final String description = ComposeUtils.C(R.string.setup_desc, composer$);
                    final TextStyle proxy3 = yn1.i(composer$).getBodyMedium();
                    // The text colour is the color scheme's onSurfaceVariant role, read from the
                    // ThemeLocals.colorScheme composition local.
                    final long textColor = new ColorRoles((ColorScheme) composer$.consume(ThemeLocals.colorScheme)).onSurfaceVariant;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier m = ComposeMetrics.padding(companion, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    CalmTextKt.CalmBodyText(description, m, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, proxy3, composer$, 48, 0, 131064);
                    Arrangement.Vertical arrangement = HubScreen.spacedBy(10.0f);
                    // The row builder is rebuilt only when the list, launcher or context instance
                    // changes; otherwise the remembered function is passed to the lazy column
                    // again.
                    boolean changed = composer$.changedInstance(list) | composer$.changedInstance(setupHandler) | composer$.changedInstance(context);
                    Object obj = composer$.rememberedValue();
                    if (changed || obj == empty) {
                        obj = TimerScreen.setupRows(list, setupHandler, context);
                        composer$.updateRememberedValue(obj);
                    }
                    FilterUtils.lazyColumn(null, null, null, arrangement, null, null, false, null, (Function1) obj, composer$, 24576, 495);
                    // Closes the column, so the snackbar host below becomes a child of the box,
                    // placed at its bottom centre by the box-scope align and kept inside the safe
                    // drawing insets.
                    composer$.endNode();
                    final float heightFC9 = 12.0f;
                    final Modifier aligned = WindowInsetsPadding_androidKt.safeDrawingPadding(columnScope.align(companion, Alignment.Companion.getBottomCenter()));
                    SnackbarHostKt.SnackbarHost(setupState, ComposeMetrics.K(aligned, heightFC9), null, composer$, 6, 4);
                    // Closes the outer box node opened at the start of this case.
                    composer$.endNode();
                } else {
                    composer$.skipToGroupEnd();
                }
                return object$;
            }
            // resizes the edited widget while dragging one of its corners
            case 3: {
                final GridState gridState = (GridState) a0;
                // The column count is also the right-edge limit and the width used in the fit
                // check.
                SnapshotMutableIntStateImpl gridColumns = gridState.columnCount;
                final Ref.ObjectRef changeHolder = (Ref.ObjectRef) a1;
                final Ref.ObjectRef changeHolder2 = (Ref.ObjectRef) a2;
                final State itemsState = (MutableState) a3;

                final PointerInputChange pointerCandidateItem = (PointerInputChange) scope;
                final Offset initialTouch = (Offset) composer;
                final Offset candidateOffset = (Offset) _int;

                pointerCandidateItem.getClass();
                final UiState state = gridState.getState();
                // In a pinned state a drag reveals an item at the initial touch position. In an
                // editing state it resizes, but only once both the dragged corner and the size
                // limits are set.
                if (state instanceof PinnedState) {
                    gridState.revealItem((List) itemsState.getValue(), initialTouch.packedValue);
                } else if (state instanceof EditingState) {
                    final Corner corner = (Corner) changeHolder.element;
                    final Point2 limits = (Point2) changeHolder2.element;
                    if (corner != null && limits != null) {
                        final List collection$iv = (List) itemsState.getValue();
                        // The offset is packed as two float bit patterns, x in the high 32 bits
                        // and y in the low 32 bits.
                        long drag = candidateOffset.packedValue;
                        collection$iv.getClass();
                        final Bounds bounds = gridState.bounds;
                        float dragX = Float.intBitsToFloat((int) (drag >> 32));
                        float dragY = Float.intBitsToFloat((int) (drag & 0xFFFFFFFFL));
                        float cellWidth = gridState.scaleX.getFloatValue();
                        float cellHeight = gridState.scaleY.getFloatValue();
                        int iG = gridColumns.getIntValue();
                        int rows = gridState.rowCount.getIntValue();
                        int minWidth = limits.minWidth;
                        int maxWidth = limits.maxWidth;
                        int minHeight = limits.minHeight;
                        int maxHeight = limits.maxHeight;
                        bounds.getClass();
                        // i4 and i5 are the left and right cell edges, i6 and i7 the top and
                        // bottom, with the right and bottom edges exclusive.
                        int i4 = bounds.x;
                        int i5 = bounds.width + i4;
                        int i6 = bounds.y;
                        int i7 = bounds.height + i6;
                        int ordinal = corner.ordinal();
                        // corners 0 and 2 move the left edge, 1 and 3 the right edge
                        horizontal: {
                            moveLeft: {
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal == 2) {
                                            break moveLeft;
                                        }
                                        if (ordinal != 3) {
                                            Assertions.noWhenBranchMatched();
                                            return null;
                                        }
                                    }
                                    // Moves the right edge: it adds dragX pixels to the edge's
                                    // pixel position, rounds back to cells, keeps the width
                                    // between minWidth and maxWidth, then keeps the edge between
                                    // i4 + 1 and the column count. Example: x = 2, width 3 (i5 =
                                    // 5), cellWidth 100, dragX 130 gives round(630 / 100) = 6,
                                    // which stays 6 within [3, 6] but becomes 5 with 5 columns.
                                    i5 = RangesKt.coerceIn(RangesKt.coerceIn(MathKt.roundToInt((i5 * cellWidth + dragX) / cellWidth), i4 + minWidth, i4 + maxWidth),
                                            i4 + 1, iG);
                                    break horizontal;
                                }
                            }
                            // Moves the left edge the same way, keeping the width within the
                            // limits and the edge between 0 and i5 - 1, so at least one column
                            // remains.
                            i4 = RangesKt.coerceIn(RangesKt.coerceIn(MathKt.roundToInt((i4 * cellWidth + dragX) / cellWidth), i5 - maxWidth, i5 - minWidth), 0, i5 - 1);
                        }
                        // corners 0 and 1 move the top edge, 2 and 3 the bottom edge
                        int ordinal1 = corner.ordinal();
                        if (ordinal1 != 0 && ordinal1 != 1) {
                            if (ordinal1 != 2 && ordinal1 != 3) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            // Moves the bottom edge; it is capped at rowCount and kept at least
                            // one row below the top.
                            i7 = RangesKt.coerceIn(RangesKt.coerceIn(MathKt.roundToInt((i7 * cellHeight + dragY) / cellHeight), minHeight + i6, i6 + maxHeight), i6 + 1, rows);
                        } else {
                            // Moves the top edge; it stays between 0 and i7 - 1.
                            i6 = RangesKt.coerceIn(RangesKt.coerceIn(MathKt.roundToInt((i6 * cellHeight + dragY) / cellHeight), i7 - maxHeight, i7 - minHeight), 0, i7 - 1);
                        }
                        int spanX = i5 - i4;
                        int spanY = i7 - i6;
                        // The new bounds are written to the grid state before the validity check,
                        // so the resize shows even when the placement is invalid or there is no
                        // editing id.
                        gridState.minX.setIntValue(i4);
                        gridState.minY.setIntValue(i6);
                        gridState.spanX.setIntValue(spanX);
                        gridState.spanY.setIntValue(spanY);
                        String editingId = gridState.getEditingId();
                        if (editingId == null) {
                            return object$;
                        }
                        // Builds a widget item with the edited id and the new bounds, so the same
                        // fit and overlap checks used for stored items can test it.
                        AppItem candidate = new AppItem(editingId, ItemType.WIDGET, i4, i6, spanX, spanY, null, null, null, null, null, null, 0, 0,
                                false, false, 0, 0, 4194240);
                        HomeLayout homeLayout = HomeLayout.INSTANCE;
                        // The placement is invalid if it does not fit within the column count,
                        // with rows unbounded, or if it overlaps any item in the current list. The
                        // result is stored in the isEditing flag.
                        boolean invalid = !HomeLayout.fitsWithin(candidate, gridColumns.getIntValue(), Integer.MAX_VALUE) || HomeLayout.overlapsAny(collection$iv, candidate);
                        gridState.isEditing.setValue(invalid);
                    }
                }
                return object$;
            }
            // digest time rows plus an add row while fewer than three
            case 2: {
                final List digestTimes = (List) a1;
                final MutableState pinnedState = (MutableState) a0;
                final Context context = (Context) a3;
                final PolicyViewModel digestSource = (PolicyViewModel) a2;
                final ColumnScope absChainColumn = (ColumnScope) scope;
                final Composer composer$ = (Composer) composer;
                final int i7 = ((Integer) _int).intValue();
                absChainColumn.getClass();
                // Same skip rule as kind 0: the body runs only when the change flags or the
                // composer require it.
                if (composer$.shouldExecute((i7 & 0x11) != 16, i7 & 1)) {
                    composer$.startReplaceGroup(1048849847);
                    Iterator it = digestTimes.iterator();
                    int index = 0;
                    Modifier.Companion companion;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        companion = Modifier.Companion;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index goes negative only after int overflow, which throws instead of
                        // producing a wrong tag or key.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int hour = ((Number) next).intValue();
                        // Each row's click callback is remembered under the pinned state and the
                        // row index. It is rebuilt only when either changes, and is otherwise
                        // reused across recompositions.
                        boolean changed = composer$.changed(pinnedState) | composer$.changed(index);
                        Object obj78 = composer$.rememberedValue();
                        if (changed || obj78 == empty) {
                            obj78 = new DigestCallback(index, pinnedState, (byte) 0);
                            composer$.updateRememberedValue(obj78);
                        }
                        Function0 onClick = (Function0) obj78;
                        final ComposableLambda composableLambda = ComposeUtils.composableLambda(788380620, new HourLabel(context, hour, (byte) 0), composer$);
                        // Test tags follow the list position, for example "digest_time_0" for the
                        // first entry and "digest_time_1" for the second.
                        Modifier modifier = TestTagKt.testTag(companion, "digest_time_" + index);
                        ComposableLambda composableLambda2;
                        // The trailing row lambda is built only when more than one time exists;
                        // with a single entry the slot is null. Each branch opens its own replace
                        // group, so switching between them replaces that part of the composition
                        // instead of mismatching it.
                        if (digestTimes.size() > 1) {
                            composer$.startReplaceGroup(-641010486);
                            ComposableLambda rowLambda = ComposeUtils.composableLambda(231128364, new DigestRow((byte) 1, index, digestSource, digestTimes), composer$);
                            composer$.endReplaceGroup();
                            composableLambda2 = rowLambda;
                        } else {
                            composer$.startReplaceGroup(-640367453);
                            composer$.endReplaceGroup();
                            composableLambda2 = null;
                        }
                        DigestCard.item(false, onClick, composableLambda, modifier, false, composableLambda2, null, null, null, null, composer$, 390);
                        index = nextIndex;
                    }
                    composer$.endReplaceGroup();
                    // The add row shows for sizes 0, 1 and 2 and is hidden at 3 or more; an empty
                    // list shows only the add row. The empty replace group in the other branch
                    // keeps the group structure balanced.
                    if (digestTimes.size() < 3) {
                        composer$.startReplaceGroup(-1844193068);
                        Modifier modifier2 = TestTagKt.testTag(companion, "digest_time_add");
                        boolean changed = composer$.changed(pinnedState);
                        Object obj80 = composer$.rememberedValue();
                        // The add callback is remembered under the pinned state alone.
                        if (changed || obj80 == empty) {
                            obj80 = new AddDigestCallback(pinnedState, (byte) 10);
                            composer$.updateRememberedValue(obj80);
                        }
                        DigestCard.addItem((Function0) obj80, ShelfKeys.ADD_ICON, modifier2, false, ShelfKeys.ADD_LABEL, null, null, null, null, composer$, 25008, 2024);
                        composer$.endReplaceGroup();
                        return object$;
                    }
                    composer$.startReplaceGroup(-1843849433);
                    composer$.endReplaceGroup();
                    return object$;
                }
                composer$.skipToGroupEnd();
                return object$;
            }
        }
        // The other kinds are in ComposeLambdaHolderRest, out of the build: nothing here creates them.
        throw new IllegalStateException("kind " + kind);
    }
}

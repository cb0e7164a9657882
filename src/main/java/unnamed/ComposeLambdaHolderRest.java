package unnamed;

import android.content.Context;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The kinds of ComposeLambdaHolder that nothing in the build creates (1, 3 and the default),
 * moved here verbatim from ComposeLambdaHolder; this class stays out of the build.
 * Composable lambda with up to four captured values; {@link #kind} selects which body
 * {@link #invoke} runs.
 */
public final class ComposeLambdaHolderRest implements Function3 {

  /**
   * Discriminator: {@link #invoke} switches on this and runs the matching
   * case-arm's arg unpacking + delegation.
   */
  public final byte kind;

  public final Object arg0;

  public final Object arg1;

  public final Object arg2;

  public final Object arg3;

    /**
     * Any kind other than 0 to 3 runs the default branch of invoke, the journal empty state.
     */
    public ComposeLambdaHolderRest(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Slots hold label provider, label holder, renderer and action in the order case 1 unpacks
     * them.
     */
    public ComposeLambdaHolderRest(Function2 labelProvider, ItemLabelHolder labelProviderArg, Function3 renderer, Function0 action) {
      this.kind = 1;
      this.arg0 = labelProvider;
      this.arg1 = labelProviderArg;
      this.arg2 = renderer;
      this.arg3 = action;
  }

  @Override
  public Object invoke(final Object scope, final Object composer, final Object _int) {
    final byte kind = this.kind;
    final SlotMarker empty = Slots.EMPTY;
    final Unit object$ = Unit.INSTANCE;
    final Object a0 = this.arg0;
    final Object a1 = this.arg1;
    final Object a2 = this.arg2;
    final Object a3 = this.arg3;

    switch (kind) {
            // item with a label that must not be blank
            case 1: {
                final Function2 labelProvider = (Function2) a0;
                final ItemLabelHolder labelHolder = (ItemLabelHolder) a1;
                final Function3 renderer = (Function3) a2;
                final Function0 action = (Function0) a3;
                final LabelScope scope2 = (LabelScope) scope;
                final Composer composer$ = (Composer) composer;
                int i6 = ((Integer) _int).intValue();
                // When the caller left the scope bits (mask 6) unset, they are filled in: 4 if the
                // scope changed, 2 if not.
                if ((i6 & 6) == 0) {
                    i6 |= !composer$.changed(scope2) ? 2 : 4;
                }
                if (composer$.shouldExecute(i6 & 1, (i6 & 0x13) != 18)) {
                    String label = (String) labelProvider.invoke(composer$, 0);
                    // A blank label is only logged, and rendering still goes ahead with it.
                    if (StringIndexer.isBlank(label)) Logger.error("Label must not be blank");
                    labelHolder.getClass();
                    // Shifts the scope bits into the slot the render call expects. For example,
                    // flags 4 become 4 << 9 = 2048, which survives the mask 7168.
                    TargetScheme.INSTANCE.render(label, Boolean.TRUE, scope2, renderer, action, composer$, i6 << 9 & 7168);
                } else {
                    composer$.skipToGroupEnd();
                }
                return object$;
            }
            // resizes the edited widget while dragging one of its corners
            case 3: {
                final GridState gridState = (GridState) a0;
                GridLayoutState gridColumns = gridState.columnCount;
                final ChangeHolder changeHolder = (ChangeHolder) a1;
                final ChangeHolder changeHolder2 = (ChangeHolder) a2;
                final State itemsState = (MutableState) a3;

                final PointerCandidateItem pointerCandidateItem = (PointerCandidateItem) scope;
                final Offset initialTouch = (Offset) composer;
                final Offset candidateOffset = (Offset) _int;

                pointerCandidateItem.getClass();
                final UiState state = gridState.getState();
                // A pinned state only reveals the item under the initial touch. Resizing happens
                // only while editing, and only once both a corner and limits are set.
                if (state instanceof PinnedState) {
                    gridState.revealItem((List) itemsState.getValue(), initialTouch.packedValue);
                } else if (state instanceof EditingState) {
                    final Corner corner = (Corner) changeHolder.value;
                    final Point2 limits = (Point2) changeHolder2.value;
                    if (corner != null && limits != null) {
                        final List collection$iv = (List) itemsState.getValue();
                        long drag = candidateOffset.packedValue;
                        collection$iv.getClass();
                        final Bounds bounds = gridState.bounds;
                        // An Offset packs x as float bits in the high 32 bits and y in the low 32
                        // bits.
                        float dragX = Float.intBitsToFloat((int) (drag >> 32));
                        float dragY = Float.intBitsToFloat((int) (drag & 0xFFFFFFFFL));
                        float cellWidth = gridState.cellWidth.getFloatValue();
                        float cellHeight = gridState.cellHeight.getFloatValue();
                        int iG = gridColumns.getIntValue();
                        int rows = gridState.rowCount.getIntValue();
                        int minWidth = limits.minWidth;
                        int maxWidth = limits.maxWidth;
                        int minHeight = limits.minHeight;
                        int maxHeight = limits.maxHeight;
                        bounds.getClass();
                        // Edges are in cells: i4 is the left edge and i5 the right edge
                        // (exclusive); i6 is the top and i7 the bottom (exclusive).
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
                                            // An unknown corner returns null instead of Unit.
                                            return null;
                                        }
                                    }
                                    // The right edge follows the drag rounded to whole cells. It
                                    // is clamped first to the width limits, then to left + 1
                                    // through the column count, and the outer clamp wins. For
                                    // example, with cellWidth 100, right 3 and dragX 140,
                                    // round(440 / 100) gives 4.
                                    i5 = MasksKt.clamp(MasksKt.clamp(FloatUtils.round((i5 * cellWidth + dragX) / cellWidth), i4 + minWidth, i4 + maxWidth),
                                            i4 + 1, iG);
                                    break horizontal;
                                }
                            }
                            // The left edge is clamped to the width limits measured from the right
                            // edge, then to 0 through right - 1, so at least one column always
                            // remains.
                            i4 = MasksKt.clamp(MasksKt.clamp(FloatUtils.round((i4 * cellWidth + dragX) / cellWidth), i5 - maxWidth, i5 - minWidth), 0, i5 - 1);
                        }
                        // corners 0 and 1 move the top edge, 2 and 3 the bottom edge
                        int ordinal1 = corner.ordinal();
                        if (ordinal1 != 0 && ordinal1 != 1) {
                            if (ordinal1 != 2 && ordinal1 != 3) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            // The bottom edge gets the same treatment using the height limits and
                            // the row count.
                            i7 = MasksKt.clamp(MasksKt.clamp(FloatUtils.round((i7 * cellHeight + dragY) / cellHeight), minHeight + i6, i6 + maxHeight), i6 + 1, rows);
                        } else {
                            // The top edge is kept between 0 and bottom - 1, so at least one row
                            // remains.
                            i6 = MasksKt.clamp(MasksKt.clamp(FloatUtils.round((i6 * cellHeight + dragY) / cellHeight), i7 - maxHeight, i7 - minHeight), 0, i7 - 1);
                        }
                        int spanX = i5 - i4;
                        int spanY = i7 - i6;
                        gridState.minX.setIntValue(i4);
                        gridState.minY.setIntValue(i6);
                        gridState.spanX.setIntValue(spanX);
                        gridState.spanY.setIntValue(spanY);
                        String editingId = gridState.getEditingId();
                        // Without an editing id, only the position and span states are updated and
                        // no validity is computed.
                        if (editingId == null) {
                            return object$;
                        }
                        AppItem candidate = new AppItem(editingId, ItemType.WIDGET, i4, i6, spanX, spanY, null, null, null, null, null, null, 0, 0,
                                false, false, 0, 0, 4194240);
                        HomeLayout homeLayout = HomeLayout.INSTANCE;
                        // The candidate is checked against the column count only, with no height
                        // bound, and against overlap with every item. isEditing receives true when
                        // either check fails.
                        boolean invalid = !HomeLayout.fitsWithin(candidate, gridColumns.getIntValue(), Integer.MAX_VALUE) || HomeLayout.overlapsAny(collection$iv, candidate);
                        gridState.isEditing.setValue(invalid);
                    }
                }
                return object$;
            }
            // journal empty state
            default: {
                    final JournalData journalData = (JournalData) a0;
                    final JournalDerivedState displayedEntries = (JournalDerivedState) a1;
                    final MutableState filter = (MutableState) a2;
                    final MutableState search = (MutableState) a3;

                    final JournalScope constraints = (JournalScope) scope;
                    final Composer composer$ = (Composer) composer;
                    final int i13 = ((Integer) _int).intValue();

                    constraints.getClass();

                    if (composer$.shouldExecute(i13 & 1, (i13 & 0x11) != 16)) {
                        final int displayedCount = displayedEntries.shownCount;
                        // The filter and search actions are each cached against their own state
                        // and rebuilt only when that state changes.
                        boolean z = composer$.changed(filter);
                        Object threadId = composer$.rememberedValue();

                        if (z || threadId == empty) {
                            threadId = new StateAction(filter, (byte) 3);
                            composer$.updateRememberedValue(threadId);
                        }
                        Function0 journalFooter = (Function0) threadId;
                        final boolean z2 = composer$.changed(search);
                        Object containerColor = composer$.rememberedValue();

                        if (z2 || containerColor == empty) {
                            containerColor = new StateAction(search, (byte) 4);
                            composer$.updateRememberedValue(containerColor);
                        }
                        JournalUiKt.JournalEmptyState(journalData, displayedCount, journalFooter, (Function0) containerColor, composer$, 0);
                    } else {
                        composer$.skipToGroupEnd();
                    }
                    return object$;
             }
        }
    }
}

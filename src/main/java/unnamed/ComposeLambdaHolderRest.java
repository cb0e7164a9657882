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
 * The kinds of ComposeLambdaHolder that nothing in the build creates (1 and the default),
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

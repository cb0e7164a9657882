package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Undoes what a CompositionDisposalPolicy installed on a view. */
public interface DisposeAction extends Function0<Unit> {
}

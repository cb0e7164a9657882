package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 of FilterFunction (a set transform), which nothing in the build creates, moved here
 * verbatim; this class stays out of the build.
 */
public final class FilterFunctionRest implements Function1 {

  public final byte kind;

  public final Set keys;

  public FilterFunctionRest(Set keys, byte kind) {
    this.kind = kind;
    this.keys = keys;
  }

  @Override
  public final Object invoke(Object p1) {
    byte kind = this.kind;
    Set keys = this.keys;
    boolean defaultResult = false;
    switch (kind) {
      case 1:
        {
          Set set = (Set) p1;
          set.getClass();
          // When the state of keys against set is ALL, applyAll is used; any other state uses
          // applyPartial.
          SelectionState state = SelectionUtils.stateOf(keys, set);
          return state == SelectionState.ALL
            ? ComposeUtils.applyAll(set, (Iterable) keys)
            : ComposeUtils.applyPartial(set, (Iterable) keys);
        }
    }
    return defaultResult;
  }
}

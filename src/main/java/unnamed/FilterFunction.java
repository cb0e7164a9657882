/*
 * Function objects that pass an item only when its key is absent from a captured set. For map
 * entries they also require the Number value to be at least 60000.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A predicate or set transform chosen by kind, each working against the captured key set.
 * Kind 1, which nothing in the build creates, is in FilterFunctionRest, out of the build.
 */
public final class FilterFunction implements Function1 {

  public final byte kind;

  public final Set keys;

  public FilterFunction(Set keys, byte kind) {
    this.kind = kind;
    this.keys = keys;
  }

  @Override
  public final Object invoke(Object p1) {
    byte kind = this.kind;
    Set keys = this.keys;
    // Case 2, case 3 and the default give the same answer. With keys {a}, the entry (b, 60000)
    // passes, while (a, 90000) and (b, 59999) do not.
    boolean defaultResult = false;
    switch (kind) {
      case 0:
        {
          InstalledApp item = (InstalledApp) p1;
          // getClass throws NullPointerException for a null item before any check runs.
          item.getClass();
          String str = item.key;
          return !keys.contains(str);
        }
      case 2:
        {
          Map.Entry entry = (Map.Entry) p1;
          entry.getClass();
          Object key = entry.getKey();
          Number second = (Number) entry.getValue();
          long millis = second.longValue();
          if (millis >= 60000 && !keys.contains(key)) {
            defaultResult = true;
          }
          return defaultResult;
        }
      case 3:
        {
          Map.Entry entry = (Map.Entry) p1;
          entry.getClass();
          Object key = entry.getKey();
          Number first = (Number) entry.getValue();
          long ms = first.longValue();
          if (ms >= 60000 && !keys.contains(key)) {
            defaultResult = true;
          }
          return defaultResult;
        }
      default:
        {
          Map.Entry entry = (Map.Entry) p1;
          entry.getClass();
          Object key = entry.getKey();
          // Here the set test runs first, so the value is read only for keys that are not in the
          // set.
          defaultResult = !keys.contains(key) && ((Number) entry.getValue()).longValue() >= 60000;
          return defaultResult;
        }
    }
  }
}

/*
 * A mutable box for one HeldValue, null until a caller assigns it.
 */
package unnamed;

public final class ValueHolder {
   public HeldValue value;
}

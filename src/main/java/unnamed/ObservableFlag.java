/*
 * Keeps a boolean in a state object that starts as false, and isEnabled unboxes that state's
 * current value.
 */
package unnamed;

public final class ObservableFlag implements Observable {

   public FilterLeaf leaf;
   public ParcelableLazyList state;
   public final ParcelableLazyList enabledState;


   public ObservableFlag() {
      Boolean initial = Boolean.valueOf(false);
      this.enabledState = StateFactory.createState(initial);
   }

   public final boolean isEnabled() {
      return ((Boolean)this.enabledState.getValue()).booleanValue();
   }
}

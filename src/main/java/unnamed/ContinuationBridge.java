package unnamed;

public final class ContinuationBridge extends ContinuationBase {
   public int stateFlags;

   public final HomeViewModel owner;

   public Object result;

   public ContinuationBridge(HomeViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // The sign bit is set before this object goes back to checkEmptyState, with the resumed
      // value already stored in result.
      this.stateFlags |= 0x80000000;
      return this.owner.checkEmptyState(this);
   }
}

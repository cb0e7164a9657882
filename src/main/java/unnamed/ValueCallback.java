package unnamed;

// ValueCallback - invokes callback with value

public final class ValueCallback implements Action {
   public final Transform callback;
   public final int value;
   
   /**
    * The argument order is value first, then callback.
    */
   public ValueCallback(final int value, final Transform value2) {
      this.callback = value2;
      this.value = value;
   }
   
   @Override
   public Object invoke() {
      // The callback's result is ignored, and invoke always returns Unit.
      this.callback.apply(this.value);
      return Unit.INSTANCE;
   }
}

/*
 * Keeps an integer counter in an EventChannel2 ring buffer. getValue reads the newest buffered
 * element, and addDelta emits that element plus a delta as a new element. Both work under the
 * object's monitor, so one read-and-emit cannot interleave with another on the same object.
 */
package unnamed;

public final class MutableCounterState extends EventChannel2 implements ValueState {
   @Override
   public final Object getValue() {
      Integer value;
      synchronized (this) {
         Object[] buffer = this.buffer;
         buffer.getClass();
         // Latest element of the ring buffer
         value = ((Number)buffer[(int)(this.head + (int)(this.size() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue();
      }

      return value;
   }

   public final void addDelta(int delta) {
      synchronized (this) {
         Object[] buffer = this.buffer;
         buffer.getClass();
         // Reading and emitting inside one synchronized block stops two concurrent addDelta calls
         // from both adding to the same old value.
         this.emit(((Number)buffer[(int)(this.head + (int)(this.size() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue() + delta);
      }
   }

   public MutableCounterState(int replay, int bufferCapacity, OverflowMode overflow) {
      super(replay, bufferCapacity, overflow);
   }
}

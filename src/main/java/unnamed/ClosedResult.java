/*
 * A channel status that carries an optional Throwable cause; two instances are equal when their
 * causes are equal under Intrinsics.areEqual, a null cause hashes to 0, and toString prints
 * Closed(cause).
 */
package unnamed;

public final class ClosedResult extends ChannelStatus {
   public final Throwable cause;

   public ClosedResult(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClosedResult) {
         ClosedResult closed = (ClosedResult)other;
         if (Intrinsics.areEqual(this.cause, closed.cause)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      int hash;
      if (cause != null) {
         hash = cause.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ")";
   }
}

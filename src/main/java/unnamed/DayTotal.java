/*
 * Immutable value pairing a day's start time with a total length. Equality and hashing use both
 * fields, and component2 exposes the total for destructuring.
 */
package unnamed;

public final class DayTotal {
   public final long dayStartMillis;
   public final long totalMillis;

   public DayTotal(long dayStartMillis, long totalMillis) {
      this.dayStartMillis = dayStartMillis;
      this.totalMillis = totalMillis;
   }

   public final long component2() {
      return this.totalMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DayTotal)) {
         return false;
      }
      DayTotal total = (DayTotal) other;
      if (this.dayStartMillis != total.dayStartMillis) {
         return false;
      }
      return this.totalMillis == total.totalMillis;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the start's hash plus the total's hash: a start of 1 and a total of 2
      // give 31 + 2 = 33.
      return Long.hashCode(this.dayStartMillis) * 31 + Long.hashCode(this.totalMillis);
   }

   @Override
   public final String toString() {
      return "DayTotal(dayStartMillis=" + this.dayStartMillis + ", totalMillis=" + this.totalMillis + ")";
   }
}

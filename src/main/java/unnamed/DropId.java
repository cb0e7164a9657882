/*
 * An event value identified only by its id string: equality compares ids, hashCode is the id's own
 * hash so id must be non-null when hashed, and toString joins it into Drop(id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DropId implements Event {
   public final String id;

   public DropId(String id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DropId)) {
         return false;
      } else {
         DropId otherDrop = (DropId)other;
         return Intrinsics.areEqual(this.id, otherDrop.id);
      }
   }

   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils2.join("Drop(id=", this.id, ")");
   }
}

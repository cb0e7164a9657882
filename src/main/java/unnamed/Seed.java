/*
 * Immutable value pairing a string key with two lists, prototypes and osKeys; equality, hashing
 * and the text form all use exactly these three fields.
 */
package unnamed;

import java.util.List;

public final class Seed {
   public final String key;
   public final List prototypes;
   public final List osKeys;

   public Seed(String key, List prototypes, List osKeys) {
      super();
      this.key = key;
      this.prototypes = prototypes;
      this.osKeys = osKeys;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another Seed whose key and both lists
      // are equal matches, the lists comparing element by element under List.equals.
      if (this != other) {
         if (other instanceof Seed) {
            Seed seed = (Seed) other;
            if (this.key.equals(seed.key) && this.prototypes.equals(seed.prototypes) && this.osKeys.equals(seed.osKeys)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the key, prototypes and osKeys, the same fields equals compares, so equal seeds
      // get equal hashes.
      int hash = HashUtils.combine(this.prototypes, this.key.hashCode() * 31, 31);
      return this.osKeys.hashCode() + hash;
   }

   @Override
   public final String toString() {
      String key = this.key;
      List prototypes = this.prototypes;
      List osKeys = this.osKeys;
      StringBuilder builder = new StringBuilder();
      builder.append("Seed(key=");
      builder.append(key);
      builder.append(", prototypes=");
      builder.append(prototypes);
      builder.append(", osKeys=");
      builder.append(osKeys);
      builder.append(")");
      return builder.toString();
   }
}

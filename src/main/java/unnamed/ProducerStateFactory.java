/*
 * Describes a ProducerNode by its EventChannel source: create builds a fresh node with that
 * source, update hands the current source to an existing node, which must be a ProducerNode for
 * the cast to succeed, and equality and hashCode depend only on source, with null hashing to 0.
 */
package unnamed;

final class ProducerStateFactory extends BaseNode {
   public final EventChannel source;

   public ProducerStateFactory(EventChannel source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProducerStateFactory)) {
         return false;
      } else {
         ProducerStateFactory factory = (ProducerStateFactory)other;
         return Intrinsics.areEqual(this.source, factory.source);
      }
   }

   @Override
   public final ModifierNode create() {
      return new ProducerNode(this.source, 1, null);
   }

   @Override
   public final int hashCode() {
      EventChannel source = this.source;
      int hash;
      if (source != null) {
         hash = source.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final void update(ModifierNode node) {
      ((ProducerNode)node).setSource(this.source);
   }
}

/*
 * A modifier element that creates, and later refreshes, an AnimatedSizeModifier node carrying the
 * arrangement, the alignment function and the fixed pf2.Vertical transition. createNode and update
 * write the same three fields, so an updated node matches a freshly created one.
 */
package unnamed;

final class VerticalArrangementElement<T> extends ModifierNodeElement2 {
   public final ArrangementSpec arrangement;

   public final Function2 alignment;

   public VerticalArrangementElement(ArrangementSpec arrangement, Function2 alignment) {
      this.arrangement = arrangement;
      this.alignment = alignment;
   }

   @Override
   public final boolean equals(Object other) {
      // The alignment function is compared by reference, so a new function instance makes the
      // elements unequal even if it behaves the same.
      return this == other || other instanceof VerticalArrangementElement && UiHelpers.areEqual(this.arrangement, ((VerticalArrangementElement)other).arrangement) && this.alignment == ((VerticalArrangementElement)other).alignment;
   }

   @Override
   public final ModifierNode createNode() {
      AnimatedSizeModifier node = new AnimatedSizeModifier();
      node.state = this.arrangement;
      node.measurePolicy = this.alignment;
      node.transition = pf2.Vertical;
      return node;
   }

   @Override
   public final void update(final ModifierNode node) {
      AnimatedSizeModifier modifierNode = (AnimatedSizeModifier)node;
      modifierNode.state = this.arrangement;
      modifierNode.measurePolicy = this.alignment;
      modifierNode.transition = pf2.Vertical;
   }

   @Override
   public final int hashCode() {
      int hash = this.arrangement.hashCode() * 31;
      // Computed as ((arrangement hash * 31) + alignment hash) * 31 + pf2.Vertical hash. Because
      // pf2.Vertical is constant, it only offsets the value.
      return pf2.Vertical.hashCode() + (this.alignment.hashCode() + hash) * 31;
   }
}

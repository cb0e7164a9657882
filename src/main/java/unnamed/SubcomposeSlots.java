/*
 * Ties three ConfigurationEffect objects, tagged 0, 1 and 2 and each built with this instance, to
 * one slot provider. policy stays null until it is assigned from outside.
 */
package unnamed;

public final class SubcomposeSlots {
   public final ConfigurationEffect mainSlot;
   public SubcomposePolicy policy;
   public final ConfigurationEffect secondarySlot;
   public final SelectionListener slotProvider;
   public final ConfigurationEffect tertiarySlot;

   public SubcomposeSlots(SelectionListener slotProvider) {
      this.slotProvider = slotProvider;
      this.mainSlot = new ConfigurationEffect(this, (byte) 0);
      this.secondarySlot = new ConfigurationEffect(this, (byte) 1);
      this.tertiarySlot = new ConfigurationEffect(this, (byte) 2);
   }

   public final SubcomposePolicy requirePolicy() {
      SubcomposePolicy policy = this.policy;
      if (policy != null) {
         return policy;
      } else {
         // With no policy assigned, fail is called with the attachment message; null is returned
         // only if fail returns.
         HashUtils.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
         return null;
      }
   }
}

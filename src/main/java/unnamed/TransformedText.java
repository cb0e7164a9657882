/*
 * An immutable pair of styled text and the offset mapping that goes with it, compared and hashed
 * by both values.
 */
package unnamed;

public final class TransformedText {
   public final OffsetTranslator offsetMapping;
   public final StyledText text;

   public TransformedText(StyledText text, OffsetTranslator offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TransformedText) {
         TransformedText otherText = (TransformedText)other;
         // The text is compared through UiHelpers.areEqual and the mapping through its own equals.
         if (UiHelpers.areEqual(this.text, otherText.text) && this.offsetMapping.equals(otherText.offsetMapping)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.text.hashCode();
      // Uses the standard 31-multiplier mix: the text hash times 31 plus the mapping hash.
      return this.offsetMapping.hashCode() + hash * 31;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}

/*
 * A column and row pair with value equality: two positions are equal only when both coordinates
 * match, and the hash combines them.
 */
package unnamed;

public final class Position implements Coordinate {

   public final int col;
   public final int row;


   public Position(int col, int row) {
      this.col = col;
      this.row = row;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Position)) {
         return false;
      } else {
         Position position = (Position)other;
         if(this.col != position.col) {
            return false;
         } else if(this.row != position.row) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int colHash = Integer.hashCode(this.col);
      int rowHash = Integer.hashCode(this.row);
      // Integer.hashCode returns the value itself, so col 2, row 3 hashes to 2 * 31 + 3 = 65,
      // while col 3, row 2 gives 95.
      return rowHash + (colHash * 31);
   }

   @Override
   public final String toString() {
      return HashUtils2.concat("Move(col=", this.col, ", row=", this.row, ")");
   }
}

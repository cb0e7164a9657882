/*
 * Holds a text node and a position together in final fields set at construction.
 */
package unnamed;

public final class TextLayoutPosition {

   public final TextNode textLayout;
   public final TextRange2 position;

    public TextLayoutPosition(TextNode textLayout, TextRange2 position) {
        this.textLayout = textLayout;
        this.position = position;
    }
}

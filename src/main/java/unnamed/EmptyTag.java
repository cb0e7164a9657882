/*
 * Shared singleton with null text and tag byte 1.
 */
package unnamed;

public final class EmptyTag extends TagBase {
    public static final EmptyTag EMPTY = new EmptyTag(null, (byte)1);

    public EmptyTag(String text, byte tag) {
        super(text, tag);
    }
}

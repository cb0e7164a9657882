/*
 * Looks up the JournalEntry for an integer index.
 */
package unnamed;

public interface ItemProvider {

    public JournalEntry get(int i);
}

/*
 * Listener interface whose onSelect receives an mb3 value and whose accept returns a boolean for a
 * pair of objects.
 */
package unnamed;

public interface SelectionListener {

   void onSelect(mb3 selection);

   boolean accept(Object first, Object second);
}

/*
 * Holds a source sequence, a boolean flag and a function, and gives a new FilteringIterator over
 * this object on each iterator() call; that iterator decides how the flag and function are
 * applied.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;

public final class FilteringIterable implements Sequence {

   public final Sequence source;
   public final boolean include;
   public final Function1 transform;


   public FilteringIterable(Sequence source, boolean include, Function1 transform) {
      this.source = source;
      this.include = include;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new FilteringIterator(this);
   }
}

package unnamed;

import java.util.Iterator;

public final class FilteringIterable implements Sequence {

   public final Sequence source;
   public final boolean include;
   public final Transform transform;


   public FilteringIterable(Sequence source, boolean include, Transform transform) {
      this.source = source;
      this.include = include;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new FilteringIterator(this);
   }
}

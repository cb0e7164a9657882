package unnamed;

import java.lang.ref.WeakReference;

// Simple wrapper for weak reference
public final class WeakRef extends WeakReference {
   /**
    * Holds the referent weakly, so get() returns null once the referent has been collected.
    */
   public WeakRef(final Object referent) {
      super(referent);
   }
}

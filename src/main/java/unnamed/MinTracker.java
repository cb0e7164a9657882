package unnamed;

public final class MinTracker {

   public Version version;
   public Worker worker;


   /**
    * While worker runs, version is the lower of the event's version and the current one;
    * afterwards it is the event's. With current 3 and event 1, it runs at 1 and ends at 1. With
    * current 1 and event 3, it runs at 1 and ends at 3.
    */
   public final void accept(Sink sink, LifecycleEvent event) {
      Version target = event.getVersion();
      Version current = this.version;
      // Run with the lower of the two versions, then settle on the event's version
      Version lowest = target;
      if(target.compareTo(current) >= 0) {
         lowest = current;
      }

      this.version = lowest;
      this.worker.run(sink, event);
      this.version = target;
   }
}

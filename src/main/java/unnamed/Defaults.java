package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class Defaults {

   // The empty item list that a layout is reset to.
   public static final List EMPTY = CollectionsKt.emptyList();
}

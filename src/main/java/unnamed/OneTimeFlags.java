/*
 * A single static AtomicBoolean, false at class load, shared across the process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OneTimeFlags {
   public static final AtomicBoolean initialized = new AtomicBoolean(false);
}

/*
 * Holds the banner width cap of 200, assigned in a static initializer.
 */
package unnamed;

public abstract class JournalDimens {
   public static final float maxBannerWidth;

   static {
      LayoutUtils.dpSize(16.0F, 8.0F);
      maxBannerWidth = 200.0F;
   }
}

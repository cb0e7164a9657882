/*
 * Assigns each app a display color inside a composition. Two maps with the same fifteen category
 * keys hold one color each; getCategoryColor picks a map from a boolean theme local, returns the
 * mapped color for a known category, and otherwise builds an HSL color whose hue comes from the
 * package name's hash.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class AppCategoryColors {
   public static final Map lightCategoryColors;
   public static final Map darkCategoryColors;
   /**
    * Built from the keys of lightCategoryColors; mapOf with several pairs keeps insertion order,
    * so the list runs HOME, SHOP and so on down to OTHER, as declared.
    */
   public static final List categoryNames;

   static {
      Pair[] colors = new Pair[]{new Pair("HOME", new BoxedColor(UiUtils.color(4291465341L))), new Pair("SHOP", new BoxedColor(UiUtils.color(4291474557L))), new Pair("AUTO", new BoxedColor(UiUtils.color(4290628221L))), new Pair("GAMES", new BoxedColor(UiUtils.color(4288268925L))), new Pair("MAPS", new BoxedColor(UiUtils.color(4286433924L))), new Pair("FINANCE", new BoxedColor(UiUtils.color(4286433959L))), new Pair("VPN", new BoxedColor(UiUtils.color(4286433482L))), new Pair("INTERNET", new BoxedColor(UiUtils.color(4286429130L))), new Pair("WORK", new BoxedColor(UiUtils.color(4286424778L))), new Pair("NEWS", new BoxedColor(UiUtils.color(4286415562L))), new Pair("UTILITIES", new BoxedColor(UiUtils.color(4288380362L))), new Pair("AI", new BoxedColor(UiUtils.color(4290739658L))), new Pair("MEDIA", new BoxedColor(UiUtils.color(4291460529L))), new Pair("SOCIAL", new BoxedColor(UiUtils.color(4291460493L))), new Pair("OTHER", new BoxedColor(UiUtils.color(4289110422L)))};
      lightCategoryColors = MapsKt.mapOf(colors);
      // The dark map must keep the same keys as the light map, since categoryNames is taken from
      // the light map only and a key missing here falls through to the hashed color.
      colors = new Pair[]{new Pair("HOME", new BoxedColor(UiUtils.color(4289616189L))), new Pair("SHOP", new BoxedColor(UiUtils.color(4289629757L))), new Pair("AUTO", new BoxedColor(UiUtils.color(4288392765L))), new Pair("GAMES", new BoxedColor(UiUtils.color(4284919357L))), new Pair("MAPS", new BoxedColor(UiUtils.color(4282232392L))), new Pair("FINANCE", new BoxedColor(UiUtils.color(4282232443L))), new Pair("VPN", new BoxedColor(UiUtils.color(4282231982L))), new Pair("INTERNET", new BoxedColor(UiUtils.color(4282225326L))), new Pair("WORK", new BoxedColor(UiUtils.color(4282218926L))), new Pair("NEWS", new BoxedColor(UiUtils.color(4282205614L))), new Pair("UTILITIES", new BoxedColor(UiUtils.color(4285152686L))), new Pair("AI", new BoxedColor(UiUtils.color(4288626094L))), new Pair("MEDIA", new BoxedColor(UiUtils.color(4289609098L))), new Pair("SOCIAL", new BoxedColor(UiUtils.color(4289609045L))), new Pair("OTHER", new BoxedColor(UiUtils.color(4286675306L)))};
      darkCategoryColors = MapsKt.mapOf(colors);
      categoryNames = CollectionsKt.toList((Iterable)lightCategoryColors.keySet());
   }

   public static final long getCategoryColor(String category, String packageName, Composer composer) {
      // When the consumed value is true, the light map and the 0.42/0.64 saturation and lightness
      // pair are used; when false, the dark map and 0.48/0.46.
      boolean lightPalette = (Boolean)composer.consume(AppTheme.darkThemeLocal);
      if (category != null) {
         BoxedColor color;
         if (lightPalette) {
            color = (BoxedColor)lightCategoryColors.get(category);
         } else {
            color = (BoxedColor)darkCategoryColors.get(category);
         }

         // A null category, or a name absent from the chosen map, reaches the hash fallback, which
         // calls hashCode on packageName, so packageName must be non-null in that case.
         if (color != null) {
            return color.value;
         }
      }

      // 未知类别时按名称哈希生成色相
      int hash = packageName.hashCode();
      // Folds a possibly negative hash into 0..359: a hash of -725 gives -5, then 355, then 355; a
      // hash of 725 gives 5.
      float hue = (float)((hash % 360 + 360) % 360);
      int marker = BoxedColor.initMarker;
      float saturation;
      float lightness;
      if (lightPalette) {
         saturation = 0.42F;
         lightness = 0.64F;
      } else {
         saturation = 0.48F;
         lightness = 0.46F;
      }

      return ComposeSupport.hsl(hue, saturation, lightness);
   }
}

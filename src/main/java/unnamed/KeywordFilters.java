/*
 * Builds, once at class load, a fixed table of 23 keyword patterns, each pairing a match string
 * with a display label. From it, the class derives a list holding just the labels in the same
 * order. Match strings come in two forms: those prefixed with re: carry regular-expression syntax
 * such as \b boundaries, and the rest are plain phrases. Nothing in this class interprets either
 * form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class KeywordFilters {
   /**
    * Runs parallel to patterns: labels.get(i) is the label of patterns.get(i), and both lists hold
    * 23 entries.
    */
   public static final ArrayList labels;
   public static final List patterns;

   static {
      patterns = CollectionsKt.listOf(new KeywordPattern[]{
            new KeywordPattern("re:\\berid\\b",
                  "erid (\u0440\u0435\u043a\u043b\u0430\u043c\u043d\u0430\u044f \u043c\u0430\u0440\u043a\u0438\u0440\u043e\u0432\u043a\u0430)"),
            new KeywordPattern("re:(^|[^\u0430-\u044f\u0451a-z])\u0440\u0435\u043a\u043b\u0430\u043c[\u0430\u0443\u043d]([^\u0430-\u044f\u0451a-z]|$)",
                  "\u0440\u0435\u043a\u043b\u0430\u043c\u0430"),
            new KeywordPattern("\u0441\u043a\u0438\u0434\u043a",
                  "\u0441\u043a\u0438\u0434\u043a\u0430 / \u0441\u043a\u0438\u0434\u043a\u0438"),
            new KeywordPattern("\u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434",
                  "\u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434"),
            new KeywordPattern("\u0440\u0430\u0441\u043f\u0440\u043e\u0434\u0430\u0436",
                  "\u0440\u0430\u0441\u043f\u0440\u043e\u0434\u0430\u0436\u0430"),
            new KeywordPattern("\u043a\u044d\u0448\u0431\u044d\u043a", "\u043a\u044d\u0448\u0431\u044d\u043a"),
            new KeywordPattern("\u043a\u0435\u0448\u0431\u044d\u043a", "\u043a\u0435\u0448\u0431\u044d\u043a"),
            new KeywordPattern("\u0441\u043f\u0435\u0446\u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438",
                  "\u0441\u043f\u0435\u0446\u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0435"),
            new KeywordPattern("\u0443\u0441\u043f\u0435\u0439 \u043a\u0443\u043f\u0438\u0442\u044c",
                  "\u0443\u0441\u043f\u0435\u0439 \u043a\u0443\u043f\u0438\u0442\u044c"),
            new KeywordPattern("\u0442\u043e\u043b\u044c\u043a\u043e \u0441\u0435\u0433\u043e\u0434\u043d\u044f",
                  "\u0442\u043e\u043b\u044c\u043a\u043e \u0441\u0435\u0433\u043e\u0434\u043d\u044f"),
            new KeywordPattern("\u0447\u0435\u0440\u043d\u0430\u044f \u043f\u044f\u0442\u043d\u0438\u0446\u0430",
                  "\u0447\u0435\u0440\u043d\u0430\u044f \u043f\u044f\u0442\u043d\u0438\u0446\u0430"),
            new KeywordPattern("\u0447\u0451\u0440\u043d\u0430\u044f \u043f\u044f\u0442\u043d\u0438\u0446\u0430",
                  "\u0447\u0451\u0440\u043d\u0430\u044f \u043f\u044f\u0442\u043d\u0438\u0446\u0430"),
            new KeywordPattern("\u0432\u044b\u0433\u043e\u0434\u043d\u043e\u0435 \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
                  "\u0432\u044b\u0433\u043e\u0434\u043d\u043e\u0435 \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0435"),
            new KeywordPattern("\u043f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 \u0434\u043b\u044f \u0432\u0430\u0441",
                  "\u043f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 \u0434\u043b\u044f \u0432\u0430\u0441"),
            new KeywordPattern("\u0433\u043e\u0440\u044f\u0447\u0438\u0435 \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                  "\u0433\u043e\u0440\u044f\u0447\u0438\u0435 \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
            new KeywordPattern("re:\\bsale\\b", "sale"),
            new KeywordPattern("re:\\bpromo\\b", "promo"),
            new KeywordPattern("black friday", "black friday"),
            new KeywordPattern("special offer", "special offer"),
            new KeywordPattern("% off", "% off"),
            new KeywordPattern("unsubscribe", "unsubscribe"),
            new KeywordPattern("\u043e\u0442\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f \u043e\u0442 \u0440\u0430\u0441\u0441\u044b\u043b\u043a\u0438",
                  "\u043e\u0442\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f \u043e\u0442 \u0440\u0430\u0441\u0441\u044b\u043b\u043a\u0438"),
            new KeywordPattern("\u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0438\u043d\u0442\u0435\u0440\u0435\u0441\u0443\u0435\u0442",
                  "\u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0438\u043d\u0442\u0435\u0440\u0435\u0441\u0443\u0435\u0442")});
      // collectionSizeOrDefault returns the size of patterns because it is a collection, so the
      // list is sized to 23 up front. The fallback of 10 applies only to iterables that are not
      // collections.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patterns, 10));
      Iterator iterator = patterns.iterator();

      // Copying the labels in iteration order is what keeps the two lists index-aligned; filtering
      // or reordering here would break that pairing.
      while (iterator.hasNext()) {
         list.add(((KeywordPattern) iterator.next()).label);
      }

      // Assigned after patterns, so the loop above can read it; both static fields are final and
      // set exactly once in this block.
      labels = list;
   }
}

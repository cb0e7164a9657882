/*
 * Builds short stable keys for journal entry texts and keeps a bounded map of show or hide
 * decisions under those keys. normalize masks changing details such as links, file names, sums,
 * sizes, dates, times and numbers, so texts differing only in them share a key. sha256Key hashes
 * the package with the normalized title and text. applyRules turns user feedback into decisions,
 * and mergeMaps adds decisions from another map. Both cap the result at 2000 entries through
 * trimToLimit.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TextKeys {
   /**
    * Covers Unicode spaces and separators beyond \s, so non-breaking and other wide spaces also
    * collapse to one space.
    */
   public static final Regex whitespaceRegex = new Regex("[\\s\\u001C-\\u001F\\u0085\\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000]+");
   public static final Regex urlRegex = new Regex("(https?://|www\\.)[^ ]+");
   public static final Regex fileNameRegex = new Regex("[^ /\\\\:*?\"<>|«»()\\[\\]]+\\.(pdf|jpe?g|png|gif|webp|heic|bmp|svg|mp4|mov|mkv|avi|webm|3gp|mp3|m4a|wav|ogg|opus|flac|zip|rar|7z|tar|gz|apk|xapk|docx?|xlsx?|pptx?|odt|rtf|txt|csv|json|xml|epub|fb2|torrent)(?![0-9a-zа-я])");
   /**
    * Matches a number, optionally grouped by single spaces and with a decimal part, followed by a
    * currency sign or word; e.g. "1 200,50 ₽" becomes "<sum>".
    */
   public static final Regex moneyRegex = new Regex("([0-9]{1,3}(?:[ ][0-9]{3})+(?:[.,][0-9]+)?|[0-9]+(?:[.,][0-9]+)?) ?(₽|\\$|€|£|₸|руб[а-я]*\\.?|р\\.|rub|usd|eur|сум|грн)(?![0-9a-zа-я])");
   public static final Regex currencySymbolRegex = new Regex("[\\$€£] ?([0-9]{1,3}(?:[ ][0-9]{3})+(?:[.,][0-9]+)?|[0-9]+(?:[.,][0-9]+)?)");
   public static final Regex sizeRegex = new Regex("([0-9]{1,3}(?:[ ][0-9]{3})+(?:[.,][0-9]+)?|[0-9]+(?:[.,][0-9]+)?) ?(b|kb|mb|gb|tb|байт|б|кб|мб|гб|тб)(?![0-9a-zа-я])");
   public static final Regex dateTextRegex = new Regex("(?<![0-9a-zа-я])[0-9]{1,2} (январ[а-я]*|феврал[а-я]*|март[а-я]*|апрел[а-я]*|ма[йя]|июн[а-я]*|июл[а-я]*|август[а-я]*|сентябр[а-я]*|октябр[а-я]*|ноябр[а-я]*|декабр[а-я]*|jan(uary)?|feb(ruary)?|mar(ch)?|apr(il)?|may|june?|july?|aug(ust)?|sep(t|tember)?|oct(ober)?|nov(ember)?|dec(ember)?)(?![0-9a-zа-я])( [0-9]{4})?");
   public static final Regex isoDateRegex = new Regex("(?<![0-9])[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}(?![0-9])");
   public static final Regex shortDateRegex = new Regex("(?<![0-9.,])([0-9]{1,2}[./][0-9]{1,2}[./][0-9]{2,4}|[0-9]{1,2}[./][0-9]{2})(?![0-9])");
   public static final Regex timeRegex = new Regex("(?<![0-9])[0-9]{1,2}:[0-9]{2}(:[0-9]{2})?(?![0-9])");
   public static final Regex numberRegex = new Regex("(?<![0-9])([0-9]{1,3}(?:[ ][0-9]{3})+(?:[.,][0-9]+)?|[0-9]+(?:[.,][0-9]+)?)(?![0-9])");
   /**
    * Entries whose androidCategory is one of these never receive a HIDE decision from applyRules.
    */
   public static final Set skipSources = ArraysKt.toSet(new String[]{"msg", "sys"});

   public static Map trimToLimit(LinkedHashMap decisions) {
      // At or under the limit the same map instance comes back, neither copied nor changed.
      if (decisions.size() <= 2000) {
         return decisions;
      }

      // keeps at most 2000 entries: the first ones in sort order are dropped
      Iterable entries = (Iterable) decisions.entrySet();
      Function1 selector = entry -> ((DecisionEntry) ((Map.Entry) entry).getValue()).timestamp;
      // Sorting is ascending by timestamp, so the oldest entries are dropped; e.g. 2003 entries
      // lose their 3 oldest.
      Iterable dropped = CollectionsKt.take(CollectionsKt.sortedWith(entries, ComparisonsKt.compareBy(selector)), decisions.size() - 2000);
      HashSet droppedKeys = new HashSet<>();
      for (Map.Entry entry : (Iterable<Map.Entry>) dropped) {
         droppedKeys.add((String) entry.getKey());
      }

      // Rebuilding from the original entry set keeps the surviving entries in their insertion
      // order.
      AbstractMap kept = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) decisions.entrySet()) {
         if (!droppedKeys.contains((String) entry.getKey())) {
            kept.put(entry.getKey(), entry.getValue());
         }
      }

      return kept;
   }

   public static final String keyOf(JournalEntry entry) {
      return sha256Key(entry.packageName, entry.title, entry.text);
   }

   public static final String sha256Key(String packageName, String title, String text) {
      try {
         // The package name is used as is, while title and text are normalized; the separator
         // keeps field boundaries distinct.
         String joined = packageName + "\u001f" + normalize(title) + "\u001f" + normalize(text);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = joined.getBytes(Charsets.UTF_8);
         byte[] hash = digest.digest(bytes);
         // Only 8 of the 32 digest bytes are used, which gives a 16-character hex key.
         StringBuilder builder = new StringBuilder(16);

         // hex of the first 8 bytes of the digest
         for (int index = 0; index < 8; ++index) {
            byte value = hash[index];
            builder.append("0123456789abcdef".charAt((value & 255) >>> 4)).append("0123456789abcdef".charAt(value & 15));
         }

         return builder.toString();
      } catch (Throwable thrown) {
         // Checked exceptions, such as an unavailable digest algorithm, are rethrown unchanged
         // without being declared.
         throw sneakyThrow(thrown);
      }
   }

   public static final String normalize(String text) {
      // Lowercasing with Locale.ROOT lets the patterns list only lowercase forms; ё is then folded
      // into е.
      String result = text.toLowerCase(Locale.ROOT);
      result = result.replace('\u0451', '\u0435');
      // Whitespace is collapsed first because the later patterns expect single spaces, both in
      // thousands grouping and before units.
      result = StringsKt.trim(whitespaceRegex.replace(result, " ")).toString();
      // Order matters: links go first so the digits inside them are absorbed, sums and sizes come
      // before dates, and bare numbers come last; e.g. "Paid 1 200,50 ₽ at 12:30" becomes "paid
      // <sum> at <time>".
      result = urlRegex.replace(result, "<url>");
      result = fileNameRegex.replace(result, "< file>");
      result = moneyRegex.replace(result, "<sum>");
      result = currencySymbolRegex.replace(result, "<sum>");
      result = sizeRegex.replace(result, "<size>");
      result = dateTextRegex.replace(result, "<date>");
      result = isoDateRegex.replace(result, "<date>");
      result = shortDateRegex.replace(result, "<date>");
      result = timeRegex.replace(result, "<time>");
      return numberRegex.replace(result, "<n>");
   }

   public static final Map applyRules(Map decisions, List entries, String feedback, long timestamp) {
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         JournalEntry entry = (JournalEntry) iterator.next();
         boolean hidden = entry.blocked;
         String key = sha256Key(entry.packageName, entry.title, entry.text);
         DecisionEntry existing = (DecisionEntry) decisions.get(key);
         boolean show;
         // IMPORTANT on a blocked entry gives SHOW. SHOULD_HIDE on a shown entry, or CORRECT on a
         // blocked one, gives HIDE. Every other pairing leaves the entry untouched.
         if (feedback.equals("IMPORTANT") && hidden) {
            show = true;
         } else {
            if (!feedback.equals("SHOULD_HIDE") || hidden) {
               if (!feedback.equals("CORRECT") || !hidden) {
                  continue;
               }
            }

            // Looks up the Category whose name equals entry.category; when none matches, no HIDE
            // is recorded.
            Iterator categories = Category.entries.iterator();
            Category category = null;
            while (categories.hasNext()) {
               Category candidate = (Category) categories.next();
               if (Intrinsics.areEqual(candidate.name(), entry.category)) {
                  category = candidate;
                  break;
               }
            }

            if (category == null || !category.hideable || skipSources.contains(entry.androidCategory)) {
               continue;
            }

            // Confirming a hide never overrides an earlier explicit SHOW for the same key.
            if (feedback.equals("CORRECT") && existing != null && existing.decision == Decision.SHOW) {
               continue;
            }

            show = false;
         }

         // Each change copies the map and trims it, so the caller's map is never modified and the
         // cap holds after every entry.
         LinkedHashMap updated = new LinkedHashMap(decisions);
         Decision decision = Decision.HIDE;
         if (show) {
            decision = Decision.SHOW;
         }

         updated.put(key, new DecisionEntry(decision, entry.category, entry.packageName, timestamp));
         decisions = trimToLimit(updated);
      }

      return decisions;
   }

   public static final Map mergeMaps(Map current, Map incoming) {
      LinkedHashMap added = new LinkedHashMap();
      Iterator iterator = incoming.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         // Keys already in current win, so incoming values never replace existing decisions.
         if (!current.containsKey((String) entry.getKey())) {
            added.put(entry.getKey(), entry.getValue());
         }
      }

      if (added.isEmpty()) {
         // With nothing new, the caller gets back the very same current instance.
         return current;
      } else {
         LinkedHashMap merged = new LinkedHashMap(current);
         merged.putAll(added);
         // Trimming goes by timestamp, so newer incoming entries can push out older existing ones.
         return trimToLimit(merged);
      }
   }

   /**
    * Uses an unchecked generic cast so any Throwable can be thrown from a method that declares no
    * checked exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

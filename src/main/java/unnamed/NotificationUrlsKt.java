/*
 * Pulls a numeric since value out of a notifications link. It returns null when the link has
 * another prefix, no since parameter, or a non-numeric value.
 */
package unnamed;

import java.util.Iterator;

public abstract class NotificationUrlsKt {
   public static final DeepLinkParser parser = new DeepLinkParser();

   // Reads the "since=" query parameter of a notifications link.
   public static final Long parseSince(String url) {
      if (!url.startsWith("notifications?")) {
         return null;
      } else {
         int queryStart = StringIndexer.indexOf(url, '?', 0, 6);
         String query;
         if (queryStart != -1) {
            // The prefix guarantees a '?', so the query is everything after the first one:
            // "notifications?a=1&since=42" gives "a=1&since=42".
            queryStart += 1;
            query = url.substring(queryStart, url.length());
         } else {
            query = url;
         }

         Iterator parts = StringIndexer.split(query, new char[]{'&'}).iterator();

         Object part;
         while(true) {
            if (!parts.hasNext()) {
               part = null;
               break;
            }

            part = parts.next();
            // The first part starting with since= wins, and later duplicates are ignored.
            if (IntParser.startsWith((String)part, "since=")) {
               break;
            }
         }

         String sinceParam = (String)part;
         if (sinceParam != null) {
            // toLongOrNull yields null for text that is not a number, so "since=abc" gives null.
            return IntParser.toLongOrNull(StringIndexer.substringAfter(sinceParam, "since="));
         }
      }

      return null;
   }
}

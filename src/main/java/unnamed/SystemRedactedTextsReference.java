/*
 * A function reference to systemRedactedTexts that builds a set of placeholder texts. It looks up
 * each name in REDACTED_KEYS as an Android framework string resource, then appends
 * REDACTED_MESSAGES. Every text is trimmed, blank results are dropped and duplicates collapse in
 * the final set. Names that don't resolve, or whose lookup throws, add nothing.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class SystemRedactedTextsReference extends FunctionReferenceImpl implements Function0 {
   public static final SystemRedactedTextsReference INSTANCE = new SystemRedactedTextsReference(0, NotificationReasonsKt.class, "systemRedactedTexts", "systemRedactedTexts()Ljava/util/Set;", 1);

   @Override
   public final Object invoke() {
      Set knownTexts = NotificationReasonsKt.REDACTED_MESSAGES;
      Resources system = Resources.getSystem();
      Iterable resourceNames = NotificationReasonsKt.REDACTED_KEYS;
      ArrayList resolved = new ArrayList<>();
      // Look up each framework string by name; missing or failing ones are skipped
      for (String name : (Iterable<String>) resourceNames) {
         Object string;
         try {
            int identifier = system.getIdentifier(name, "string", "android");
            // getIdentifier returns 0 when the framework has no string with that name, so such
            // names are skipped without calling getString.
            if (identifier != 0) {
               string = system.getString(identifier);
            } else {
               string = null;
            }
         } catch (Throwable error) {
            string = new Failure(error);
         }

         String text = (String) (string instanceof Failure ? null : string);
         if (text != null) {
            resolved.add(text);
         }
      }

      // The resolved framework strings come first, followed by the fixed messages.
      ArrayList combined = (ArrayList) CollectionsKt.plus(resolved, (Iterable) NotificationReasonsKt.REDACTED_MESSAGES);
      ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combined, 10));
      int size = combined.size();
      int index = 0;
      while (index < size) {
         Object item = combined.get(index);
         index++;
         trimmed.add(StringsKt.trim((String) item).toString());
      }

      ArrayList nonEmpty = new ArrayList<>();
      int trimmedSize = trimmed.size();
      int position = 0;
      while (position < trimmedSize) {
         Object item = trimmed.get(position);
         position++;
         // Trimming first means whitespace-only strings are removed here as well.
         if (((String) item).length() > 0) {
            nonEmpty.add(item);
         }
      }

      // Strings that are equal after trimming, such as " Hidden " and "Hidden", become a single
      // entry.
      return CollectionsKt.toSet(nonEmpty);
   }

   public SystemRedactedTextsReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind is an unrelated one-argument mapping. value is cast to the type that kind expects, and
 * a wrong type throws ClassCastException.
 */
public final class ValueMapper implements Function1 {
   public final byte kind;

   public ValueMapper(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      switch (kind) {
         case 4: {
            // The key of a built-in keyword row is its pattern, which is unique in KeywordFilters.
            KeywordPattern holder = (KeywordPattern) value;
            holder.getClass();
            return holder.pattern;
         }
         case 6: {
            String s = (String) value;
            s.getClass();
            // Each entry kind gets a distinct prefix, so "x" becomes "allow-x" here, "kw-x" for
            // keywords and "exception-" plus the target id for exceptions.
            return "allow-".concat(s);
         }
         case 7: {
            // An app exception's key: its package name, unique among the installed apps.
            ExceptionEntry entry = (ExceptionEntry) value;
            return "exception-".concat(entry.target.packageName);
         }
         case 8: {
            String s = (String) value;
            s.getClass();
            return "kw-".concat(s);
         }
         case 22: {
            Integer integer = (Integer) value;
            // Unboxing throws NullPointerException on null. The same Integer object is returned.
            integer.intValue();
            return integer;
         }
         // The other kinds (text editing, savers, offsets, and mappings whose callers are gone or
         // never built) are in ValueMapperRest.
         default:
            Assertions.unreachable();
            return null;
      }
   }
}

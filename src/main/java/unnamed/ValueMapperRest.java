package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.lornetor.app.notifications.NotificationFilterService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of ValueMapper that no caller in this program builds: text deletion commands, savers,
 * offsets, semantics and small mappings whose callers are gone. Kept verbatim out of the build;
 * the kinds keep their numbers.
 */
public final class ValueMapperRest implements Function1 {
   public final byte kind;

   public ValueMapperRest(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Boolean flag = null;
      SupportMode supportMode = null;
      Object result = null;
      int index = 0;
      switch (kind) {
         case 0: {
            ((Long) value).getClass();
            return unit;
         }
         case 1: {
            CharSequence sequence = (CharSequence) value;
            int stable = NotificationFilterService.$stable;
            return sequence.toString();
         }
         case 2: {
            OverlayHostView view = (OverlayHostView) value;
            // A view that is not attached to a window is not refreshed.
            if (view.isAttachedToWindow()) {
               view.refresh();
            }
            return unit;
         }
         case 3: {
            // Text-processing activities of other apps that this app may start
            Context context = (Context) value;
            List<ResolveInfo> activities = context.getPackageManager()
                  .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                  .setType("text/plain"), 0);
            int size = activities.size();
            ArrayList usable = new ArrayList<>(size);
            int count = activities.size();
            for (; index < count; index++) {
               Object entry;
               Object current = entry = activities.get(index);
               ResolveInfo info = (ResolveInfo) entry;
               // Activities from this app's own package are always kept. Others are kept only when
               // exported and, if they declare a permission, when this app holds it.
               if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                  ActivityInfo activityInfo = info.activityInfo;
                  if (!activityInfo.exported) {
                     continue;
                  }
                  String permission = activityInfo.permission;
                  // 0 here is PackageManager.PERMISSION_GRANTED.
                  if (permission != null && context.checkSelfPermission(permission) != 0) {
                     continue;
                  }
               }
               usable.add(current);
            }
            return usable;
         }
         case 5: {
            List list = (List) value;
            list.getClass();
            // Only a list of exactly two items becomes a Pair. Any other size yields null.
            if (list.size() == 2) {
               Object first = list.get(0);
               Object second = list.get(1);
               result = new Pair(first, second);
            }
            return result;
         }
         case 7: {
            ExceptionEntry exceptionEntry = (ExceptionEntry) value;
            exceptionEntry.getClass();
            return "exception-" + exceptionEntry.target.id;
         }
         case 9: {
            ((Long) value).getClass();
            return unit;
         }
         case 10: {
            value.getClass();
            List list = (List) value;
            // Expects a list of [flag, saved mode], where the flag must be a Boolean.
            // Boolean.FALSE or null in the second slot means there is no saved mode.
            Object first = list.get(0);
            Boolean savedFlag;
            if (first != null) {
               savedFlag = (Boolean) first;
            } else {
               savedFlag = null;
            }
            savedFlag.getClass();
            boolean booleanValue = savedFlag;
            Object second = list.get(1);
            StateSaver saver = Savers.supportModeSaver;
            if (!Intrinsics.areEqual(second, Boolean.FALSE) && second != null) {
               supportMode = (SupportMode) ((Function1) saver.restore).invoke(second);
               result = supportMode;
            }
            result.getClass();
            int mode = supportMode.value;
            return new ParagraphOptions(mode, booleanValue);
         }
         case 11: {
            value.getClass();
            int intValue = (Integer) value;
            return new SupportMode(intValue);
         }
         case 12: {
            value.getClass();
            int intValue = (Integer) value;
            return new IntSetting(intValue);
         }
         case 13: {
            value.getClass();
            List list = (List) value;
            Object first = list.get(0);
            StateSaver saver = Savers.linearitySaver;
            LinearityMode linearity;
            // Expects a list of [saved linearity, flag]. Boolean.FALSE or null in the first slot
            // means there is no saved linearity.
            if (Intrinsics.areEqual(first, Boolean.FALSE) || first == null) {
               linearity = null;
            } else {
               linearity = (LinearityMode) ((Function1) saver.restore).invoke(first);
            }
            linearity.getClass();
            int mode = linearity.value;
            Object second = list.get(1);
            if (second != null) {
               flag = (Boolean) second;
               result = flag;
            }
            result.getClass();
            boolean booleanValue = flag;
            return new MotionOptions(mode, booleanValue);
         }
         case 14: {
            value.getClass();
            int intValue = (Integer) value;
            return new LinearityMode(intValue);
         }
         case 15: {
            Map.Entry entry = (Map.Entry) value;
            entry.getClass();
            return (String) entry.getKey();
         }
         case 16:
            return ((ScreenEntry) value).key;
         case 17:
            return ((ScreenEntry) value).destination.route();
         case 18: {
            SemanticsReceiver receiver = (SemanticsReceiver) value;
            PropertyRef[] properties = SemanticsProperties.delegatedProperties;
            receiver.set(SemanticsKeys.flagKey, unit);
            return unit;
         }
         case 19: {
            Offset offset = (Offset) value;
            long packedValue = offset.packedValue;
            Vector2D vector;
            // Clearing both sign bits makes the test ignore sign. A match maps to UNSPECIFIED.
            // Anything else is split into x from the high 32 bits and y from the low 32 bits.
            if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
               float x = Float.intBitsToFloat((int) (packedValue >> 32));
               float y = Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue));
               vector = new Vector2D(x, y);
            } else {
               vector = VectorDefaults.UNSPECIFIED;
            }
            return vector;
         }
         case 20: {
            Vector2D vector = (Vector2D) value;
            float x = vector.v1;
            float y = vector.v2;
            // The mask keeps y's sign from spreading into x. floatToRawIntBits(-1f) is 0xBF800000,
            // which widens unmasked to 0xFFFFFFFFBF800000 and would overwrite x.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            return new Offset(packed);
         }
         case 21: {
            BoolFlags flags = (BoolFlags) value;
            flags.getClass();
            flags.enabled = true;
            flags.applied = true;
            return unit;
         }
         case 23: {
            WrappedValue wrapped = (WrappedValue) value;
            wrapped.getClass();
            return wrapped.content;
         }
         case 24:
            return CalmSettings.copy$default((CalmSettings) value, null, null, null, false, null, null, false, null,
                  null, null, null, null, null, 0, null, 0L, null, false, null, false, true, 0, null, null, null, null,
                  null, null, null, 0, 0, null, false, null, 0L, null, -8388609, 16383);
         case 25: {
            String s = (String) value;
            s.getClass();
            return s;
         }
         case 26: {
            EventArgs ignored = (EventArgs) value;
            return unit;
         }
         case 27: {
            // Deletes the code point before the cursor
            TextEditState state = (TextEditState) value;
            String text = state.buffer.text;
            long selection = state.selectionRange;
            int stable = SelectionRange.$stable;
            // The cursor is the low 32 bits of the selection. At 0 there is nothing before the
            // cursor, and null is returned.
            int end = (int) (selection & 0xffffffffL);
            int offsetByCodePoints;
            if (end > 0) {
               BoundaryFinder finder = BreakSupport.getFinder();
               if (finder == null) {
                  if (end > 0) {
                     offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                  } else {
                     offsetByCodePoints = -1;
                  }
               } else {
                  // The break finder decides what to delete. When there is no finder, or it finds
                  // no break, one code point is removed, so a surrogate pair goes as a whole.
                  offsetByCodePoints = finder.precedingBreak(text, end - 1);
                  if (offsetByCodePoints < 0) {
                     if (end > 0) {
                        offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                     } else {
                        offsetByCodePoints = -1;
                     }
                  }
               }
            } else {
               offsetByCodePoints = -1;
            }
            if (offsetByCodePoints != -1) {
               // Example: with the cursor at 5 and a surrogate pair at 3 and 4, the offset is 3,
               // so 2 chars before the cursor are deleted.
               int before = (int) (state.selectionRange & 0xffffffffL) - offsetByCodePoints;
               result = new DeleteSurroundingCommand(before, 0);
            }
            return result;
         }
         case 28: {
            TextEditState state = (TextEditState) value;
            int next = state.nextBoundary();
            // -1 means there is no next boundary. Null is then returned and nothing is deleted.
            if (next != -1) {
               long currentSelection = state.getSelection();
               int stable = SelectionRange.$stable;
               // Deletes forward from the cursor to the boundary. With the cursor at 4 and the
               // boundary at 7, the 3 chars after the cursor are deleted.
               result = new DeleteSurroundingCommand(0, next - (int) (currentSelection & 0xffffffffL));
            }
            return result;
         }
         default: {
            TextEditState state = (TextEditState) value;
            Number previous = state.previousBoundary();
            // A null boundary yields null. Otherwise the text from the boundary back to the cursor
            // is deleted.
            if (previous != null) {
               int intValue = previous.intValue();
               long currentSelection = state.getSelection();
               int stable = SelectionRange.$stable;
               result = new DeleteSurroundingCommand((int) (currentSelection & 0xffffffffL) - intValue, 0);
            }
            return result;
         }
      }
   }
}

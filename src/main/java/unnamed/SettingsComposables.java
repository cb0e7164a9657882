/*
 * Draws a time line in one layout node measured by a column policy, and below it a date line when
 * b is true. The current time, the 24-hour setting and both formatted strings are computed on
 * first composition and kept in remembered slots. Later recompositions therefore show the same
 * text instead of a new time. When shouldExecute returns false the body is skipped, and the
 * restart scope is then handed the caller's flags and b.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// UI Composables for settings screen preview and item lists; the clock also draws home's clock widget
public abstract class SettingsComposables {
   public static void ClockDisplay(final boolean b, final Composer composer, final int changed) {
      composer.startRestartGroup(2103248056);
      // Bit 4 marks b as changed since the last run, and bit 2 marks it as unchanged.
      final int dirty = changed | (composer.changed(b) ? 4 : 2);
      if (composer.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
         final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Remembered slots are read by position, so these four reads must stay in this order;
         // each is cast to the type first stored in it.
         Object rememberedValue = composer.rememberedValue();
         if (rememberedValue == i50.a) {
            rememberedValue = System.currentTimeMillis();
            composer.updateRememberedValue(rememberedValue);
         }
         final long longValue = ((Number)rememberedValue).longValue();
         rememberedValue = composer.rememberedValue();
         if (rememberedValue == i50.a) {
            rememberedValue = DateFormat.is24HourFormat(context);
            composer.updateRememberedValue(rememberedValue);
         }
         final boolean booleanValue = (boolean)rememberedValue;
         rememberedValue = composer.rememberedValue();
         final String s = "h:mm a";
         if (rememberedValue == i50.a) {
            // A 24-hour device gives text like 14:05, and otherwise text like 2:05 PM, in the
            // default locale.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(booleanValue ? "HH:mm" : s, Locale.getDefault());
            rememberedValue = new Date(longValue);
            rememberedValue = simpleDateFormat.format((Date)rememberedValue);
            composer.updateRememberedValue(rememberedValue);
         }
         final String s2 = (String)rememberedValue;
         rememberedValue = composer.rememberedValue();
         if (rememberedValue == i50.a) {
            // For example, Tue, 5 Mar in an English locale.
            rememberedValue = new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(new Date(longValue));
            composer.updateRememberedValue(rememberedValue);
         }
         final String s3 = (String)rememberedValue;
         final MeasurePolicy columnPolicy = y10.a(fy2.c, o4.r, composer, 0);
         final int key1 = Long.hashCode(composer.getCompositeKeyHashCode());
         final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
         final Modifier materialize = on0.F(composer, Modifier.Companion);
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused.
         if (composer.getInserting()) {
            composer.createNode(mp1.W);
         }
         else {
            composer.useNode();
         }
         n13.y(o4.z, composer, columnPolicy);
         n13.y(o4.y, composer, compositionLocalMap);
         n13.y(o4.A, composer, key1);
         n13.x(composer);
         n13.y(o4.x, composer, materialize);
         final TextStyle bodyMedium = yn1.i(composer).getBodyMedium();
         CalmTextKt.CalmBodyText(s2, null, new ColorRoles(yn1.e(composer)).onBackground, 0L, 0L, null, 0L, 0, false, 1, 0, bodyMedium, composer, 0, 0x6000, 114682);
         if (b) {
            // Each branch opens a group with its own key, so the date and no-date cases keep
            // distinct slot layouts.
            composer.startReplaceGroup(-1608898122);
            String substring = s3;
            // Uppercases only the first character, using Locale.ROOT; an empty date string passes
            // through unchanged.
            if (s3.length() > 0) {
               substring = String.valueOf(s3.charAt(0));
               final String upperCase = substring.toUpperCase(Locale.ROOT);
               substring = upperCase + s3.substring(1);
            }
            final TextStyle labelMedium = yn1.i(composer).getLabelMedium();
            CalmTextKt.CalmBodyText(substring, null, new ColorRoles(yn1.e(composer)).onSurfaceVariant, 0L, 0L, null, 0L, 2, false, 1, 0, labelMedium, composer, 0, 0x6180, 110586);
            composer.endReplaceGroup();
         }
         else {
            composer.startReplaceGroup(-1608613356);
            composer.endReplaceGroup();
         }
         composer.endNode();
      }
      else {
         composer.skipToGroupEnd();
      }
      final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new AddToCanvasAction(changed, b));
      }
   }
}

/*
 * Draws the body of a blocked-notifications widget as nested Compose nodes: a title, then one of
 * two layouts chosen by whether the recent list is empty. With no entries it shows a status
 * message, plus a detail line unless the widget is one cell by one cell. Otherwise it may show an
 * error line, then one clickable row per JournalEntry with an icon, a label and, on wider widgets,
 * an age. The widget's width and height act as column and row counts and choose text styles, icon
 * sizes and which optional lines appear. Each node and replace group is closed in reverse order of
 * opening, on both return paths.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockedWidgetContent implements Function2 {
   /**
    * Its width is read as the column count and its height as the row count.
    */
   public final AppItem $app;
   /**
    * Reference time for each row's age; entries with a later timestamp show the "now" label.
    */
   public final long $nowMillis;
   /**
    * Wrapped per entry into an EntryClickAction with variant 0 and used as the row's click
    * handler.
    */
   public final Function1 $onRowClick;
   /**
    * Wrapped per entry into an EntryClickAction with variant 1 and used as the row's long-click
    * handler.
    */
   public final Function1 $onRowLongClick;
   /**
    * Iterated as JournalEntry items; whether it is empty decides between the message layout and
    * the row list.
    */
   public final List $recent;
   /**
    * Its ordinal, which must be 0 to 3, picks the message strings; comparing it with
    * ThemeColors.OK picks error or neutral colors.
    */
   public final ThemeColors $status;

   public BlockedWidgetContent(AppItem app, ThemeColors status, List recent, Function1 onRowClick, Function1 onRowLongClick, long nowMillis) {
      this.$app = app;
      this.$status = status;
      this.$recent = recent;
      this.$onRowClick = onRowClick;
      this.$onRowLongClick = onRowLongClick;
      this.$nowMillis = nowMillis;
   }

   /**
    * composerArg must be a Composer and changedArg an Integer of change flags. Returns Unit, or
    * null when the status ordinal is outside 0 to 3.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The four objects read from o4 go with the same n13.y sequence that follows every node
      // start in this method.
      Object modifierSetter = o4.x;
      Object keyHashSetter = o4.A;
      Object localsSetter = o4.y;
      Object policySetter = o4.z;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When this is false the body is skipped and only skipToGroupEnd runs.
      boolean shouldRender = composer.shouldExecute((changed & 3) != 2, changed & 1);
      Unit unit = Unit.INSTANCE;
      if (shouldRender) {
         Modifier fullSize = a53.c;
         Arrangement.Vertical topArrangement = fy2.c;
         Alignment.Horizontal startAlignment = o4.r;
         // The outer layout uses the arrangement fy2.c with start alignment and the modifier
         // a53.c.
         MeasurePolicy columnPolicy = y10.a(topArrangement, startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = on0.F(composer, fullSize);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = mp1.W;
         // On first composition a new node is created from mp1.W; on recomposition the existing
         // node is reused.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         n13.y(policySetter, composer, columnPolicy);
         n13.y(localsSetter, composer, locals);
         n13.y(keyHashSetter, composer, keyHash);
         n13.x(composer);
         n13.y(modifierSetter, composer, columnModifier);
         // Every startReplaceGroup must be closed by an end call on every path, including the early return
         // below.
         composer.startReplaceGroup(-2063225338);
         String title = n13.C(R.string.widget_blocked_title, composer);
         AppItem app = this.$app;
         int columns = app.width;
         int rows = app.height;
         TextStyle titleStyle;
         // A single-column widget gets the smaller label style for its title; every wider widget
         // gets the title style.
         if (columns == 1) {
            composer.startReplaceGroup(-2063272986);
            titleStyle = yn1.i(composer).getLabelSmall();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2063192634);
            titleStyle = yn1.i(composer).getTitleSmall();
            composer.endReplaceGroup();
         }

         CalmTextKt.CalmBodyText(title, null, new ColorRoles(yn1.e(composer)).onBackground, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
         ThemeColors status = this.$status;
         Pair messages;
         // Status ordinals 0 to 3 each map to a message and detail string pair. Any other ordinal
         // ends in Assertions.unreachable.
         switch (status.ordinal()) {
            case 0:
               messages = new Pair(R.string.widget_blocked_empty, R.string.widget_blocked_empty_sub);
               break;
            case 1:
               messages = new Pair(R.string.widget_blocked_no_access, R.string.widget_blocked_no_access_sub);
               break;
            case 2:
               messages = new Pair(R.string.widget_blocked_filter_off, R.string.widget_blocked_filter_off_sub);
               break;
            case 3:
               messages = new Pair(R.string.widget_blocked_journal_off, R.string.widget_blocked_journal_off_sub);
               break;
            default:
               Assertions.unreachable();
               return null;
         }

         // Both pair values are string resource ids, resolved to text only in the branch that uses
         // them.
         int messageRes = ((Number) messages.getFirst()).intValue();
         int detailRes = ((Number) messages.getSecond()).intValue();
         List recent = this.$recent;
         boolean noEntries = recent.isEmpty();
         ThemeColors ok = ThemeColors.OK;
         if (noEntries) {
            composer.startReplaceGroup(-2062139874);
            // The empty-state layout is the same as the outer one except for the arrangement
            // fy2.d.
            MeasurePolicy centeredPolicy = y10.a(fy2.d, startAlignment, composer, 6);
            int centeredKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap centeredLocals = composer.getCurrentCompositionLocalMap();
            Modifier centeredModifier = on0.F(composer, fullSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            n13.y(policySetter, composer, centeredPolicy);
            n13.y(localsSetter, composer, centeredLocals);
            n13.y(keyHashSetter, composer, centeredKeyHash);
            n13.x(composer);
            n13.y(modifierSetter, composer, centeredModifier);
            String message = n13.C(messageRes, composer);
            TextStyle messageStyle = yn1.i(composer).getBodyMedium();
            long messageColor;
            // Only the OK status shows its message in the neutral color; every other status uses
            // the error color.
            if (status == ok) {
               composer.startReplaceGroup(-492232546);
               messageColor = new ColorRoles(yn1.e(composer)).onSurfaceVariant;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-492129719);
               messageColor = new ColorRoles(yn1.e(composer)).error;
               composer.endReplaceGroup();
            }

            CalmTextKt.CalmBodyText(message, null, messageColor, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
            // The detail line is dropped only when both sizes are at most 1. A widget 2 wide and 1
            // tall still shows it, because columns is 2.
            if (rows <= 1 && columns <= 1) {
               composer.startReplaceGroup(-491478688);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-491827252);
               String detail = n13.C(detailRes, composer);
               TextStyle detailStyle = yn1.i(composer).getLabelSmall();
               CalmTextKt.CalmBodyText(detail, null, new ColorRoles(yn1.e(composer)).onSurfaceVariant, 0L, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 0, 24960, 110586);
               composer.endReplaceGroup();
            }

            composer.endNode();
            // The early return closes what is still open: this branch's group, the outer group and
            // the outer column node.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            return unit;
         }

         composer.startReplaceGroup(-2061045295);
         composer.endReplaceGroup();
         // With entries present, the message appears only for a non-OK status on a widget more
         // than one row tall; a widget 1 row tall shows only the list.
         if (status != ok && rows > 1) {
            composer.startReplaceGroup(-2060947211);
            String message = n13.C(messageRes, composer);
            TextStyle messageStyle = yn1.i(composer).getLabelSmall();
            long messageColor = new ColorRoles(yn1.e(composer)).error;
            CalmTextKt.CalmBodyText(message, null, messageColor, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2060660399);
            composer.endReplaceGroup();
         }

         // The four time strings are read once, before the loop, and reused for every row's age.
         String nowLabel = n13.C(R.string.time_now, composer);
         String minutesSuffix = n13.C(R.string.minutes_compact, composer);
         String hoursSuffix = n13.C(R.string.hours_short, composer);
         String daysSuffix = n13.C(R.string.days_short, composer);
         Modifier base = Modifier.Companion;
         Modifier listModifier = j7.O(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
         MeasurePolicy listPolicy = y10.a(y10.b(2.0F), startAlignment, composer, 6);
         int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedList = on0.F(composer, listModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         n13.y(policySetter, composer, listPolicy);
         n13.y(localsSetter, composer, listLocals);
         n13.y(keyHashSetter, composer, listKeyHash);
         n13.x(composer);
         n13.y(modifierSetter, composer, materializedList);
         composer.startReplaceGroup(-332990773);
         // Each entry gets its own row node inside the list node. The loop's replace group is
         // closed after the last row.
         for (JournalEntry entry : (Iterable<JournalEntry>) recent) {
            Modifier rowModifier = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), gt2.b(8.0F));
            // The tag lets UI tests locate each row.
            Modifier taggedRow = TestTagKt.testTag(rowModifier, "blocked_widget_row");
            Function1 onRowClick = this.$onRowClick;
            // A bitwise | is used instead of || so both changed checks run on every pass, keeping
            // the remembered slots read in the same order.
            boolean clickChanged = composer.changed(onRowClick) | composer.changedInstance(entry);
            Object clickAction = composer.rememberedValue();
            Object emptySlot = i50.a;
            // The action is rebuilt when the callback or entry changed, or when the slot still
            // holds the empty marker i50.a on first composition. Otherwise the remembered instance
            // is reused.
            if (clickChanged || clickAction == emptySlot) {
               clickAction = new EntryClickAction(onRowClick, entry, (byte) 0);
               composer.updateRememberedValue(clickAction);
            }

            Function0 onClick = (Function0) clickAction;
            Function1 onRowLongClick = this.$onRowLongClick;
            boolean longClickChanged = composer.changed(onRowLongClick) | composer.changedInstance(entry);
            Object longClickAction = composer.rememberedValue();
            if (longClickChanged || longClickAction == emptySlot) {
               longClickAction = new EntryClickAction(onRowLongClick, entry, (byte) 1);
               composer.updateRememberedValue(longClickAction);
            }

            Modifier rowLayout = j7.M(mi1.s(taggedRow, onClick, (Function0) longClickAction, 239), 0.0F, 1.0F, 1);
            Alignment.Vertical centerAlignment = o4.p;
            MeasurePolicy rowPolicy = jt2.a(fy2.a, centerAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = on0.F(composer, rowLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            n13.y(policySetter, composer, rowPolicy);
            n13.y(localsSetter, composer, rowLocals);
            n13.y(keyHashSetter, composer, rowKeyHash);
            n13.x(composer);
            n13.y(modifierSetter, composer, materializedRow);
            // Icons are 18 in a single-column widget and 20 otherwise. The spacer after them is 4
            // or 10 by the same rule.
            DockIcons.DockItem(entry.packageName, columns == 1 ? 18.0F : 20.0F, null, false, composer, 0, 28);
            kq1.d(composer, a53.m(base, columns == 1 ? 4.0F : 10.0F));
            String label = entry.title;
            // When pa3.J accepts the entry's title, its appLabel is shown instead.
            if (pa3.J(label)) {
               label = entry.appLabel;
            }

            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = qm3.a;
            TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = q10.a;
            long labelColor = new ColorRoles((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onBackground;
            // Weight 1 with fill lets the label take the width left over after the icon and the
            // age.
            CalmTextKt.CalmBodyText(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110584);
            // The age column exists only on widgets wider than one column.
            if (columns > 1) {
               composer.startReplaceGroup(382563295);
               kq1.d(composer, a53.m(base, 8.0F));
               long postTime = entry.timestamp;
               // Ages are truncated at each step. For example, 5,400,000 ms gives 90 minutes,
               // which is at least 60, so 1 hour and "1" plus the hours suffix. 180,000,000 ms
               // gives 50 hours, shown as 2 days. A negative elapsed time also falls under 60000
               // and shows the "now" label.
               long elapsed = this.$nowMillis - postTime;
               String age;
               if (elapsed < 60000L) {
                  age = nowLabel;
               } else {
                  long minutes = elapsed / 60000L;
                  if (minutes < 60L) {
                     age = minutes + minutesSuffix;
                  } else {
                     long hours = minutes / 60L;
                     if (hours < 24L) {
                        age = hours + hoursSuffix;
                     } else {
                        age = hours / 24L + daysSuffix;
                     }
                  }
               }

               TextStyle ageStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getLabelSmall();
               CalmTextKt.CalmBodyText(age, null, new ColorRoles((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 1, 0, ageStyle, composer, 0, 24576, 114682);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(383023614);
               composer.endReplaceGroup();
            }

            // Closes this entry's row node before the next iteration opens another.
            composer.endNode();
         }

         // Closes, in order, the loop group, the list node, the outer replace group and the outer
         // node.
         composer.endReplaceGroup();
         composer.endNode();
         composer.endReplaceGroup();
         composer.endNode();
         return unit;
      }

      // When the composer reports no work is needed, the whole group is skipped and the previous
      // output is kept.
      composer.skipToGroupEnd();
      return unit;
   }
}
